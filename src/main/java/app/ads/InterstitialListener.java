package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial as soon as it finishes loading and destroys it once it is dismissed or
 * fails to load. The other callbacks only log under the tag "TAG".
 */
public class InterstitialListener implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;

    /**
     * This must be the same ad the listener is registered on, because onAdLoaded calls show on
     * this field, not on the callback argument.
     */
    public InterstitialListener(InterstitialAd ad) {
        this.interstitialAd = ad;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
        Log.e("TAG", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        interstitialAd.destroy();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
        interstitialAd.destroy();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        // Show the ad
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("TAG", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("TAG", "Interstitial ad impression logged!");
    }
}
