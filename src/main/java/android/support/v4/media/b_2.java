package android.support.v4.media;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import app.clicks.GifMediaMultiClickListener;
import app.clicks.GifPlayClickListener;
import app.clicks.GifPlaybackClickHandler;
import app.clicks.GifPlaybackClickListener;
import app.gif.MediaControllerClickListener;
import app.listeners.ClearViewClickListener;
import app.listeners.ClearViewClickListener2;
import app.listeners.ClearViewClickListener3;
import app.listeners.GifControllerClickListener;
import app.listeners.MediaShowClickListener;
import app.listeners.MediaToggleClickListener;
import app.menu.MenuClickListener;
import app.quavonia.PlayerToggleListener;
import pl.droidsonroids.gif.GifImageView;

/**
 * Outlined helpers of the tutorial pages. The back-button ones give the page's back button its
 * clear listener and return the view with the given id from the page. The GIF ones give a GIF its
 * click listener with the same arguments: the GIF's controller, the GIF, the anchor, [the previous
 * GIF's controller to hide,] the mode.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T extends View> T g(FrameLayout frame, int mode, View back, View page, int id) {
        back.setOnClickListener(new ClearViewClickListener(frame, mode));
        return page.findViewById(id);
    }

    public static <T extends View> T r(FrameLayout frame, int mode, View back, View page, int id) {
        back.setOnClickListener(new ClearViewClickListener2(frame, mode));
        return page.findViewById(id);
    }

    public static <T extends View> T u(FrameLayout frame, int mode, View back, View page, int id) {
        back.setOnClickListener(new ClearViewClickListener3(frame, mode));
        return page.findViewById(id);
    }

    public static <T extends View> T x(FrameLayout frame, int mode, View back, View page, int id) {
        back.setOnClickListener(new MenuClickListener(frame, mode));
        return page.findViewById(id);
    }

    public static void p(MediaController mc, GifImageView gif, RelativeLayout anchor, int mode) {
        gif.setOnClickListener(new MediaShowClickListener(mc, gif, anchor, mode));
    }

    public static void s(MediaController mc, GifImageView gif, RelativeLayout anchor, int mode) {
        gif.setOnClickListener(new GifMediaMultiClickListener(mc, gif, anchor, mode));
    }

    public static void v(MediaController mc, GifImageView gif, RelativeLayout anchor, int mode) {
        gif.setOnClickListener(new GifPlayClickListener(mc, gif, anchor, mode));
    }

    public static void q(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new GifControllerClickListener(mc, gif, anchor, previous, mode));
    }

    public static void t(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new MediaToggleClickListener(mc, gif, anchor, previous, mode));
    }

    public static void w(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new GifPlaybackClickListener(mc, gif, anchor, previous, mode));
    }

    public static void y(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new GifPlaybackClickHandler(mc, gif, anchor, previous, mode));
    }

    public static void z(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new MediaControllerClickListener(mc, gif, anchor, previous, mode));
    }

    public static void A(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new MediaToggleClickListener(mc, gif, anchor, previous, mode));
    }

    public static void B(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new MediaToggleClickListener(mc, gif, anchor, previous, mode));
    }

    public static void C(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new PlayerToggleListener(mc, gif, anchor, previous, mode));
    }
}
