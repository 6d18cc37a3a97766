/*
 * When a view is clicked, a MediaController is wired to the GIF currently shown in a GifImageView,
 * anchored and shown, and then a second controller is hidden so only the clicked one stays open.
 * The constructor stores five references that onClick reads on each click, and none of them change
 * afterward. The stored mode picks a switch case, but each case runs the same four calls in the
 * same order, so the click's effect does not depend on mode.
 */
package app.listeners;

import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class GifControllerClickListener implements View.OnClickListener {
    /**
     * The controller is pointed at the current drawable again on every click, so it never keeps a
     * player from an earlier click.
     */
    public final MediaController controller;
    public final GifImageView gifView;
    public final RelativeLayout anchorView;
    /**
     * Hidden after controller is shown; if the same instance were passed as both, this hide would
     * undo the show at once.
     */
    public final MediaController hideController;
    /**
     * Set only at construction. Values 0 to 28 have explicit cases and anything else, negatives
     * included, falls to default.
     */
    public final int mode;
    
    public GifControllerClickListener(final MediaController controller, final GifImageView gifView, final RelativeLayout anchorView, final MediaController hideController, final int mode) {
        this.mode = mode;
        this.controller = controller;
        this.gifView = gifView;
        this.anchorView = anchorView;
        this.hideController = hideController;
    }
    
    // Every mode attaches the controller to the GIF, shows it and hides the other controller.
    @Override
    public void onClick(final View view) {
        switch(mode) {
            case 0:
                // The drawable is read at click time, not at construction, so a GIF swapped into
                // gifView later is the one controlled; the cast throws ClassCastException if the
                // view holds any other Drawable type.
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                // The anchor is set before show so the controller popup has a view to position
                // itself against.
                controller.setAnchorView(anchorView);
                // show must follow setMediaPlayer so the controls reflect the GIF just attached.
                controller.show();
                // Hiding the other controller after showing this one leaves exactly one of two
                // distinct controllers visible after the click.
                hideController.hide();
                break;
            case 1:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 2:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 3:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 4:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 5:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 6:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 7:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 8:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 9:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            // Mode 10 follows the same steps as mode 0: attach the current GIF, anchor, show, then
            // hide the other controller.
            case 10:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 11:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 12:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 13:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 14:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 15:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 16:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 17:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 18:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 19:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 20:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 21:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 22:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 23:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 24:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 25:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 26:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 27:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            case 28:
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                break;
            // Unlisted modes, such as 29 or -1, land here and behave exactly like mode 0.
            default:
                // The same cast precondition applies here: gifView must hold a GifDrawable when
                // the click arrives.
                controller.setMediaPlayer((GifDrawable)(gifView.getDrawable()));
                controller.setAnchorView(anchorView);
                controller.show();
                // This hide is the last step on every path through the switch, so it always runs
                // after the show.
                hideController.hide();
                break;
        }
    }
}
