// Stand-in for com.facebook.ads.AdView (Facebook Audience Network SDK, not available here): a banner
// view. Requests never fill, so the banner stays empty and takes no room.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** No listener is set on a banner: the request is not filled and the banner stays empty. */
    public void loadAd() {
    }
}
