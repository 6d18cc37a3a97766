/*
 * Click handler that makes a GifImageView's drawable the player of a MediaController. It anchors
 * that controller to a given RelativeLayout, shows it, and then hides two other controllers. Every
 * mode value, including those outside the listed cases, runs the same steps, so mode does not
 * change what a click does. The hides come after show, so of the three controllers only the chosen
 * one stays on screen.
 */
package app.clicks;

import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class GifMediaClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the view holds a drawable that is not a
                // GifDrawable. GifDrawable implements MediaController.MediaPlayerControl, which is
                // what lets it act as the player.
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                // The anchor is set before show because MediaController.show adds its window only
                // when an anchor is present.
                mediaController.setAnchorView(anchorLayout);
                // With no argument, show keeps the controller up for MediaController's default
                // timeout of three seconds.
                mediaController.show();
                // If controllerA or controllerB is the same object as mediaController, this hide
                // removes the controller that was just shown.
                controllerA.hide();
                controllerB.hide();
                return;
            }
            case 1: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                controllerA.hide();
                controllerB.hide();
                return;
            }
            default: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.setAnchorView(anchorLayout);
                mediaController.show();
                controllerA.hide();
                controllerB.hide();
                return;
            }
        }
    }

    public final GifImageView gifView;
    public final RelativeLayout anchorLayout;
    public final MediaController controllerA;
    public final MediaController controllerB;
    public final MediaController mediaController;
    /**
     * Only picks a switch branch; the default and both listed cases run identical calls.
     */
    public final int mode;

    public GifMediaClickListener(MediaController mediaController, GifImageView gifView, RelativeLayout anchorLayout, MediaController controllerA, MediaController controllerB, int mode) {
        this.mode = mode;
        this.mediaController = mediaController;
        this.gifView = gifView;
        this.anchorLayout = anchorLayout;
        this.controllerA = controllerA;
        this.controllerB = controllerB;
    }
}
