package app.clicks;

import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Like GifMediaClickListener, but it hides three other controllers after showing its own.
 */
public final class GifMediaTripleClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Mode 0 and every other value run the same steps.
        switch (this.mode) {
            case 0: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                MediaController controllerA = this.controllerA;
                MediaController controllerB = this.controllerB;
                MediaController controllerC = this.controllerC;

                // The drawable must be a GifDrawable or the cast throws ClassCastException. A null
                // drawable is passed on as null.
                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                // The anchor must be set before show() so the controller is positioned against
                // this layout.
                mediaController.setAnchorView(relativeLayout);
                mediaController.show();
                // Hiding comes after show, so a click always leaves exactly this controller
                // visible among the four.
                controllerA.hide();
                controllerB.hide();
                controllerC.hide();
                return;
            }
            default: {
                MediaController mediaController = this.mediaController;
                ImageView imageView = this.gifView;
                RelativeLayout relativeLayout = this.anchorLayout;
                MediaController controllerA = this.controllerA;
                MediaController controllerB = this.controllerB;
                MediaController controllerC = this.controllerC;

                mediaController.setMediaPlayer((GifDrawable) imageView.getDrawable());
                mediaController.setAnchorView(relativeLayout);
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
    public final int mode;

    public GifMediaTripleClickListener(MediaController mediaController, GifImageView gifImageView, RelativeLayout relativeLayout, MediaController controllerA, MediaController controllerB, MediaController controllerC, int mode) {
        this.mode = mode;
        this.mediaController = mediaController;
        this.gifView = gifImageView;
        this.anchorLayout = relativeLayout;
        this.controllerA = controllerA;
        this.controllerB = controllerB;
        this.controllerC = controllerC;
    }
}
