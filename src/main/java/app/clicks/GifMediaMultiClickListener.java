package app.clicks;

import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Shows one MediaController for the GIF, anchored to the given layout. It hides no other
 * controller.
 */
public final class GifMediaMultiClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Modes 0 through 28 and the default case all run the same three steps: set the player,
        // set the anchor, show. Any int mode, including values outside 0 to 28, gives the same
        // result.
        switch (this.mode) {
            case 0: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                // The view's drawable must be a GifDrawable, or the cast throws
                // ClassCastException. A null drawable is passed to the controller as null.
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                // The anchor is set before show(), so the controller is placed against this layout
                // and not a previous anchor.
                mediaController.setAnchorView(relativeLayout);
                // show() comes last so the player and anchor are both in place when the controller
                // appears.
                mediaController.show();
                return;
            }
            case 1: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 2: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 3: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 4: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 5: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 6: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 7: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 8: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 9: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 10: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 11: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 12: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 13: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 14: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 15: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 16: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 17: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 18: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 19: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 20: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 21: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 22: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 23: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 24: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 25: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 26: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 27: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            case 28: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
            default: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                // Values outside 0 to 28 land here and behave the same as the numbered cases.
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                return;
            }
        }
    }

    public final GifImageView gifView;
    public final RelativeLayout anchorLayout;
    public final MediaController mediaController;
    /**
     * Chooses a switch branch in onClick. Every branch shows the controller the same way.
     */
    public final int mode;

    public GifMediaMultiClickListener(MediaController mediaController, GifImageView gifImageView, RelativeLayout relativeLayout, int mode) {
        this.mode = mode;
        this.mediaController = mediaController;
        this.gifView = gifImageView;
        this.anchorLayout = relativeLayout;
    }
}
