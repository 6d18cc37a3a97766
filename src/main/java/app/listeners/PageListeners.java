/*
 * Attaches click listeners to the views of tutorial pages, one listener per call, and keeps no
 * state of its own. The back-button helpers set a listener built from the frame and mode on the
 * back view, then look up and return a view from the page. The GIF helpers only build a listener
 * from their arguments and set it on the GIF. A caller can wire a back button and fetch the view
 * it needs in one expression.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import app.clicks.GifMediaMultiClickListener;
import app.clicks.GifPlayClickListener;
import app.clicks.GifPlaybackClickHandler;
import app.clicks.GifPlaybackClickListener;
import app.gif.MediaControllerClickListener;
import app.media.PlayerToggleHandler;
import app.media.PlayerToggleListener;
import app.menu.MenuClickListener;
import pl.droidsonroids.gif.GifImageView;

/**
 * Outlined helpers of the tutorial pages. The back-button ones give the page's back button its
 * clear listener and return the view with the given id from the page. The GIF ones give a GIF its
 * click listener with the same arguments: the GIF's controller, the GIF, the anchor, [the previous
 * GIF's controller to hide,] the mode.
 */
public final class PageListeners {
    /**
     * The private constructor means nothing creates instances, so every helper is called
     * statically.
     */
    private PageListeners() {
    }

    /**
     * T comes from the type the caller assigns the result to, and the cast is unchecked. A
     * mismatched type throws ClassCastException at the caller's assignment, and an id that is not
     * in the page gives null.
     */
    public static <T extends View> T setClearViewBack(FrameLayout frame, int mode, View back, View page, int id) {
        // The listener is set before the lookup, so the back button is wired even when the
        // returned view is null or goes unused.
        back.setOnClickListener(new ClearViewClickListener(frame, mode));
        return page.findViewById(id);
    }

    public static <T extends View> T setClearViewBack2(FrameLayout frame, int mode, View back, View page, int id) {
        back.setOnClickListener(new ClearViewClickListener2(frame, mode));
        return page.findViewById(id);
    }

    /**
     * With ClearViewClickListener3, a tap empties frame and then sets a flag chosen by mode. For
     * example, mode 12 sets package_management.atMainMenu, and mode 4 only clears.
     */
    public static <T extends View> T setClearViewBack3(FrameLayout frame, int mode, View back, View page, int id) {
        back.setOnClickListener(new ClearViewClickListener3(frame, mode));
        return page.findViewById(id);
    }

    public static <T extends View> T setMenuBack(FrameLayout frame, int mode, View back, View page, int id) {
        back.setOnClickListener(new MenuClickListener(frame, mode));
        return page.findViewById(id);
    }

    /**
     * A view holds one click listener at a time. Calling two of these setters on the same GIF
     * leaves only the second one active.
     */
    public static void setMediaShow(MediaController mc, GifImageView gif, RelativeLayout anchor, int mode) {
        gif.setOnClickListener(new MediaShowClickListener(mc, gif, anchor, mode));
    }

    public static void setGifMediaMulti(MediaController mc, GifImageView gif, RelativeLayout anchor, int mode) {
        gif.setOnClickListener(new GifMediaMultiClickListener(mc, gif, anchor, mode));
    }

    public static void setGifPlay(MediaController mc, GifImageView gif, RelativeLayout anchor, int mode) {
        gif.setOnClickListener(new GifPlayClickListener(mc, gif, anchor, mode));
    }

    /**
     * previous is passed along unchanged with the others, in the same position as in each of the
     * five-argument helpers below.
     */
    public static void setGifController(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new GifControllerClickListener(mc, gif, anchor, previous, mode));
    }

    public static void setMediaToggle(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new MediaToggleClickListener(mc, gif, anchor, previous, mode));
    }

    public static void setGifPlayback(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new GifPlaybackClickListener(mc, gif, anchor, previous, mode));
    }

    public static void setGifPlaybackHandler(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new GifPlaybackClickHandler(mc, gif, anchor, previous, mode));
    }

    public static void setMediaController(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new MediaControllerClickListener(mc, gif, anchor, previous, mode));
    }

    public static void setPlayerToggle(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new PlayerToggleListener(mc, gif, anchor, previous, mode));
    }

    public static void setPlayerToggleHandler(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new PlayerToggleHandler(mc, gif, anchor, previous, mode));
    }
}
