/*
 * Reacts to a tap by handing the GIF currently shown in a GifImageView to one MediaController as
 * its player, anchoring that controller to a RelativeLayout, showing it and then hiding a second
 * MediaController. All five collaborators are fixed at construction in public final fields, so one
 * instance always drives the same pair of controllers. The drawable is read at tap time inside
 * onClick, so whatever drawable the view holds at that moment is what the controller will operate.
 * The integer action picks a switch branch: values 0 to 28 each have their own case, and anything
 * else falls to default.
 */
package app.clicks;

import android.view.View;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Click listener meant to be set on a view with setOnClickListener; it holds no mutable state, so
 * one instance can serve repeated taps.
 */
public final class GifPlaybackClickHandler implements View.OnClickListener {
	/**
	 * Controller that receives the GIF as its player and is shown on each tap.
	 */
	public final MediaController playerController;
	/**
	 * Source of the drawable; its current drawable must be a GifDrawable, since onClick casts it
	 * and any other Drawable type makes the cast throw ClassCastException.
	 */
	public final GifImageView gifView;
	/**
	 * Layout that the shown controller positions itself against.
	 */
	public final RelativeLayout anchorView;
	/**
	 * Controller hidden after the other one is shown; if it is the same object as
	 * playerController, the final hide undoes the show within the same tap.
	 */
	public final MediaController hideController;
	/**
	 * Branch selector for onClick; for example 7 runs case 7, while 29 or -1 runs default.
	 */
	public final int action;

	/**
	 * Stores the arguments without checking them, so a null controller, view or anchor surfaces
	 * only later as a NullPointerException inside onClick.
	 */
	public GifPlaybackClickHandler(MediaController playerController, GifImageView gifView, RelativeLayout anchorView, MediaController hideController, int action){
		this.action = action;
		this.playerController = playerController;
		this.gifView = gifView;
		this.anchorView = anchorView;
		this.hideController = hideController;
	}

	/**
	 * Ignores the clicked view v and works only with the stored fields.
	 */
	@Override
	public void onClick(View v) {
		// Every action attaches the GIF to the player controller, shows it and hides the other controller
		switch (action){
			case 0:{
				// The cast works because GifDrawable implements
				// MediaController.MediaPlayerControl, which lets the controller's play, pause and
				// seek buttons act on the GIF animation.
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				// Set before show because MediaController.show only displays the controller once
				// an anchor view has been set.
				playerController.setAnchorView(anchorView);
				// Called after setMediaPlayer so the controls it draws reflect the GIF's play
				// state and position.
				playerController.show();
				// Hidden last, after the player controller is shown, so when the two controllers
				// are distinct objects the tap ends with only playerController on screen.
				hideController.hide();
				break;
			}
			case 1:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 2:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 3:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 4:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 5:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 6:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 7:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 8:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 9:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 10:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 11:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 12:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 13:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 14:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 15:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 16:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 17:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 18:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 19:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 20:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 21:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 22:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 23:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 24:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 25:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 26:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 27:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			case 28:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
			// Catches every action outside 0 to 28, including negative values, and performs the
			// same steps, so no action value leaves a tap without effect.
			default:{
				playerController.setMediaPlayer((GifDrawable)gifView.getDrawable());
				playerController.setAnchorView(anchorView);
				playerController.show();
				hideController.hide();
				break;
			}
		}
	}
}
