/*
 * Click handler that binds a GifImageView's drawable to one MediaController as its player, anchors
 * the controller to a RelativeLayout and shows it. The switch on mode has cases 0 through 28 plus
 * a default, and each runs the same three calls in the same order. Any int mode therefore gives
 * the same result, including negatives and values above 28. Unlike the sibling listeners that hold
 * extra controllers, this one hides nothing.
 */
package app.clicks;

import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class GifMediaMultiClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the drawable is not a GifDrawable.
                // GifDrawable implements MediaController.MediaPlayerControl, so it can drive the
                // controller's play, pause and seek.
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                // The anchor must be set before show, because MediaController.show adds its window
                // only when an anchor is present.
                mediaController.setAnchorView(anchorLayout);
                // With no argument, show keeps the controller visible for MediaController's
                // default timeout of three seconds.
                mediaController.show();
                return;
            }
            case 1: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 2: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 3: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 4: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 5: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 6: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 7: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 8: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 9: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 10: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 11: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 12: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 13: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 14: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 15: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 16: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 17: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 18: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 19: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 20: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 21: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 22: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 23: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 24: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 25: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 26: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 27: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            case 28: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
            // Handles any mode outside 0 to 28, such as 29 or -1, with the same calls as the
            // listed cases.
            default: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                return;
            }
        }
    }

    public final GifImageView gifView;
    public final RelativeLayout anchorLayout;
    public final MediaController mediaController;
    /**
     * Only picks a switch branch; every branch does the same work.
     */
    public final int mode;

    public GifMediaMultiClickListener(MediaController mediaController, GifImageView gifView, RelativeLayout anchorLayout, int mode) {
        this.mode = mode;
        this.mediaController = mediaController;
        this.gifView = gifView;
        this.anchorLayout = anchorLayout;
    }
}
