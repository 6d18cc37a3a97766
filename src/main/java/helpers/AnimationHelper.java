package helpers;

import android.support.v4.media.b_2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifImageView;

/** The process pages' names for helpers of b_2. */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static <T extends View> T setupBackButtonSlide(FrameLayout frame, int mode, View back, View page, int id) {
        return b_2.u(frame, mode, back, page, id);
    }

    public static <T extends View> T setupBackButtonFade(FrameLayout frame, int mode, View back, View page, int id) {
        return b_2.x(frame, mode, back, page, id);
    }

    public static void attachController(MediaController mc, GifImageView gif, RelativeLayout anchor, int mode) {
        b_2.p(mc, gif, anchor, mode);
    }

    public static void attachControllerPair(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        b_2.C(mc, gif, anchor, previous, mode);
    }
}
