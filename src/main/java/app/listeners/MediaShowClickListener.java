/*
 * Shows a MediaController for the animated GIF in a GifImageView when a view is clicked. The
 * constructor takes the controller, the GIF view, the view to anchor the controller to and an int
 * kind. Each click reads the GIF view's current drawable, hands it to the controller as its
 * player, anchors the controller and shows it. Every case of the switch, and the code after it,
 * runs the same three calls, so kind does not change what a click does.
 */
package app.listeners;

import android.view.View;
import android.widget.MediaController;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class MediaShowClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 each have a case; any other value skips the switch and reaches the identical
     * calls at its end, so no value is rejected.
     */
    private final int kind;
    /**
     * Shared controller; each click re-points it at the current drawable and anchor, replacing
     * whatever player it had before.
     */
    private final MediaController controller;
    private final GifImageView view;
    /**
     * Anchor for the controller's bar, typed as a plain View, unlike the RelativeLayout taken by
     * the toggle listener.
     */
    private final View layout;

    public MediaShowClickListener(final MediaController controller, final GifImageView view,
                                  final View layout, final int kind) {
        this.kind = kind;
        this.controller = controller;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View view) {
        // Reads this.view, the GIF view given at construction, not the clicked view passed in; the
        // drawable is fetched on every click, so a GIF set later is picked up. It must be a
        // GifDrawable, which implements MediaController.MediaPlayerControl, or the cast throws
        // ClassCastException.
        final GifDrawable drawable = (GifDrawable) this.view.getDrawable();
        switch (this.kind) {
            case 0:
                // The player is set before show, so the controller's play, pause and seek buttons
                // act on this GIF and read their state from it.
                controller.setMediaPlayer(drawable);
                // Anchoring before show places the controller against the given layout; show with
                // no argument hides it again after the controller's default timeout.
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 1:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 2:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 3:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 4:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 5:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            // Example: kind 6 lands here and runs the same set, anchor, show sequence as kind 0.
            case 6:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 7:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 8:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 9:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 10:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 11:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 12:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 13:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 14:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 15:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 16:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            // Each case from 7 to 28 is its own copy of the block, so giving one kind different
            // behaviour means editing only that case's three lines.
            case 17:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 18:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 19:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 20:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 21:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 22:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 23:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 24:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 25:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 26:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 27:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
            case 28:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                return;
        }
        // Reached when kind is outside 0 to 28, for instance 29 or -1; the same three calls run,
        // so such a kind behaves exactly like a listed one.
        controller.setMediaPlayer(drawable);
        controller.setAnchorView(layout);
        controller.show();
    }
}
