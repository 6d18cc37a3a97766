/*
 * Click handler that makes a GifImageView's drawable the player of a MediaController and shows it,
 * without setting an anchor view. Both switch branches run the same two calls, so mode has no
 * effect.
 */
package app.clicks;

import android.view.View;
import android.widget.MediaController;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public final class GifMediaPairClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the view holds a drawable that is not a
                // GifDrawable.
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                // No anchor is set here, so show uses whatever anchor the controller already has.
                // MediaController.show adds its window only when an anchor is present, so without
                // one nothing appears.
                mediaController.show();
                return;
            }
            default: {
                mediaController.setMediaPlayer((GifDrawable) gifView.getDrawable());
                mediaController.show();
                return;
            }
        }
    }

    public final GifImageView gifView;
    public final MediaController mediaController;
    public final int mode;

    public GifMediaPairClickListener(MediaController mediaController, GifImageView gifView, int mode) {
        this.mode = mode;
        this.mediaController = mediaController;
        this.gifView = gifView;
    }
}
