// Stand-in for com.facebook.ads.InterstitialAd (Facebook Audience Network SDK, not available here).
// Requests never fill: loadAd reports NO_FILL to the listener, so the ad never loads and show()
// shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        NoFill.report(this, config.listener);
    }

    /** Returns whether an ad was shown: only a loaded ad can be, and none ever loads. */
    public boolean show() {
        return false;
    }

    /** Releases the ad; a stand-in ad holds nothing. */
    public void destroy() {
    }

    public static class LoadConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
