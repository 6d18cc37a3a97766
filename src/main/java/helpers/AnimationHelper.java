package helpers;

import app.listeners.PageListeners;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifImageView;

/** The process pages' names for helpers of PageListeners. */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static <T extends View> T setupBackButtonSlide(FrameLayout frame, int mode, View back, View page, int id) {
        return PageListeners.setClearViewBack3(frame, mode, back, page, id);
    }

    public static <T extends View> T setupBackButtonFade(FrameLayout frame, int mode, View back, View page, int id) {
        return PageListeners.setMenuBack(frame, mode, back, page, id);
    }

    public static void attachController(MediaController mc, GifImageView gif, RelativeLayout anchor, int mode) {
        PageListeners.setMediaShow(mc, gif, anchor, mode);
    }

    public static void attachControllerPair(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        PageListeners.setPlayerToggle(mc, gif, anchor, previous, mode);
    }
}
