package app.clicks;

import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/** Attaches the media controller to the GIF and shows it over the anchor layout. */
public final class GifPlayClickListener implements View.OnClickListener {

    /**
     * Only picks a switch branch. Every branch makes the same three controller calls, so any int,
     * including negatives and values above 28, behaves the same.
     */
    public final int caseIndex;
    /**
     * Set once in the constructor and kept while the listener lives, so the listener keeps the
     * controller and both views reachable for as long as it is referenced.
     */
    public final MediaController controller;
    public final GifImageView gifView;
    public final RelativeLayout anchorView;

    /**
     * The index comes last even though it is the first field assigned. No argument is checked
     * here. A null controller or GIF view only shows up at click time, as a NullPointerException.
     */
    public GifPlayClickListener(MediaController mediaController, GifImageView imageView, RelativeLayout relativeLayout, int i) {
        caseIndex = i;
        this.controller = mediaController;
        gifView = imageView;
        anchorView = relativeLayout;
    }


    /**
     * The clicked view argument is ignored. The controller, GIF and anchor come only from the
     * fields.
     */
    @Override
    public final void onClick(View view) {
        // Every index shows the same controls.
        switch (this.caseIndex) {
            case 0:
                MediaController mediaController = this.controller;
                ImageView imageView11 = this.gifView;
                RelativeLayout relativeLayout = this.anchorView;

                // The drawable is read at click time, not in the constructor, so a drawable put
                // into the view after construction is the one that gets controlled. The cast works
                // because GifDrawable implements MediaController.MediaPlayerControl. Any other
                // drawable type throws ClassCastException, and a null drawable passes the cast as
                // null.
                mediaController.setMediaPlayer((GifDrawable) imageView11.getDrawable());
                // The anchor must be set before show(), because the controller is only displayed
                // once it has an anchor to attach to.
                mediaController.setAnchorView(relativeLayout);
                // show() without arguments uses the controller's default timeout, so the controls
                // hide again by themselves.
                mediaController.show();
                // Returning here stops fall-through. Without it the next branch would repeat the
                // same three calls on the same objects.
                return;
            case 1:
                MediaController mediaController1 = this.controller;
                ImageView imageView12 = this.gifView;
                RelativeLayout relativeLayout1 = this.anchorView;

                mediaController1.setMediaPlayer((GifDrawable) imageView12.getDrawable());
                mediaController1.setAnchorView(relativeLayout1);
                mediaController1.show();
                return;
            case 2:
                MediaController mediaController2 = this.controller;
                ImageView imageView13 = this.gifView;
                RelativeLayout relativeLayout2 = this.anchorView;

                mediaController2.setMediaPlayer((GifDrawable) imageView13.getDrawable());
                mediaController2.setAnchorView(relativeLayout2);
                mediaController2.show();
                return;
            case 3:
                MediaController mediaController3 = this.controller;
                ImageView imageView14 = this.gifView;
                RelativeLayout relativeLayout3 = this.anchorView;

                mediaController3.setMediaPlayer((GifDrawable) imageView14.getDrawable());
                mediaController3.setAnchorView(relativeLayout3);
                mediaController3.show();
                return;
            case 4:
                MediaController mediaController4 = this.controller;
                ImageView imageView15 = this.gifView;
                RelativeLayout relativeLayout4 = this.anchorView;

                mediaController4.setMediaPlayer((GifDrawable) imageView15.getDrawable());
                mediaController4.setAnchorView(relativeLayout4);
                mediaController4.show();
                return;
            case 5:
                MediaController mediaController5 = this.controller;
                ImageView imageView16 = this.gifView;
                RelativeLayout relativeLayout5 = this.anchorView;

                mediaController5.setMediaPlayer((GifDrawable) imageView16.getDrawable());
                mediaController5.setAnchorView(relativeLayout5);
                mediaController5.show();
                return;
            case 6:
                MediaController mediaController6 = this.controller;
                ImageView imageView17 = this.gifView;
                RelativeLayout relativeLayout6 = this.anchorView;

                mediaController6.setMediaPlayer((GifDrawable) imageView17.getDrawable());
                mediaController6.setAnchorView(relativeLayout6);
                mediaController6.show();
                return;
            case 7:
                MediaController mediaController7 = this.controller;
                ImageView imageView18 = this.gifView;
                RelativeLayout relativeLayout7 = this.anchorView;

                mediaController7.setMediaPlayer((GifDrawable) imageView18.getDrawable());
                mediaController7.setAnchorView(relativeLayout7);
                mediaController7.show();
                return;
            case 8:
                MediaController mediaController8 = this.controller;
                ImageView imageView19 = this.gifView;
                RelativeLayout relativeLayout8 = this.anchorView;

                mediaController8.setMediaPlayer((GifDrawable) imageView19.getDrawable());
                mediaController8.setAnchorView(relativeLayout8);
                mediaController8.show();
                return;
            case 9:
                MediaController mediaController9 = this.controller;
                ImageView imageView20 = this.gifView;
                RelativeLayout relativeLayout9 = this.anchorView;

                mediaController9.setMediaPlayer((GifDrawable) imageView20.getDrawable());
                mediaController9.setAnchorView(relativeLayout9);
                mediaController9.show();
                return;
            case 10:
                MediaController mediaController10 = this.controller;
                ImageView imageView21 = this.gifView;
                RelativeLayout relativeLayout10 = this.anchorView;

                mediaController10.setMediaPlayer((GifDrawable) imageView21.getDrawable());
                mediaController10.setAnchorView(relativeLayout10);
                mediaController10.show();
                return;
            case 11:
                MediaController mediaController11 = this.controller;
                ImageView imageView22 = this.gifView;
                RelativeLayout relativeLayout11 = this.anchorView;

                mediaController11.setMediaPlayer((GifDrawable) imageView22.getDrawable());
                mediaController11.setAnchorView(relativeLayout11);
                mediaController11.show();
                return;
            case 12:
                MediaController mediaController12 = this.controller;
                ImageView imageView2 = this.gifView;
                RelativeLayout relativeLayout24 = this.anchorView;
                // The same steps as the other indices, only without the blank line. The player and
                // anchor are still set before show().
                mediaController12.setMediaPlayer((GifDrawable) imageView2.getDrawable());
                mediaController12.setAnchorView(relativeLayout24);
                mediaController12.show();
                return;
            case 13:
                MediaController mediaController13 = this.controller;
                ImageView imageView23 = this.gifView;
                RelativeLayout relativeLayout12 = this.anchorView;

                mediaController13.setMediaPlayer((GifDrawable) imageView23.getDrawable());
                mediaController13.setAnchorView(relativeLayout12);
                mediaController13.show();
                return;

            case 14:
                MediaController mediaController14 = this.controller;
                ImageView imageView24 = this.gifView;
                RelativeLayout relativeLayout13 = this.anchorView;

                mediaController14.setMediaPlayer((GifDrawable) imageView24.getDrawable());
                mediaController14.setAnchorView(relativeLayout13);
                mediaController14.show();
                return;
            case 15:
                MediaController mediaController15 = this.controller;
                ImageView imageView25 = this.gifView;
                RelativeLayout relativeLayout14 = this.anchorView;

                mediaController15.setMediaPlayer((GifDrawable) imageView25.getDrawable());
                mediaController15.setAnchorView(relativeLayout14);
                mediaController15.show();
                return;
            case 16:
                MediaController mediaController16 = this.controller;
                ImageView imageView26 = this.gifView;
                RelativeLayout relativeLayout15 = this.anchorView;

                mediaController16.setMediaPlayer((GifDrawable) imageView26.getDrawable());
                mediaController16.setAnchorView(relativeLayout15);
                mediaController16.show();
                return;
            case 17:
                MediaController mediaController17 = this.controller;
                ImageView imageView27 = this.gifView;
                RelativeLayout relativeLayout16 = this.anchorView;

                mediaController17.setMediaPlayer((GifDrawable) imageView27.getDrawable());
                mediaController17.setAnchorView(relativeLayout16);
                mediaController17.show();
                return;
            case 18:
                MediaController mediaController18 = this.controller;
                ImageView imageView28 = this.gifView;
                RelativeLayout relativeLayout17 = this.anchorView;

                mediaController18.setMediaPlayer((GifDrawable) imageView28.getDrawable());
                mediaController18.setAnchorView(relativeLayout17);
                mediaController18.show();
                return;
            case 19:
                MediaController mediaController19 = this.controller;
                ImageView imageView29 = this.gifView;
                RelativeLayout relativeLayout18 = this.anchorView;
                mediaController19.setMediaPlayer((GifDrawable) imageView29.getDrawable());
                mediaController19.setAnchorView(relativeLayout18);
                mediaController19.show();
                return;
            case 20:
                MediaController mediaController20 = this.controller;
                ImageView imageView210 = this.gifView;
                RelativeLayout relativeLayout19 = this.anchorView;
                mediaController20.setMediaPlayer((GifDrawable) imageView210.getDrawable());
                mediaController20.setAnchorView(relativeLayout19);
                mediaController20.show();
                return;
            case 21:
                MediaController mediaController21 = this.controller;
                ImageView imageView211 = this.gifView;
                RelativeLayout relativeLayout20 = this.anchorView;
                // The player is set again on every click, so a controller shared with other
                // listeners ends up bound to this GIF after this click.
                mediaController21.setMediaPlayer((GifDrawable) imageView211.getDrawable());
                mediaController21.setAnchorView(relativeLayout20);
                mediaController21.show();
                return;
            case 22:
                MediaController mediaController22 = this.controller;
                ImageView imageView212 = this.gifView;
                RelativeLayout relativeLayout21 = this.anchorView;
                mediaController22.setMediaPlayer((GifDrawable) imageView212.getDrawable());
                mediaController22.setAnchorView(relativeLayout21);
                mediaController22.show();
                return;
            case 23:
                MediaController mediaController23 = this.controller;
                ImageView imageView213 = this.gifView;
                RelativeLayout relativeLayout22 = this.anchorView;

                mediaController23.setMediaPlayer((GifDrawable) imageView213.getDrawable());
                mediaController23.setAnchorView(relativeLayout22);
                mediaController23.show();
                return;
            case 24:
                MediaController mediaController25 = this.controller;
                ImageView imageView215 = this.gifView;
                RelativeLayout relativeLayout25 = this.anchorView;
                mediaController25.setMediaPlayer((GifDrawable) imageView215.getDrawable());
                mediaController25.setAnchorView(relativeLayout25);
                mediaController25.show();
                return;
            case 25:
                MediaController mediaController26 = this.controller;
                ImageView imageView216 = this.gifView;
                RelativeLayout relativeLayout26 = this.anchorView;
                mediaController26.setMediaPlayer((GifDrawable) imageView216.getDrawable());
                mediaController26.setAnchorView(relativeLayout26);
                mediaController26.show();
                return;
            case 26:
                MediaController mediaController27 = this.controller;
                ImageView imageView217 = this.gifView;
                RelativeLayout relativeLayout27 = this.anchorView;
                mediaController27.setMediaPlayer((GifDrawable) imageView217.getDrawable());
                mediaController27.setAnchorView(relativeLayout27);
                mediaController27.show();
                return;
            // Indices 27 and 28, and every index not listed above, share this branch. It is the
            // last branch, so it needs no return.
            case 27:
            case 28:
            default:
                MediaController mediaController24 = this.controller;
                ImageView imageView214 = this.gifView;
                RelativeLayout relativeLayout23 = this.anchorView;
                // Same call order as the numbered cases: player, then anchor, then show.
                mediaController24.setMediaPlayer((GifDrawable) imageView214.getDrawable());
                mediaController24.setAnchorView(relativeLayout23);
                mediaController24.show();


        }
    }
}
