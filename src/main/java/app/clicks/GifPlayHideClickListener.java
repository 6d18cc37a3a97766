package app.clicks;

import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/** Shows the media controller for the GIF over the anchor layout and hides a second controller. */
public final class GifPlayHideClickListener implements View.OnClickListener {
        /**
         * The controller that is shown. It is bound to the GIF and attached to the anchor on every
         * click.
         */
        public final MediaController controller;
        public final GifImageView gifView;
        public final RelativeLayout anchorView;
        /**
         * The controller that is only hidden. It is never given a player or an anchor here.
         */
        public final MediaController hideController;
        /**
         * Only picks a switch branch. Every branch runs the same four calls, so any int value
         * gives the same result.
         */
        public final int caseIndex;

        /**
         * The hidden controller is the fourth argument and the index the last. Nothing is checked
         * for null. A null hidden controller fails only on click, after the shown controller is
         * already displayed.
         */
        public GifPlayHideClickListener(MediaController mediaController, GifImageView imageView, RelativeLayout relativeLayout, MediaController mediaController2, int i) {
        this.caseIndex = i;
        this.controller = mediaController;
        this.gifView = imageView;
        this.anchorView = relativeLayout;
        this.hideController = mediaController2;
    }

    /**
     * The clicked view argument is ignored. All targets come from the fields.
     */
    @Override
    public final void onClick(View view) {

        // Every index does the same work.
        switch (this.caseIndex) {
            case 0:
                MediaController mediaController = this.controller;
                ImageView imageView10 = this.gifView;
                RelativeLayout relativeLayout10 = this.anchorView;
                MediaController mediaController1 = this.hideController;

                // The drawable is read on each click, so whatever GIF the view holds at that
                // moment is controlled. A drawable that is not a GifDrawable throws
                // ClassCastException before anything is shown or hidden.
                mediaController.setMediaPlayer((GifDrawable) imageView10.getDrawable());
                // The anchor has to be set before show(), since the controller appears only once
                // it has an anchor.
                mediaController.setAnchorView(relativeLayout10);
                mediaController.show();
                // Hiding comes after showing. With two distinct controllers only the first one
                // stays visible. If both fields hold the same controller, this hide runs last and
                // it ends up hidden.
                mediaController1.hide();
                // Returning here stops fall-through. Without it the next branch would repeat the
                // same show and hide.
                return;
            case 1:
                MediaController mediaController2 = this.controller;
                ImageView imageView11 = this.gifView;
                RelativeLayout relativeLayout11 = this.anchorView;
                MediaController mediaController3 = this.hideController;

                mediaController2.setMediaPlayer((GifDrawable) imageView11.getDrawable());
                mediaController2.setAnchorView(relativeLayout11);
                mediaController2.show();
                mediaController3.hide();
                return;
            case 2:
                MediaController mediaController4 = this.controller;
                ImageView imageView12 = this.gifView;
                RelativeLayout relativeLayout12 = this.anchorView;
                MediaController mediaController5 = this.hideController;

                mediaController4.setMediaPlayer((GifDrawable) imageView12.getDrawable());
                mediaController4.setAnchorView(relativeLayout12);
                mediaController4.show();
                mediaController5.hide();
                return;
            case 3:
                MediaController mediaController6 = this.controller;
                ImageView imageView13 = this.gifView;
                RelativeLayout relativeLayout13 = this.anchorView;
                MediaController mediaController7 = this.hideController;

                mediaController6.setMediaPlayer((GifDrawable) imageView13.getDrawable());
                mediaController6.setAnchorView(relativeLayout13);
                mediaController6.show();
                mediaController7.hide();
                return;
            case 4:
                MediaController mediaController8 = this.controller;
                ImageView imageView14 = this.gifView;
                RelativeLayout relativeLayout14 = this.anchorView;
                MediaController mediaController9 = this.hideController;

                mediaController8.setMediaPlayer((GifDrawable) imageView14.getDrawable());
                mediaController8.setAnchorView(relativeLayout14);
                mediaController8.show();
                mediaController9.hide();
                return;
            case 5:
                MediaController mediaController10 = this.controller;
                ImageView imageView15 = this.gifView;
                RelativeLayout relativeLayout15 = this.anchorView;
                MediaController mediaController11 = this.hideController;

                mediaController10.setMediaPlayer((GifDrawable) imageView15.getDrawable());
                mediaController10.setAnchorView(relativeLayout15);
                mediaController10.show();
                mediaController11.hide();
                return;
            case 6:
                MediaController mediaController12 = this.controller;
                ImageView imageView16 = this.gifView;
                RelativeLayout relativeLayout16 = this.anchorView;
                MediaController mediaController13 = this.hideController;

                mediaController12.setMediaPlayer((GifDrawable) imageView16.getDrawable());
                mediaController12.setAnchorView(relativeLayout16);
                mediaController12.show();
                mediaController13.hide();
                return;
            case 7:
                MediaController mediaController14 = this.controller;
                ImageView imageView17 = this.gifView;
                RelativeLayout relativeLayout17 = this.anchorView;
                MediaController mediaController15 = this.hideController;

                mediaController14.setMediaPlayer((GifDrawable) imageView17.getDrawable());
                mediaController14.setAnchorView(relativeLayout17);
                mediaController14.show();
                mediaController15.hide();
                return;
            case 8:
                MediaController mediaController16 = this.controller;
                ImageView imageView18 = this.gifView;
                RelativeLayout relativeLayout18 = this.anchorView;
                MediaController mediaController17 = this.hideController;

                mediaController16.setMediaPlayer((GifDrawable) imageView18.getDrawable());
                mediaController16.setAnchorView(relativeLayout18);
                mediaController16.show();
                mediaController17.hide();
                return;
            case 9:
                MediaController mediaController18 = this.controller;
                ImageView imageView19 = this.gifView;
                RelativeLayout relativeLayout19 = this.anchorView;
                MediaController mediaController19 = this.hideController;

                mediaController18.setMediaPlayer((GifDrawable) imageView19.getDrawable());
                mediaController18.setAnchorView(relativeLayout19);
                mediaController18.show();
                mediaController19.hide();
                return;
            case 10:
                MediaController mediaController20 = this.controller;
                ImageView imageView110 = this.gifView;
                RelativeLayout relativeLayout110 = this.anchorView;
                MediaController mediaController21 = this.hideController;

                mediaController20.setMediaPlayer((GifDrawable) imageView110.getDrawable());
                mediaController20.setAnchorView(relativeLayout110);
                mediaController20.show();
                mediaController21.hide();
                return;
            case 11:
                MediaController mediaController22 = this.controller;
                ImageView imageView111 = this.gifView;
                RelativeLayout relativeLayout111 = this.anchorView;
                MediaController mediaController23 = this.hideController;

                mediaController22.setMediaPlayer((GifDrawable) imageView111.getDrawable());
                mediaController22.setAnchorView(relativeLayout111);
                mediaController22.show();
                mediaController23.hide();
                return;
            case 12:
                MediaController mediaController24 = this.controller;
                ImageView imageView2 = this.gifView;
                RelativeLayout relativeLayout2 = this.anchorView;
                MediaController mediaController318 = this.hideController;
                // Same four steps as the other indices, in the same order: player, anchor, show,
                // then hide the other controller.
                mediaController24.setMediaPlayer((GifDrawable) imageView2.getDrawable());
                mediaController24.setAnchorView(relativeLayout2);
                mediaController24.show();
                mediaController318.hide();
                return;
            case 13:
                MediaController mediaController25 = this.controller;
                ImageView imageView112 = this.gifView;
                RelativeLayout relativeLayout112 = this.anchorView;
                MediaController mediaController26 = this.hideController;

                mediaController25.setMediaPlayer((GifDrawable) imageView112.getDrawable());
                mediaController25.setAnchorView(relativeLayout112);
                mediaController25.show();
                mediaController26.hide();
                return;

            case 14:
                MediaController mediaController27 = this.controller;
                ImageView imageView113 = this.gifView;
                RelativeLayout relativeLayout113 = this.anchorView;
                MediaController mediaController28 = this.hideController;

                mediaController27.setMediaPlayer((GifDrawable) imageView113.getDrawable());
                mediaController27.setAnchorView(relativeLayout113);
                mediaController27.show();
                mediaController28.hide();
                return;
            case 15:
                MediaController mediaController29 = this.controller;
                ImageView imageView114 = this.gifView;
                RelativeLayout relativeLayout114 = this.anchorView;
                MediaController mediaController30 = this.hideController;

                mediaController29.setMediaPlayer((GifDrawable) imageView114.getDrawable());
                mediaController29.setAnchorView(relativeLayout114);
                mediaController29.show();
                mediaController30.hide();
                return;
            case 16:
                MediaController mediaController31 = this.controller;
                ImageView imageView115 = this.gifView;
                RelativeLayout relativeLayout115 = this.anchorView;
                MediaController mediaController32 = this.hideController;

                mediaController31.setMediaPlayer((GifDrawable) imageView115.getDrawable());
                mediaController31.setAnchorView(relativeLayout115);
                mediaController31.show();
                mediaController32.hide();
                return;
            case 17:
                MediaController mediaController33 = this.controller;
                ImageView imageView116 = this.gifView;
                RelativeLayout relativeLayout116 = this.anchorView;
                MediaController mediaController34 = this.hideController;

                mediaController33.setMediaPlayer((GifDrawable) imageView116.getDrawable());
                mediaController33.setAnchorView(relativeLayout116);
                mediaController33.show();
                mediaController34.hide();
                return;
            case 18:
                MediaController mediaController35 = this.controller;
                ImageView imageView117 = this.gifView;
                RelativeLayout relativeLayout117 = this.anchorView;
                MediaController mediaController36 = this.hideController;

                mediaController35.setMediaPlayer((GifDrawable) imageView117.getDrawable());
                mediaController35.setAnchorView(relativeLayout117);
                mediaController35.show();
                mediaController36.hide();
                return;
            case 19:
                MediaController mediaController37 = this.controller;
                ImageView imageView118 = this.gifView;
                RelativeLayout relativeLayout118 = this.anchorView;
                MediaController mediaController38 = this.hideController;
                mediaController37.setMediaPlayer((GifDrawable) imageView118.getDrawable());
                mediaController37.setAnchorView(relativeLayout118);
                mediaController37.show();
                mediaController38.hide();
                return;
            case 20:
                MediaController mediaController39 = this.controller;
                ImageView imageView211 = this.gifView;
                RelativeLayout relativeLayout21 = this.anchorView;
                // Despite its name this local is the controller that gets hidden, exactly like the
                // second local in every other branch.
                MediaController mediaController3a = this.hideController;
                mediaController39.setMediaPlayer((GifDrawable) imageView211.getDrawable());
                mediaController39.setAnchorView(relativeLayout21);
                mediaController39.show();
                mediaController3a.hide();
                return;
            case 21:
                MediaController mediaController310 = this.controller;
                ImageView imageView213 = this.gifView;
                RelativeLayout relativeLayout3 = this.anchorView;
                MediaController mediaController311 = this.hideController;
                mediaController310.setMediaPlayer((GifDrawable) imageView213.getDrawable());
                mediaController310.setAnchorView(relativeLayout3);
                mediaController310.show();
                mediaController311.hide();
                return;
            case 22:
                MediaController mediaController312 = this.controller;
                ImageView imageView214 = this.gifView;
                RelativeLayout relativeLayout4 = this.anchorView;
                MediaController mediaController313 = this.hideController;
                mediaController312.setMediaPlayer((GifDrawable) imageView214.getDrawable());
                mediaController312.setAnchorView(relativeLayout4);
                mediaController312.show();
                mediaController313.hide();
                return;
            case 23:
                MediaController mediaController314 = this.controller;
                ImageView imageView215 = this.gifView;
                RelativeLayout relativeLayout5 = this.anchorView;
                MediaController mediaController315 = this.hideController;

                mediaController314.setMediaPlayer((GifDrawable) imageView215.getDrawable());
                mediaController314.setAnchorView(relativeLayout5);
                mediaController314.show();
                mediaController315.hide();
                return;
            // Indices 24 to 28, and every index not listed, share this branch. It is the last
            // branch, so it needs no return.
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                MediaController mediaController316 = this.controller;
                ImageView imageView216 = this.gifView;
                RelativeLayout relativeLayout6 = this.anchorView;
                MediaController mediaController317 = this.hideController;
                mediaController316.setMediaPlayer((GifDrawable) imageView216.getDrawable());
                mediaController316.setAnchorView(relativeLayout6);
                mediaController316.show();
                // Because this hide also runs after the show, the same-controller case ends hidden
                // here too.
                mediaController317.hide();


        }

    }


}
