// Stand-in for com.facebook.ads.MediaView (Facebook Audience Network SDK, not available here): the
// view, placed in the native ad layout, that shows an ad's icon or media.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
