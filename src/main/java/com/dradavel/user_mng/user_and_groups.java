/*
 * Shows a list of user- and group-management command topics and, through CommandScreen, builds the
 * detail page for a chosen command. onCreate turns four parallel arrays into CommandItem rows and
 * hands them to CommandAdapter. It then sizes the ListView to the height of all its rows and
 * either shows a banner ad or collapses its container, depending on MainMenu.iconsLoaded. Each row
 * gets a ToolClickListener. CommandScreen.showCommand inflates the page layout for a command key
 * into a FrameLayout, then wires back buttons, ads and tap listeners on GIF views, chaining a
 * MediaController from each GIF to the next. The static atMainScreen flag and contentLayout let
 * onBackPressed either finish the activity or clear the page being shown.
 */
package com.dradavel.user_mng;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.dradavel.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.menu.MenuClickListener;
import app.listeners.MediaShowClickListener;
import app.clicks.ToolClickListener;
import app.listeners.ViewClickListener;
import app.main.MainMenu;
import app.main.PlainActivity;
import app.media.GifControlClickListener;
import app.media.GifControlClickListenerAlt;
import app.listeners.PageListeners;

/**
 * Activity that lists the commands; its fields are filled in onCreate and then read by the adapter
 * and by the back handling.
 */
public class user_and_groups extends PlainActivity {

	/**
	 * Parallel arrays indexed by list position: titles[i], ids[i], descriptions[i] and icons[i]
	 * together make the i-th row, so all four must keep the same length and order.
	 */
	public String[] titles;
	public String[] ids;
	public String[] descriptions;
	public int[] icons;
	public FrameLayout contentLayout;
	public ListView commandList;
	public CommandAdapter adapter;
	/**
	 * Static, so one value is shared by every instance of this activity and by any code that reads
	 * the class. onBackPressed finishes the activity only while it is true, and it starts out
	 * true.
	 */
	public static boolean atMainScreen = true;

