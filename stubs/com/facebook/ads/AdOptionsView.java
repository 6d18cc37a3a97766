// Stand-in for com.facebook.ads.AdOptionsView (Facebook Audience Network SDK, not available here):
// the ad choices view for a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
