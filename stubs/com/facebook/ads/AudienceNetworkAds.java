// Stand-in for com.facebook.ads.AudienceNetworkAds (Facebook Audience Network SDK, not available
// here). There is no ad network to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