	/**
	 * Backing list for the adapter; ArrayAdapter keeps and changes the list it is given, so each
	 * adapter.add below also appends to this list.
	 */
	public ArrayList<CommandItem> items = new ArrayList<>();

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws, so this call
		// has to come before the layout is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.user_and_groups);
		getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));

		// The banner is built only when MainMenu.iconsLoaded is false; an interstitial is loaded
		// as well only if MainMenu.shouldShowAd() also returns true.
		RelativeLayout bannerContainer = findViewById(R.id.ad_container);
		if (!MainMenu.iconsLoaded) {
			AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
			bannerContainer.setVisibility(View.VISIBLE);
			bannerContainer.addView(adView);
			adView.loadAd();
			if (MainMenu.shouldShowAd()) {
				InterstitialAdLoader.loadInterstitialAd(this);
			}
		} else {
			// View.INVISIBLE, unlike GONE, keeps the container in the layout, so the space it
			// still takes is whatever MainMenu.setHeight gives it here.
			MainMenu.setHeight(bannerContainer,1);
			bannerContainer.setVisibility(View.INVISIBLE);
		}

		// The adapter is created before the rows exist so that each adapter.add goes through it
		// and into items.
		adapter = new CommandAdapter(this, items);
		titles = new String[]{getString(R.string.usermng_chage), getString(R.string.last_lastlog), getString(R.string.usermng_pkill),
				getString(R.string.usermng_passwd), getString(R.string.user_group_add), getString(R.string.user_group_mod),getString(R.string.usermng_group_del),
				getString(R.string.usermng_umask),getString(R.string.user_who_id),getString(R.string.user_whoami_logname),getString(R.string.usermng_finger)};
		// The ids are the strings "1" to "11" in title order, and getView compares them to pick
		// the icon, so reordering titles also changes which rows get pro_icon.
		ids = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9","10","11"};
		descriptions = new String[]{getString(R.string.usermng_aging), getString(R.string.usermng_lastlogsub),
				getString(R.string.usermng_pkillsub), getString(R.string.usermng_passwdsub),
				getString(R.string.usermng_useraddsub),getString(R.string.usermng_usermodsub),
				getString(R.string.usermng_userdellsub),getString(R.string.usermng_umasksub),
				getString(R.string.usermng_whoidsub),getString(R.string.usermng_whoamisub),getString(R.string.usermng_fingersub)};
		// Every row starts with the same icon resource; getView may swap it for some ids.
		icons = new int[]{R.drawable.command_icon, R.drawable.command_icon,
				R.drawable.command_icon, R.drawable.command_icon,R.drawable.command_icon, R.drawable.command_icon,R.drawable.command_icon, R.drawable.command_icon,R.drawable.command_icon, R.drawable.command_icon,R.drawable.command_icon};
		commandList = findViewById(R.id.listView);
		// The loop bound is titles.length, so if ids, descriptions or icons were shorter this
		// would throw ArrayIndexOutOfBoundsException. With the 11 entries above, it adds 11 items
		// in order.
		for (int position = 0; position < titles.length; position++) {
			CommandItem item = new CommandItem(titles[position],ids[position], descriptions[position],
					icons[position]);
			adapter.add(item);
		}
		commandList.setAdapter(adapter);
		// Go through list and set height 
	    if (adapter != null) {

	        // The ListView is given room for every row at once, so it does not depend on its own
	        // scrolling to show them.
	        int numberOfItems = adapter.getCount();

	        // Get total height of all items.
	        int totalItemsHeight = 0;
	        for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
	            // Passing null as convertView makes getView inflate a fresh row for each position;
	            // that row is only measured and is never attached to commandList.
	            View item = adapter.getView(itemPos, null, commandList);
	            // With UNSPECIFIED, each row reports its natural height with no limit from the
	            // parent.
	            item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
	            totalItemsHeight += item.getMeasuredHeight();
	        }
	               
	        ViewGroup.LayoutParams params = commandList.getLayoutParams();
	        // Dividers sit only between rows, hence numberOfItems - 1. Example: 11 rows measuring
	        // 120 px each with a 2 px divider give 1320 + 10 * 2 = 1340 px.
	        int totalDividersHeight = commandList.getDividerHeight() *(numberOfItems - 1);
	        params.height = totalItemsHeight + totalDividersHeight;
	        // The height in the params is in pixels, and requestLayout makes the change take
	        // effect in the next layout pass.
	        commandList.setLayoutParams(params);
	        commandList.requestLayout();
	    }
		findViewById(R.id.upmenubackbutton).setOnClickListener(new ViewClickListener(user_and_groups.this, 14));
		MainMenu.setupMenu(user_and_groups.this);
		// contentLayout is the frame that onBackPressed empties when a detail page is showing.
		contentLayout = findViewById(R.id.frame);
	}

	/**
	 * Plain data holder for one list row; commandId is compared as a string in
	 * CommandAdapter.getView.
	 */
	public static class CommandItem {
		public String commandId;
		public int iconRes;
		public String title;
		public String description;

		public CommandItem(String title, String id,String description, int iconRes) {
			this.title = title;
			this.commandId = id;
			this.description = description;
			this.iconRes = iconRes;
		}
	}
	/**
	 * While atMainScreen is true, back closes the activity. Otherwise it removes every view from
	 * contentLayout and resets the flag, so the next back press finishes.
	 */
	@Override
	public void onBackPressed() {
		if (atMainScreen) {
			finish();
		} else {
			contentLayout.removeAllViews();
			atMainScreen = true;
		}
	}
	/**
	 * Inner, non-static class, so each adapter is tied to a user_and_groups instance, which the
	 * owner field exposes.
	 */
	public class CommandAdapter extends ArrayAdapter<CommandItem> {
		public static final int DEFAULT_VIEW_TYPE = 0;
		public final user_and_groups owner = user_and_groups.this;

		public CommandAdapter(Context context, ArrayList<CommandItem> items) {
			// Resource id 0 is passed because getView inflates main_row_commands itself and never
			// uses ArrayAdapter's default row view.
			super(context, 0, items);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CommandItem item = getItem(position);
			// A recycled convertView is reused as it is. Text and icon are set again on every
			// call, so a reused row never keeps another item's values.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
			}
			TextView titleTextView = convertView.findViewById(R.id.mainTitle);
			TextView descriptionTextView = convertView.findViewById(R.id.mainDesc);
			ImageView iconImageView = convertView.findViewById(R.id.mainIcon);
			titleTextView.setText(item.title);
			descriptionTextView.setText(item.description);


			// Rows with ids 1, 5, 6 and 11 show pro_icon only while MainMenu.iconsLoaded is false;
			// in all other cases the item's own iconRes is shown. Example: id "5" with iconsLoaded
			// false gets pro_icon, while id "2" gets command_icon.
			if (!MainMenu.iconsLoaded && (item.commandId.equals("1") || item.commandId.equals("5") ||
					item.commandId.equals("6") || item.commandId.equals("11"))) {
				// getDrawable with a null theme loads the resource without applying the activity
				// theme.
				iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.pro_icon, null));

			} else {
				iconImageView.setImageResource(item.iconRes);
			}
			// A new ToolClickListener is attached on each bind, replacing any listener a recycled
			// view had from an earlier item; it receives the adapter, the item and 11.
			convertView.setOnClickListener(new ToolClickListener(this, item, 11));
			return convertView;
		}
	}
	/**
	 * Helper with no fields that builds a command detail page inside a given FrameLayout;
	 * showCommand is an instance method, so callers need a CommandScreen object.
	 */
	public static class CommandScreen{

		/**
		 * command picks the page by key. A key with no matching case adds nothing, although
		 * container.bringToFront has already run. Each call adds a new page on top of whatever the
		 * container already holds.
		 */
		public void showCommand(final Activity activity, String command,FrameLayout container){
			// This controller goes to the first GIF of every page. On pages with more GIFs, it is
			// also passed to the second GIF's listener as its extra controller.
			MediaController mediaController = new MediaController(activity);
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			container.bringToFront();
			switch (command) {
				case "finger":
					// Inflating with a null root drops the root's layout_ attributes, so when
					// added the page takes FrameLayout's default match-parent params.
					View screenFinger = inflater.inflate(R.layout.usermng_finger, null);
					container.addView(screenFinger);
					screenFinger.findViewById(R.id.upmenubackbutton).setOnClickListener(new MenuClickListener(container, 29));
					// Every case repeats this ad step: an interstitial when
					// MainMenu.shouldShowAd() is true, and a native ad in native_ad_container when
					// iconsLoaded is false; otherwise that container is passed to
					// MainMenu.setHeight with 0.
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayoutF = screenFinger.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayoutF);
					} else {
						MainMenu.setHeight(nativeLayoutF,0);
					}
					final GifImageView fingerGif = screenFinger.findViewById(R.id.finger_descr);
					final RelativeLayout anc = screenFinger.findViewById(R.id.anc);
					fingerGif.setOnClickListener(new MediaShowClickListener(mediaController, fingerGif, anc, 4));
					final GifImageView fingerGif2 = screenFinger.findViewById(R.id.finger_second);
					final MediaController mediaControllerF2 = new MediaController(activity);
					// The second GIF gets its own new controller plus the page's first controller,
					// the same pattern every page with more than one GIF uses for its second GIF.
					fingerGif2.setOnClickListener(new GifControlClickListenerAlt(mediaControllerF2,fingerGif2, anc,mediaController,17));
					break;

				case "passwd":
					View screenPasswdGpasswd = inflater.inflate(R.layout.usermng_passwd_gpasswd, null);
					container.addView(screenPasswdGpasswd);
					screenPasswdGpasswd.findViewById(R.id.upmenubackbutton).setOnClickListener(new MenuClickListener(container, 29));

					final GifImageView passwdGifDescGpasswd = screenPasswdGpasswd.findViewById(R.id.usermng_passwd_descr);
					final RelativeLayout ancPasswdDescGpasswd = screenPasswdGpasswd.findViewById(R.id.anc);
					// The first GIF on the passwd screen uses MediaShowClickListener with the shared
					// controller, while the second uses GifControlClickListener.
					passwdGifDescGpasswd.setOnClickListener(new MediaShowClickListener(mediaController, passwdGifDescGpasswd, ancPasswdDescGpasswd, 25));
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayoutPasswdP = screenPasswdGpasswd.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayoutPasswdP);
					} else {
						MainMenu.setHeight(nativeLayoutPasswdP,0);
					}
					final GifImageView passwdGifDesc2Gpasswd = screenPasswdGpasswd.findViewById(R.id.usermng_passwd_s);
					final MediaController mediaControllerP3Gpasswd = new MediaController(activity);
					passwdGifDesc2Gpasswd.setOnClickListener(new GifControlClickListener(mediaControllerP3Gpasswd, passwdGifDesc2Gpasswd,ancPasswdDescGpasswd, mediaController, 14));
					break;

				case "whoami":
					View screenWhoami = inflater.inflate(R.layout.usermng_whoami, null);
					container.addView(screenWhoami);
					screenWhoami.findViewById(R.id.upmenubackbutton).setOnClickListener(new MenuClickListener(container, 29));
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayoutW = screenWhoami.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayoutW);
					} else {
						MainMenu.setHeight(nativeLayoutW,0);
					}
					final GifImageView logname = screenWhoami.findViewById(R.id.users_whoami);
					final RelativeLayout anc0 = screenWhoami.findViewById(R.id.anc);
					logname.setOnClickListener(new MediaShowClickListener(mediaController, logname, anc0, 3));
					break;

				case "useradd":
					View screen_useradd_groupadd = inflater.inflate(R.layout.useradd_groupadd, null);
					container.addView(screen_useradd_groupadd);
					// Unlike finger and passwd, this page sets its back button through
					// PageListeners.setMenuBack, which also receives the page and its
					// background_image id.
					PageListeners.setMenuBack(container,27,screen_useradd_groupadd.findViewById(R.id.upmenubackbutton),screen_useradd_groupadd, R.id.background_image);
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayout1Useradd = screen_useradd_groupadd.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayout1Useradd);
					} else {
						MainMenu.setHeight(nativeLayout1Useradd,0);
					}

					GifImageView createUserAdd = screen_useradd_groupadd.findViewById(R.id.usersadd_create_user);
					RelativeLayout ancUserAdd = screen_useradd_groupadd.findViewById(R.id.anc);
					// The first GIF here is wired through PageListeners.setMediaShow rather than a
					// direct MediaShowClickListener.
					PageListeners.setMediaShow(mediaController, createUserAdd, ancUserAdd, 29);

					GifImageView cUserAdd = screen_useradd_groupadd.findViewById(R.id.usersadd_c);
					MediaController mediaControllerAddC = new MediaController(activity);
					// From here on, each GIF gets a new controller plus the controller of the GIF
					// before it. The chain runs mediaController, AddC, AddUU, AddG, AddShadow,
					// AddD, AddLong, GroupaddDescription, GroupaddR, with the Alt and plain
					// listener classes alternating.
					cUserAdd.setOnClickListener(new GifControlClickListenerAlt(mediaControllerAddC, cUserAdd,ancUserAdd,mediaController, 10));

					GifImageView uAddUserAdd = screen_useradd_groupadd.findViewById(R.id.usersadd_u_uu);
					MediaController mediaControllerAddUU = new MediaController(activity);
					uAddUserAdd.setOnClickListener(new GifControlClickListener(mediaControllerAddUU, uAddUserAdd,ancUserAdd,mediaControllerAddC, 7));

					GifImageView gAddUserAdd = screen_useradd_groupadd.findViewById(R.id.usersadd_g);
					MediaController mediaControllerAddG = new MediaController(activity);
					gAddUserAdd.setOnClickListener(new GifControlClickListenerAlt(mediaControllerAddG, gAddUserAdd,ancUserAdd,mediaControllerAddUU, 11));

					GifImageView shadowUserAdd = screen_useradd_groupadd.findViewById(R.id.usersadd_shadow_explain);
					MediaController mediaControllerAddShadow = new MediaController(activity);
					shadowUserAdd.setOnClickListener(new GifControlClickListener(mediaControllerAddShadow, shadowUserAdd,ancUserAdd,mediaControllerAddG, 8));

					GifImageView dUserAdd = screen_useradd_groupadd.findViewById(R.id.usersadd_d);
					MediaController mediaControllerAddD = new MediaController(activity);
					dUserAdd.setOnClickListener(new GifControlClickListenerAlt(mediaControllerAddD, dUserAdd,ancUserAdd,mediaControllerAddShadow, 12));

					GifImageView uAddUserLong = screen_useradd_groupadd.findViewById(R.id.usersadd_long);
					MediaController mediaControllerAddLong = new MediaController(activity);
					uAddUserLong.setOnClickListener(new GifControlClickListener(mediaControllerAddLong, uAddUserLong,ancUserAdd,mediaControllerAddD, 9));

					GifImageView descriptionGroupaddGroupadd = screen_useradd_groupadd.findViewById(R.id.groupadd_descr);
					MediaController mediaControllerGroupaddDescription = new MediaController(activity);
					descriptionGroupaddGroupadd.setOnClickListener(new GifControlClickListenerAlt(mediaControllerGroupaddDescription, descriptionGroupaddGroupadd,ancUserAdd,mediaControllerAddLong, 13));

					GifImageView rGroupaddGroupadd = screen_useradd_groupadd.findViewById(R.id.groupadd_r);
					MediaController mediaControllerGroupaddR = new MediaController(activity);
					rGroupaddGroupadd.setOnClickListener(new GifControlClickListener(mediaControllerGroupaddR, rGroupaddGroupadd,ancUserAdd,mediaControllerGroupaddDescription, 10));
					break;

				case "userdel":
					View screen_userdel_groupdel = inflater.inflate(R.layout.usermng_userdel_groupdel, null);
					container.addView(screen_userdel_groupdel);
					PageListeners.setMenuBack(container,28,screen_userdel_groupdel.findViewById(R.id.upmenubackbutton),screen_userdel_groupdel, R.id.background_image);
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayout1Userdel = screen_userdel_groupdel.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayout1Userdel);
					} else {
						MainMenu.setHeight(nativeLayout1Userdel,0);
					}
					final GifImageView descrUserdel = screen_userdel_groupdel.findViewById(R.id.usermng_userdel_descr);
					final RelativeLayout ancUserdel = screen_userdel_groupdel.findViewById(R.id.anc);
					descrUserdel.setOnClickListener(new MediaShowClickListener(mediaController, descrUserdel, ancUserdel, 0));
					break;

				case "usermod":
					View screen_usermod_groupmod = inflater.inflate(R.layout.usermod_groupmod, null);
					container.addView(screen_usermod_groupmod);
					// usermod, last and chage set their back button through
					// PageListeners.setClearViewBack3, with a different number passed for each
					// page.
					PageListeners.setClearViewBack3(container, 28, screen_usermod_groupmod.findViewById(R.id.upmenubackbutton),screen_usermod_groupmod, R.id.background_image);
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayoutUsermod = screen_usermod_groupmod.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayoutUsermod);
					} else {
						MainMenu.setHeight(nativeLayoutUsermod, 0);
					}

					GifImageView descrUsermodGroupmod = screen_usermod_groupmod.findViewById(R.id.usermng_usermod_descr);
					RelativeLayout ancUsermodGroupmod = screen_usermod_groupmod.findViewById(R.id.anc);
					descrUsermodGroupmod.setOnClickListener(new MediaShowClickListener(mediaController, descrUsermodGroupmod, ancUsermodGroupmod, 23));

					GifImageView cUsermodGroupmod = screen_usermod_groupmod.findViewById(R.id.usermng_usermod_c);
					MediaController mediaControllerUsermodC = new MediaController(activity);
					// The chain here is mediaController, UsermodC, UsermodMD, UsermodEFL, with the
					// listener classes alternating and starting with the plain one.
					cUsermodGroupmod.setOnClickListener(new GifControlClickListener(mediaControllerUsermodC, cUsermodGroupmod, ancUsermodGroupmod, mediaController, 11));

					GifImageView mdUsermodGroupmod = screen_usermod_groupmod.findViewById(R.id.usermng_usermod_md);
					MediaController mediaControllerUsermodMD = new MediaController(activity);
					mdUsermodGroupmod.setOnClickListener(new GifControlClickListenerAlt(mediaControllerUsermodMD, mdUsermodGroupmod, ancUsermodGroupmod, mediaControllerUsermodC, 14));

					GifImageView eflUsermodGroupmod = screen_usermod_groupmod.findViewById(R.id.usermng_usermod_efl);
					MediaController mediaControllerUsermodEFL = new MediaController(activity);
					eflUsermodGroupmod.setOnClickListener(new GifControlClickListener(mediaControllerUsermodEFL, eflUsermodGroupmod, ancUsermodGroupmod, mediaControllerUsermodMD, 12));
					break;

				case "last":
					View screen_last_lastlog = inflater.inflate(R.layout.usermng_last_lastlog, null);
					container.addView(screen_last_lastlog);
					PageListeners.setClearViewBack3(container,29,screen_last_lastlog.findViewById(R.id.upmenubackbutton),screen_last_lastlog, R.id.background_image);
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayout1lastLastlog = screen_last_lastlog.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayout1lastLastlog);
					} else {
						MainMenu.setHeight(nativeLayout1lastLastlog,0);
					}
					final GifImageView lastDescr = screen_last_lastlog.findViewById(R.id.usermng_lastlog_descr);
					final RelativeLayout ancLastDescr = screen_last_lastlog.findViewById(R.id.anc);
					lastDescr.setOnClickListener(new MediaShowClickListener(mediaController, lastDescr, ancLastDescr, 5));
					final GifImageView lastDescr2 = screen_last_lastlog.findViewById(R.id.usermng_lastlogs_descr);
					final MediaController mediaControllerLlastDescr2 = new MediaController(activity);
					lastDescr2.setOnClickListener(new GifControlClickListenerAlt(mediaControllerLlastDescr2, lastDescr2, ancLastDescr, mediaController,18));
					break;

				case "chage":
					View screen_chage = inflater.inflate(R.layout.usermng_chage, null);
					container.addView(screen_chage);
					PageListeners.setClearViewBack3(container,27, screen_chage.findViewById(R.id.upmenubackbutton),screen_chage,R.id.background_image);
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayout1 = screen_chage.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayout1);
					} else {
						MainMenu.setHeight(nativeLayout1, 0);
					}
					GifImageView descr = screen_chage.findViewById(R.id.usermng_chage_descr);
					// Only the chage screen anchors to a ScrollView.
					ScrollView ancDescr = screen_chage.findViewById(R.id.scrollView2);
					descr.setOnClickListener(new MediaShowClickListener(mediaController, descr,ancDescr,1));
					break;

				case "pkill":
					View screen_pkill = inflater.inflate(R.layout.usermng_pkill, null);
					container.addView(screen_pkill);
					screen_pkill.findViewById(R.id.upmenubackbutton).setOnClickListener(new MenuClickListener(container, 29));
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayout1pkill = screen_pkill.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayout1pkill);
					} else {
						MainMenu.setHeight(nativeLayout1pkill,0);
					}
					final GifImageView pkillGifDesc = screen_pkill.findViewById(R.id.usermng_pkill_descr);
					final RelativeLayout ancPkillDesc = screen_pkill.findViewById(R.id.anc);
					pkillGifDesc.setOnClickListener(new MediaShowClickListener(mediaController, pkillGifDesc, ancPkillDesc, 24));
					break;

				case "umask":
					View screen_umask = inflater.inflate(R.layout.usermng_umask, null);
					container.addView(screen_umask);
					PageListeners.setMenuBack(container,29,screen_umask.findViewById(R.id.upmenubackbutton),screen_umask,R.id.background_image);
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayout1A = screen_umask.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayout1A);
					} else {
						MainMenu.setHeight(nativeLayout1A, 0);
					}
					final GifImageView descrUmask = screen_umask.findViewById(R.id.usermng_umask_descr);
					final RelativeLayout ancDescrUmask = screen_umask.findViewById(R.id.anc);
					descrUmask.setOnClickListener(new MediaShowClickListener(mediaController, descrUmask, ancDescrUmask, 1));
					final GifImageView descrUmask2 = screen_umask.findViewById(R.id.usermng_umask_end);
					final MediaController mediaControllerDescrUmask2 = new MediaController(activity);
					descrUmask2.setOnClickListener(new GifControlClickListenerAlt(mediaControllerDescrUmask2, descrUmask2, ancDescrUmask, mediaController, 15));
					break;

				case "whoid":
					View screenWhoid = inflater.inflate(R.layout.usermng_who_id, null);
					container.addView(screenWhoid);
					screenWhoid.findViewById(R.id.upmenubackbutton).setOnClickListener(new MenuClickListener(container, 29));
					if (MainMenu.shouldShowAd()) {
						InterstitialAdLoader.loadInterstitialAd(activity);
					}
					NativeAdLayout nativeLayoutWh = screenWhoid.findViewById(R.id.native_ad_container);
					if (!MainMenu.iconsLoaded) {
						NativeAdLoader.loadNativeAd(activity, nativeLayoutWh);
					} else {
						MainMenu.setHeight(nativeLayoutWh, 0);
					}
					final GifImageView whoid = screenWhoid.findViewById(R.id.users_who_simpleuse);
					final RelativeLayout ancidDesc = screenWhoid.findViewById(R.id.anc);
					whoid.setOnClickListener(new MediaShowClickListener(mediaController, whoid, ancidDesc, 2));
					final GifImageView whoH = screenWhoid.findViewById(R.id.users_who_h);
					final MediaController mediaControllerWhoH = new MediaController(activity);
					whoH.setOnClickListener(new GifControlClickListenerAlt(mediaControllerWhoH, whoH, ancidDesc, mediaController,16));
					final GifImageView idDesc = screenWhoid.findViewById(R.id.users_id_descr);
					final MediaController mediaControllerIDdesc = new MediaController(activity);
					// The id GIF is chained to the who -h controller rather than to the page's
					// first controller, continuing the order mediaController, WhoH, IDdesc.
					idDesc.setOnClickListener(new GifControlClickListener(mediaControllerIDdesc, idDesc, ancidDesc, mediaControllerWhoH, 13));
					break;
			}
		}
	}


}
