/*
 * Shows one MediaController for the GIF in a GifImageView and hides a second controller when a
 * view is clicked, so that of two players only the clicked one shows its controls. Each click
 * reads the GIF view's drawable, sets it as the first controller's player, anchors that controller
 * to the given RelativeLayout, shows it and then hides the other. All 29 cases and the code after
 * the switch make these same four calls, so the kind passed in does not change the result.
 */
package app.listeners;

import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class MediaToggleClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 have cases and any other value falls past the switch to the same calls, so
     * every int is accepted.
     */
    private final int kind;
    /**
     * controller is the one shown and driven; otherController is only hidden here and is never
     * given a player. They need to be distinct objects: if both named the same controller, the
     * hide right after show would leave nothing visible.
     */
    private final MediaController controller, otherController;
    private final GifImageView view;
    /**
     * Anchor for the shown controller; setAnchorView accepts any View, so the RelativeLayout type
     * is narrower than the call needs.
     */
    private final RelativeLayout layout;

    public MediaToggleClickListener(final MediaController controller, final GifImageView view,
                                    final RelativeLayout layout, final MediaController otherController,
                                    final int kind) {
        this.kind = kind;
        this.controller = controller;
        this.view = view;
        this.layout = layout;
        this.otherController = otherController;
    }

    @Override
    public final void onClick(final View view) {
        // Uses this.view, the GIF view from the constructor, rather than the clicked view; the
        // drawable must be a GifDrawable, a MediaController.MediaPlayerControl, or the cast throws
        // ClassCastException.
        final GifDrawable drawable = (GifDrawable) this.view.getDrawable();
        switch (this.kind) {
            case 0:
                // Setting the player first ties the controller's buttons to this GIF before it
                // becomes visible.
                controller.setMediaPlayer(drawable);
                // Anchoring before show decides where the controller appears; show with no
                // argument hides it again after the controller's default timeout.
                controller.setAnchorView(layout);
                controller.show();
                // Hide comes after show, so the other controller is dismissed whether it was
                // showing before this click or not.
                otherController.hide();
                return;
            case 1:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 2:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 3:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 4:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 5:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 6:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 7:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 8:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 9:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 10:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 11:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            // Example: kind 12 lands here; the controller is bound to the current GIF and shown,
            // and the other controller is hidden, as for kind 0.
            case 12:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 13:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 14:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 15:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 16:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 17:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 18:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 19:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 20:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 21:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 22:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            // Cases 0 to 28 each hold their own copy of the four calls, so changing one kind's
            // behaviour means editing only that case.
            case 23:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 24:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 25:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 26:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 27:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
            case 28:
                controller.setMediaPlayer(drawable);
                controller.setAnchorView(layout);
                controller.show();
                otherController.hide();
                return;
        }
        // Reached when kind is outside 0 to 28, such as 30 or -5; the same four calls run in the
        // same order, so such a kind acts like any listed one.
        controller.setMediaPlayer(drawable);
        controller.setAnchorView(layout);
        controller.show();
        otherController.hide();
    }
}
