/*
 * Handles a click by pointing one MediaController at the GIF currently shown in a GifImageView,
 * anchoring it to a RelativeLayout, displaying it and then hiding a second controller. The
 * constructor stores both controllers, the view, the layout and an integer in final fields, and
 * onClick reads them on every click. Every branch of the switch, including default, makes the same
 * four calls in the same order, so the integer never changes the outcome. The drawable is fetched
 * at click time, so the shown controller drives whatever GIF the view holds then, while the hidden
 * one keeps its own player and anchor.
 */
package app.clicks;

import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/** Shows the media controller for the GIF over the anchor layout and hides a second controller. */
public final class GifPlayHideClickListener implements View.OnClickListener {
        /**
         * Controller that gets shown. Each click replaces its previous media player and anchor
         * with this listener's GIF and layout.
         */
        public final MediaController controller;
        /**
         * Its drawable must be a GifDrawable at click time, or the cast in onClick throws
         * ClassCastException.
         */
        public final GifImageView gifView;
        /**
         * Layout the shown controller is positioned over.
         */
        public final RelativeLayout anchorView;
        /**
         * Only hide is ever called on this controller, so its player and anchor stay as they were.
         * If it is the same instance as controller, the hide runs after the show and the bar ends
         * up hidden.
         */
        public final MediaController hideController;
        /**
         * Selects the switch branch. Any int works, since values outside 0 to 28 reach default.
         */
        public final int caseIndex;

        /**
         * Parameters map one to one onto fields, with the index last. Nothing is checked here, so
         * a null controller, view or hideController surfaces as a NullPointerException only on the
         * first click.
         */
        public GifPlayHideClickListener(MediaController controller, GifImageView gifView, RelativeLayout anchorView, MediaController hideController, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
        this.gifView = gifView;
        this.anchorView = anchorView;
        this.hideController = hideController;
    }

    @Override
    public final void onClick(View view) {

        // Every index does the same work.
        switch (this.caseIndex) {
            // The steps are to give the GifDrawable to the controller as its player, anchor the
            // controller, show it, then hide the other one. show displays nothing until an anchor
            // is set, so setAnchorView has to come first.
            case 0:
                // The cast works because GifDrawable implements MediaPlayerControl, which lets the
                // controller's buttons pause, resume and seek the GIF.
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                // show with no argument uses the default timeout, so this controller also hides
                // itself after a few seconds without interaction.
                controller.show();
                // Runs only after show returns. If any earlier call throws, the second controller
                // is left visible or hidden exactly as it was.
                hideController.hide();
                // Returning here ends the click, so no later branch runs.
                return;
            case 1:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 2:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 3:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 4:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 5:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 6:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 7:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 8:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 9:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 10:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 11:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 12:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 13:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;

            // Same four calls as every other branch. A change to the click behaviour has to be
            // repeated in each branch and in default to keep all indexes alike.
            case 14:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 15:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 16:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 17:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 18:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 19:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 20:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 21:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 22:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            case 23:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                hideController.hide();
                return;
            // Indexes 24 through 28 fall through into default, which also catches negatives and
            // anything above 28.
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                // No return follows, so the method ends when the switch does.
                hideController.hide();


        }

    }


}
