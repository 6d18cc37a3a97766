// Stand-in for com.facebook.ads.NativeAdLayout (Facebook Audience Network SDK, not available here):
// the frame, placed in layouts, that a native ad's views are added to.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
