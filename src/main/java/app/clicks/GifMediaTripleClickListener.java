/*
 * Click handler that makes a GifImageView's drawable the player of one MediaController. It anchors
 * that controller to a RelativeLayout, shows it, and then hides three other controllers. Both
 * switch branches run the same six calls, so any mode value behaves the same. Showing before
 * hiding leaves mediaController as the only one of the four still on screen.
 */
package app.clicks;

import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class GifMediaTripleClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the drawable is not a GifDrawable;
                // GifDrawable implements MediaController.MediaPlayerControl.
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                // The anchor is set before show because MediaController.show adds its window only
                // when an anchor is present.
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                // If controllerA, controllerB or controllerC is the same object as
                // mediaController, the controller that was just shown ends up hidden.
                controllerA.hide();
                controllerB.hide();
                controllerC.hide();
                return;
            }
            default: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                controllerA.hide();
                controllerB.hide();
                controllerC.hide();
                return;
            }
        }
    }

    public final GifImageView gifView;
    public final RelativeLayout anchorLayout;
    public final MediaController controllerA;
    public final MediaController controllerB;
    public final MediaController controllerC;
    public final MediaController mediaController;
    /**
     * Only picks a switch branch; both branches run identical calls.
     */
    public final int mode;

    public GifMediaTripleClickListener(MediaController mediaController, GifImageView gifView, RelativeLayout anchorLayout, MediaController controllerA, MediaController controllerB, MediaController controllerC, int mode) {
        this.mode = mode;
        this.mediaController = mediaController;
        this.gifView = gifView;
        this.anchorLayout = anchorLayout;
        this.controllerA = controllerA;
        this.controllerB = controllerB;
        this.controllerC = controllerC;
    }
}
