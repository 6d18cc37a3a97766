/*
 * Sets up a MediaController for a GIF each time a view is clicked. The drawable currently inside
 * gifView becomes the controller's player, the controller is anchored to a layout and shown, and a
 * second controller is hidden. The only state is the five constructor arguments in final fields,
 * read only in onClick, so every click starts from the same references and keeps nothing of its
 * own. The int mode selects one of twenty-nine labelled cases or the default, and those thirty
 * blocks all repeat the same four calls in the same order. Each click therefore needs gifView to
 * hold a GifDrawable by the time it arrives.
 */
package app.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Click handler that points a MediaController at the GIF in gifView and hides a second controller.
 * The fields are set once in the constructor and keep the references passed in, so later changes
 * to those views show up on the next click.
 */
public final class PlayerToggleListener implements View.OnClickListener {
    /**
     * Every case of the switch, default included, runs the same four steps. Any int value,
     * negative or above 28, gives the same result on click.
     */
    public final int mode;
    /**
     * This is the one controller this listener shows. Each click gives it its player and anchor
     * again before show().
     */
    public final MediaController controller;
    /**
     * Read only through getDrawable() on click. Whichever drawable it holds at that moment decides
     * the player, not what it held when the listener was built.
     */
    public final GifImageView gifView;
    /**
     * Handed to setAnchorView on every click, so the controller is positioned against this layout
     * each time it appears.
     */
    public final RelativeLayout anchor;
    /**
     * Receives hide() as the last step of each click and nothing else from this listener.
     */
    public final MediaController hideController;
    /**
     * No argument is checked here. The listener can be built before gifView shows a GifDrawable,
     * as long as it shows one by the first click.
     */
    public PlayerToggleListener(
            final MediaController controller,
            final GifImageView gifView,
            final RelativeLayout anchor,
            final MediaController hideController,
            final int mode
    ){
        // mode is stored here and never read again apart from the switch head in onClick.
        this.mode = mode;
        this.controller = controller;
        this.gifView = gifView;
        this.anchor = anchor;
        // All five fields are final, so each must be assigned exactly once in this constructor,
        // which the compiler enforces.
        this.hideController = hideController;
    }

    /**
     * A null controller, gifView or hideController throws NullPointerException here on click,
     * not when the listener is built.
     */
    @Override
    public final void onClick(View view)
    {
        // Case bodies declare locals with the same names as the fields; the braces keep each set
        // scoped to its own case.
        switch(mode){
            // Worked example: mode 0 lands here, mode 12 lands in case 12 and mode 40 goes to
            // default, yet each makes the same calls with the same objects.
            case 0:{
                // Only controller is declared final among these locals. The other three are plain
                // locals, which changes nothing because none of them is reassigned in the block.
                final MediaController controller = this.controller;
                // The local type is ImageView, a supertype of GifImageView. That is enough because
                // only getDrawable() is called on it.
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                // An empty view makes getDrawable() return null. Casting null succeeds, so
                // setMediaPlayer is given null rather than the cast throwing.
                MediaController hideController = this.hideController;
                // The cast throws ClassCastException when the view holds any drawable other than a
                // GifDrawable, such as a placeholder still shown before the GIF loads.
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                // Player and anchor are both set before show(), so the controller appears for this
                // GIF and attached to this layout.
                controller.setAnchorView(anchor);
                // The controller is shown only after the player is attached, so its controls
                // reflect the current GIF instead of one attached on an earlier click.
                controller.show();
                // Hiding comes last, so if hideController and controller are the same object, the
                // controller shown just above is hidden again.
                hideController.hide();
                // Leaving this break out would fall into case 1 and repeat all four calls within
                // one click.
                break;}
            // From here to case 28, each block copies case 0. Any change to what a click does has
            // to be made in all thirty blocks the same way, or modes will stop agreeing.
            case 1:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 2:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 3:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 4:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // mode is final and set at construction, so a listener runs the same case on every
            // click.
            case 5:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 6:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 7:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 8:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 9:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // The locals shadow the fields. Within these braces, gifView means the ImageView
            // local, bound to the same object as this.gifView.
            case 10:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 11:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 12:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 13:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 14:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // No block catches exceptions, so a ClassCastException or NullPointerException raised
            // here reaches the caller of onClick.
            case 15:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 16:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 17:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 18:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 19:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // hide() is called on every click whether or not hideController is showing.
            case 20:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 21:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 22:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 23:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 24:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // Repeated clicks repeat the sequence, attaching the same drawable and anchor again
            // and showing the controller once more.
            case 25:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 26:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            case 27:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // This is the highest label. Its break leaves the switch, so default runs only for
            // values that no case matches.
            case 28:{
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                controller.show();
                hideController.hide();
                break;}
            // Values outside 0 to 28 land here and run the same steps as the numbered cases.
            default:{
                // This is the last block of the switch, so no break follows. Integer.MIN_VALUE as
                // mode, for example, comes here and runs the four calls once.
                final MediaController controller = this.controller;
                ImageView gifView = this.gifView;
                RelativeLayout anchor = this.anchor;
                MediaController hideController = this.hideController;
                // If the cast fails, the method ends here with nothing anchored, shown or hidden
                // by this click.
                controller.setMediaPlayer((GifDrawable) gifView.getDrawable());
                controller.setAnchorView(anchor);
                // Reached only when both setup calls above return normally.
                controller.show();
                // If hideController is null, the exception is raised only after controller is
                // already shown.
                hideController.hide();
            }
        }
    }
}
