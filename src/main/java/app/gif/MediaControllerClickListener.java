/*
 * Click handler that attaches the GIF shown in an image view to one media controller, anchors that
 * controller to a layout, shows it and hides a second controller. The view's drawable is read on
 * each click rather than at construction, so a drawable set after the listener is built is the one
 * attached. The mode chosen at construction selects a switch branch, but every branch runs the
 * same four calls in the same order.
 */
package app.gif;

import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class MediaControllerClickListener implements View.OnClickListener {

    /**
     * Controller that receives the GIF as its player and is shown on each click.
     */
    public final MediaController mediaController;
    /**
     * Source of the player. When a click happens, its drawable must be a GifDrawable or null,
     * otherwise the cast throws ClassCastException.
     */
    public final GifImageView gifView;
    /**
     * Second controller, hidden after the first is shown. If it is the same instance as
     * mediaController, the final hide leaves that controller hidden.
     */
    public final MediaController hideController;
    /**
     * View that the shown controller is positioned against.
     */
    public final RelativeLayout anchorLayout;
    /**
     * Branch selector for onClick. Any int is accepted, and values outside 0 to 28 fall through to
     * default.
     */
    public final int mode;

    /**
     * The first and fourth arguments are both MediaController, and the anchor layout comes before
     * the controller to hide. Passing the two controllers swapped still compiles, but it shows the
     * one meant to be hidden and hides the one meant to appear.
     */
    public MediaControllerClickListener(MediaController mediaController, GifImageView gifView, RelativeLayout anchorLayout, MediaController hideController, int mode) {
        this.mode = mode;
        this.mediaController = mediaController;
        this.gifView = gifView;
        this.anchorLayout = anchorLayout;
        // All five fields are final, so each listener is fixed to one pair of controllers, one
        // view, one anchor and one mode. A different setup needs a new instance.
        this.hideController = hideController;
    }

    /**
     * Ignores the clicked view v and works only from the stored references, so one instance can be
     * set on any view.
     */
    @Override
    public final void onClick(View v) {
        // Every case from 0 through 28, and default, runs the identical sequence, so the value of
        // mode does not change what a click does. A new mode value needs no case of its own.
        switch (mode) {
            case 0: {
                // GifDrawable implements MediaController.MediaPlayerControl, which lets the
                // drawable itself serve as the controller's player. Play, pause and seek from the
                // controller then act on the GIF animation.
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                // The anchor is set before show so the controller has a view to position against
                // when it appears.
                mediaController.setAnchorView(anchorLayout);
                // Shown only after both the player and the anchor are set, so the controller
                // appears already wired to this GIF.
                mediaController.show();
                // Hiding comes after showing. With two distinct controllers, only the first stays
                // visible.
                hideController.hide();
                break;
            }
            // Cases 1 to 28 copy case 0 call for call. An edit to one branch must be repeated in
            // every case and in default to keep all modes alike.
            case 1: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 2: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 3: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 4: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 5: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 6: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 7: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 8: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 9: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 10: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 11: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 12: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 13: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 14: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 15: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 16: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 17: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 18: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 19: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 20: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 21: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 22: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 23: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 24: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 25: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 26: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 27: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            case 28: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
            // Negative modes and modes above 28 arrive here and behave exactly like the numbered
            // cases.
            default: {
                // A null drawable passes the cast and is handed to the controller as a null
                // player.
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                hideController.hide();
                break;
            }
        }
    }
}
