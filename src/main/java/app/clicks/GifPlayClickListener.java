/*
 * Handles a click by pointing an Android MediaController at the GIF currently shown in a
 * GifImageView, anchoring it to a RelativeLayout and displaying it. The constructor stores the
 * controller, view, layout and an integer once in final fields, and onClick reads them on every
 * click. The integer only picks a branch of the switch, and every branch, including default, makes
 * the same three calls in the same order, so the index never changes the outcome. The drawable is
 * fetched on each click, not at construction, so the controller drives whatever GIF the view holds
 * at that moment.
 */
package app.clicks;

import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/** Attaches the media controller to the GIF and shows it over the anchor layout. */
public final class GifPlayClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Any int is accepted, because values outside 0 to 28,
     * negatives included, land in default.
     */
    public final int caseIndex;
    /**
     * Each click replaces whatever media player and anchor this controller held before with this
     * listener's GIF and layout.
     */
    public final MediaController controller;
    /**
     * Its drawable must be a GifDrawable when the click arrives, otherwise the cast in onClick
     * throws ClassCastException.
     */
    public final GifImageView gifView;
    /**
     * Layout the controller is positioned over when it is shown.
     */
    public final RelativeLayout anchorView;

    /**
     * Stores the arguments without any checks, with the index passed last. A null controller or
     * view surfaces as a NullPointerException only on the first click.
     */
    public GifPlayClickListener(MediaController controller, GifImageView gif, RelativeLayout anchor, int index) {
        caseIndex = index;
        this.controller = controller;
        gifView = gif;
        anchorView = anchor;
    }


    @Override
    public final void onClick(View view) {
        // Every index shows the same controls.
        switch (this.caseIndex) {
            // The steps are to hand the GifDrawable to the controller, attach the controller to
            // the anchor, then show it. show only displays a controller that already has an
            // anchor, so setAnchorView must run before it.
            case 0:
                // GifDrawable implements MediaPlayerControl, so after this cast the controller's
                // play, pause and seek buttons act on the GIF itself.
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                // show with no argument uses the controller's default timeout, so the bar hides
                // itself after a few seconds without interaction.
                controller.show();
                // Returning here ends the click, so no later branch runs.
                return;
            case 1:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 2:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 3:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 4:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 5:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 6:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 7:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 8:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 9:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 10:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 11:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 12:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 13:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;

            // Same three calls as every other branch; a change to the click behaviour has to be
            // made in each branch and in default to stay consistent.
            case 14:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 15:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 16:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 17:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 18:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 19:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 20:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 21:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 22:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 23:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 24:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 25:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            case 26:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                controller.show();
                return;
            // 27 and 28 fall through into default, which also catches every other index. As a
            // result the listener behaves the same for any value.
            case 27:
            case 28:
            default:
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchorView);
                // Last statement of the switch. With no return or break here, the method simply
                // ends when the switch does.
                controller.show();


        }
    }
}
