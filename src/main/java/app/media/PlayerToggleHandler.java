/*
 * Turns a click into MediaController setup for an animated GIF. At click time the drawable inside
 * gifView becomes the player for controller, controller is anchored to the given layout and shown,
 * and hideController is then hidden. The constructor only stores its five arguments, and onClick
 * is their only reader, so nothing changes between clicks except what the views and controllers
 * keep themselves. The mode value routes into one of twenty-nine labelled cases or the default,
 * and all thirty blocks make the same four calls in the same order. The cast in each block
 * requires gifView to hold a GifDrawable when the click arrives.
 */
package app.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Same click behaviour as PlayerToggleListener: attach controller to the GIF in gifView, anchor
 * it, show it, then hide hideController. The fields are final and only hold the references
 * given to the constructor.
 */
public final class PlayerToggleHandler
            implements View.OnClickListener
{
    /**
     * mode picks a switch case, but every case and the default do the same work, so its value does
     * not change what a click does.
     */
    public final int mode;
    /**
     * Reconfigured on every click rather than replaced: the same instance gets its player and
     * anchor again each time before it is shown.
     */
    public final MediaController controller;
    /**
     * Kept as GifImageView but used only through getDrawable(). The GIF the controller drives is
     * therefore the one the view shows at click time, not at construction.
     */
    public final GifImageView gifView;
    /**
     * Passed to setAnchorView on each click, even when it is the same layout as on the previous
     * click.
     */
    public final RelativeLayout anchor;
    /**
     * This handler only ever hides it and never shows it. It may be a different controller from
     * controller or the same one.
     */
    public final MediaController hideController;
    /**
     * Nothing is checked here. A null controller, gifView or hideController only fails with
     * NullPointerException once a click arrives.
     */
    public PlayerToggleHandler(
            final MediaController controller,
            final GifImageView gifView,
            final RelativeLayout anchor,
            final MediaController hideController,
            final int mode
    ){
        // Plain reference stores: each field aliases the caller's object, so changes made to those
        // views or controllers after construction are seen by later clicks.
        this.mode = mode;
        this.controller = controller;
        this.gifView = gifView;
        this.anchor = anchor;
        // Nothing reads the fields until a click, so the order of these assignments has no effect
        // on behaviour.
        this.hideController = hideController;
    }

    /**
     * Runs on the thread that delivers the click. The view argument is never read, so the same
     * handler can serve several views.
     */
    @Override
    public final void onClick(final View view){
        // Each block redeclares final locals from the fields; the braces stop those names clashing
        // between cases.
        switch (mode){
            // Worked example: mode 0 enters here and mode 3 enters case 3, while mode 29 or -1
            // matches no label and goes to default. All three paths make the same calls.
            case 0:{
                // The fields are final, so these locals hold the same references as the fields for
                // the whole block while shadowing them by name.
                final MediaController controller = this.controller;
                // Typed as ImageView because only getDrawable(), which GifImageView inherits, is
                // needed. The assignment compiles because GifImageView is an ImageView subtype.
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                // If gifView has no drawable, getDrawable() returns null. The cast below lets null
                // through without an exception, so setMediaPlayer is handed null.
                final MediaController hideController = this.hideController;
                // The drawable must be a GifDrawable at click time. Any other drawable type makes
                // the cast throw ClassCastException.
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                // The anchor is set after the player and before show(), so the controller is
                // placed against this layout when it appears.
                controller.setAnchorView(anchor);
                // show() follows setMediaPlayer, so the controls it draws reflect this GIF rather
                // than any player attached by an earlier click.
                controller.show();
                // hideController is hidden after controller is shown; passing the same controller
                // for both leaves it hidden after the click.
                hideController.hide();
                // Without this break, a mode-0 click would fall into case 1 and make all four
                // calls a second time before stopping.
                break;}
            // Mode 1 lands here with the same steps as case 0. Changing click behaviour means
            // editing all thirty blocks alike, or modes will begin to act differently.
            case 1:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 2:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 3:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // mode is read only by the switch head. Once a case is chosen, the block uses nothing
            // but the four fields.
            case 4:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // A handler built with mode 5 runs this copy, and building it with any other mode
            // gives the same result on click.
            case 5:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // mode is final and set at construction, so a given handler takes the same case on
            // every click. Reaching another case needs a new handler.
            case 6:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 7:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 8:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 9:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // Inside this block, the names controller, gifView, anchor and hideController mean the
            // locals, which point at the same objects as the fields.
            case 10:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 11:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // No block catches anything, so an exception from the cast or from either controller
            // propagates out of onClick to its caller.
            case 12:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 13:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 14:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // hideController.hide() runs whether or not that controller is currently showing; the
            // click does not look at its state first.
            case 15:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 16:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // setMediaPlayer is called with the current drawable on every click. Once this line
            // returns, the controller no longer points at a GIF from an earlier click.
            case 17:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 18:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 19:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // Two clicks in a row repeat the whole sequence, setting the same player and anchor
            // again before show() each time.
            case 20:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 21:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // The order of the four calls here is the same as in every other block: player,
            // anchor, show, hide.
            case 22:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 23:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 24:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // this.gifView is read again on each click. If the view's drawable has been replaced
            // since the last click, the new one becomes the player.
            case 25:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 26:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 27:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // This is the last labelled case. Its break ends the switch, so default never runs
            // after a numbered case.
            case 28:{
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // Negative modes and modes above 28 fall through to this block, which repeats the
            // numbered cases exactly.
            default:{
                // This is the last block in the switch, so it needs no break. Mode 1000, for
                // example, runs these calls once and returns.
                final MediaController controller = this.controller;
                final ImageView gifView = this.gifView;
                final RelativeLayout anchor = this.anchor;
                final MediaController hideController = this.hideController;
                // A ClassCastException here stops the method before anchor, show or hide run,
                // leaving both controllers untouched by this click.
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                // show() is reached only after both setup calls return normally. A failure in
                // either leaves the controller unshown by this click.
                controller.show();
                // If hideController is null, the NullPointerException comes only after controller
                // has already been anchored and shown.
                hideController.hide();
            }
        }
    }
}
