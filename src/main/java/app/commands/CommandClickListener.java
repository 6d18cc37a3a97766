package app.commands;

import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifImageView;

/** The package pages' name for commands.CommandClickListener. */
public final class CommandClickListener {
    private CommandClickListener() {
    }

    public static void attach(MediaController mc, GifImageView gif, RelativeLayout anchor, MediaController previous, int mode) {
        commands.CommandClickListener.bind(mc, gif, anchor, previous, mode);
    }
}
