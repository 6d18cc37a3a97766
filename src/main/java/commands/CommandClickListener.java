package commands;

import android.widget.MediaController;
import android.widget.RelativeLayout;

import app.quavonia.PlayerToggleHandler;
import pl.droidsonroids.gif.GifImageView;

/**
 * Gives a GIF its click listener: show this GIF's controller over the anchor and hide the previous
 * GIF's controller.
 */
public final class CommandClickListener {
    private CommandClickListener() {
    }

    public static void bind(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        gif.setOnClickListener(new PlayerToggleHandler(mc, gif, anchor, previous, mode));
    }

    public static void setupPing(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        bind(mc, gif, anchor, previous, mode);
    }
}
