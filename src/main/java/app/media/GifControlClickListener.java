/*
 * Handles a click by binding a MediaController to the GifDrawable currently shown in a
 * GifImageView, anchoring it to a RelativeLayout, showing it and hiding a second MediaController.
 * All five fields are fixed at construction, but the drawable is read only when the click arrives,
 * so whatever GIF the view holds at that moment is the one that gets controlled. The mode value
 * picks a switch branch, yet every branch, default included, makes the same four calls in the same
 * order, so the result does not vary with mode.
 */
package app.media;

import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class GifControlClickListener implements View.OnClickListener {
    /**
     * Selects a switch branch in onClick; any int is accepted, because values outside 0 to 13,
     * negatives included, fall to default.
     */
    public final int mode;
	/**
	 * Receives the GIF as its player and is the controller shown on each click.
	 */
	public final MediaController controller;
    public final GifImageView gifView;
    public final RelativeLayout anchor;
    /**
     * Only hidden here, never bound or shown, so a click moves visibility from this controller to
     * the primary one.
     */
    public final MediaController secondaryController;

    /**
     * Stores the references as given and checks none of them; a null controller, view or secondary
     * controller fails with NullPointerException on the first click, not here.
     */
    public GifControlClickListener(MediaController controller, GifImageView gifView, RelativeLayout anchor, MediaController secondaryController, int mode) {
        this.mode = mode;
		this.controller = controller;
        this.gifView = gifView;
        this.anchor = anchor;
        this.secondaryController = secondaryController;
    }

    // Every mode attaches the primary controller to the GIF, shows it and hides the secondary one.
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // GifDrawable implements MediaController.MediaPlayerControl, which is what lets it
                // act as the player; the cast needs the view to hold a GifDrawable at click time,
                // otherwise it throws ClassCastException.
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                // Set before show() because the controller positions its popup against the anchor
                // view; calling show() first would place it against whatever anchor had been set
                // earlier, if any.
                controller.setAnchorView(anchor);
                controller.show();
                // Runs last, so the secondary controller ends up hidden even when it was the
                // visible one before this click.
                secondaryController.hide();
                return;
            }
            case 1: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 2: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 3: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 4: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 5: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 6: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 7: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 8: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 9: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 10: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 11: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 12: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            case 13: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
            // Mode 42 or -1 lands here and runs exactly what mode 5 runs: bind, anchor, show,
            // hide.
            default: {
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                secondaryController.hide();
                return;
            }
        }
    }
}
