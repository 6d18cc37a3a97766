/*
 * Shows a list of fourteen command entries and, through DetailInflater, builds a help page for a
 * command key such as df or parted inside a FrameLayout. onCreate sets up a fullscreen window and
 * a banner ad gated on MainMenu.iconsLoaded. It then fills CommandAdapter from four parallel
 * arrays and stretches the ListView to the height of all its rows, because the list sits inside a
 * ScrollView. onBackPressed reads the static atMainScreen flag: while it is false, back empties
 * detailContainer and sets the flag again, otherwise the activity finishes. inflateDetail adds one
 * page per call and links each animated image on it to a MediaController, passing along the
 * controller of the image before it.
 */
package com.dradavel.storage_management;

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
import android.widget.Button;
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
import app.clicks.GifMediaClickListener;
import app.clicks.GifMediaTripleClickListener;
import app.clicks.ToolClickListener;
import app.media.PlayerToggleHandler;
import app.media.PlayerToggleListener;
import app.listeners.ViewClickListener;
import app.main.MainMenu;
import app.main.PlainActivity;
import app.media.GifControlClickListener;
import app.media.GifControlClickListenerAlt;

import app.listeners.MediaShowClickListener;
import app.listeners.PageListeners;



public class storage_management extends PlainActivity {

    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * instance while the process runs. onBackPressed reads it to choose between finishing and
     * clearing detailContainer. In this class it is written only by onBackPressed, which sets it
     * back to true.
     */
    public static boolean atMainScreen = true;
    /**
     * Created in onCreate over items. onCreate also calls its getView directly to measure every
     * row for the list height.
     */
    public CommandAdapter adapter;
    /**
     * Backing list of the adapter: ArrayAdapter is given this list, and adapter.add in onCreate
     * appends to it, so the rows and this list hold the same CommandItem objects.
     */
    public ArrayList<storage_management.CommandItem> items = new ArrayList<>();
    /**
     * Assigned at the end of onCreate. onBackPressed removes all its children when atMainScreen is
     * false, so it has to be set before back is pressed in that state.
     */
    public FrameLayout detailContainer;
    public ListView commandList;

    /**
     * Builds the list screen in a fixed order: window features, content view, status bar colour,
     * ads, rows, list height, back button and menu, and last the detail container.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature is only accepted before the content is installed, so this call has
        // to stay ahead of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The second argument is the mask, so only the fullscreen bit of the window flags is
        // changed and the other flags keep their values.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // fb
        setContentView(R.layout.storage_management);
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back)); 
        RelativeLayout adContainer = findViewById(R.id.ad_container);
        // When iconsLoaded is set, no banner or interstitial is requested here and the ad container
        // is shrunk and hidden. INVISIBLE alone would still reserve layout space.
        if (!MainMenu.iconsLoaded) {
        // A new AdView is built on each onCreate, sized as a 50 dp high banner, with its placement
        // id read from the fb_banner string resource.
        AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(adView);
            adView.loadAd();
            // Unlike the requests on the detail pages, this interstitial request sits inside the
            // iconsLoaded check as well as the shouldShowAd check.
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(this);
        } else {
            MainMenu.setHeight(adContainer, 1);
            adContainer.setVisibility(View.INVISIBLE);
        }
        
        // Bound to items before any row exists. Rows are added by the loop below, and the adapter
        // reaches the ListView only after that loop.
        adapter = new CommandAdapter(this, items);
        // Titles, ids, descriptions and icons are four parallel arrays read with one index in the
        // loop below. Entry i of each array describes the same row, so the arrays must keep the
        // same length and order. A shorter array throws ArrayIndexOutOfBoundsException in that
        // loop, and a longer one leaves its extra entries unused.
        String[] titlesAndCommands = {
            getString(R.string.storagemng_df),
            getString(R.string.storagemng_dd),
            getString(R.string.storage_du),
            getString(R.string.storagemng_parted),
            getString(R.string.storagemng_fdisk),
            getString(R.string.storage_free),
            getString(R.string.storagemng_lvcreate),
            getString(R.string.storagemng_pv_vg),
            getString(R.string.storagemng_xfs_admin),
            getString(R.string.storagemng_swap),
            getString(R.string.storagemng_lsblk),
            getString(R.string.storagemng_blkid),
            getString(R.string.storagemng_mkfs),
            getString(R.string.storagemng_mount)
        };
        
        // Row ids "1" to "14", one per title in the same position. getView compares these exact
        // strings to choose pro_icon. Example: the sixth entry "6" pairs with the storage_free
        // title and shows pro_icon unless iconsLoaded is set. These strings match no case in
        // DetailInflater.inflateDetail, whose keys are names such as df and parted.
        String[] commands = {
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14"
        };
        
        // Subtitles, in the same order as the titles they sit under.
        String[] descriptions = {
            getString(R.string.storagemng_dfsub),
            getString(R.string.storagemng_ddsub),
            getString(R.string.storagemng_dusub),
            getString(R.string.storagemng_partedsub),
            getString(R.string.storagemng_fdisksub),
            getString(R.string.storage_free_sub),
            getString(R.string.storagemng_lvcreatesub),
            getString(R.string.storagemng_pv_vgsub),
            getString(R.string.storagemng_xfs_adminsub),
            getString(R.string.storagemng_swapsub),
            getString(R.string.storagemng_lsblksub),
            getString(R.string.storagemng_blkidsub),
            getString(R.string.storagemng_mkfssub),
            getString(R.string.storagemng_mountsub)
        };
        
        // All fourteen entries name the same drawable. A row shows it only where getView does not
        // put pro_icon in its place.
        int[] iconResIds = {
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon,
            R.drawable.command_icon, 
            R.drawable.command_icon
        };

        commandList = findViewById(R.id.listView);

        // The loop bound is the title count, fourteen here. Each pass adds one CommandItem, so
        // rows appear in array order and items ends with fourteen entries.
        for (int i = 0; i < titlesAndCommands.length; i++) {
            adapter.add(new storage_management.CommandItem(titlesAndCommands[i], commands[i], descriptions[i], iconResIds[i]));
        }
        
        // Let the scroll view take focus before its children
        ScrollView scrollView = findViewById(R.id.scrollView2);
        // With focusable-in-touch-mode set, the ScrollView can hold focus even in touch mode.
        // FOCUS_BEFORE_DESCENDANTS then lets it take focus ahead of the ListView and other
        // children.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        
        commandList.setAdapter(adapter);
        if (adapter != null) {
            // A ListView nested in a ScrollView does not size itself to all its rows, so every row
            // is measured and the list is given the full sum. The measure specs are MeasureSpec
            // UNSPECIFIED on both axes, so rows are measured at their natural width. Wrapped text
            // can therefore measure differently than at the final width.
            int totalHeight = 0;
            // getCount is fourteen after the loop above. Each call passes a null convertView, so
            // getView inflates a fresh row every time, and those measured rows are not kept.
            for (int i = 0; i < adapter.getCount(); i++) {
                View listItem = adapter.getView(i, null, commandList);
                listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // Example: fourteen rows each measuring 120 px add up to 1680 px.
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = commandList.getLayoutParams();
            int dividerHeight = commandList.getDividerHeight();
            // Dividers sit only between rows, so there are count - 1 of them. Continuing the
            // example with a 2 px divider gives 1680 + 2 × 13 = 1706 px for the list.
            params.height = totalHeight + (dividerHeight * (adapter.getCount() - 1));
            commandList.setLayoutParams(params);
            commandList.requestLayout();
        }
        
        Button back = findViewById(R.id.upmenubackbutton);
        // The on-screen upmenubackbutton goes through ViewClickListener, while the system back key
        // goes through onBackPressed below. The two paths are separate.
        back.setOnClickListener(new ViewClickListener(this, 13));

        MainMenu.setupMenu(this);
        detailContainer = findViewById(R.id.frame);
    }

  	/**
  	 * Two states. With atMainScreen true, the activity finishes directly without calling
  	 * super.onBackPressed. Otherwise the detail pages are cleared and the flag is set to true, so
  	 * the next back press finishes the activity.
  	 */
  	@Override
  	public void onBackPressed() 
  	{
      if (atMainScreen) finish();
      else
  		{
  			// removeAllViews drops every page added to the container at once, not only the most
  			// recent one, because inflateDetail stacks pages with addView.
  			detailContainer.removeAllViews();
  			atMainScreen = true;
  		}
  	}

    /**
     * Holder for one list row. The fields are public and are set only by the constructor in this
     * class. command carries the row id string that getView compares, and iconRes is the drawable
     * id given to setImageResource.
     */
    public static class CommandItem {
        public String title;
        public String command;
        public String description;
        public int iconRes;

        public CommandItem(String title, String command, String description, int iconRes) {
            this.title = title;
            this.command = command;
            this.description = description;
            this.iconRes = iconRes;
        }
    }

    /**
     * Inner, non-static class, so each instance is tied to the storage_management that created it.
     * getView uses that outer instance for resources, and owner exposes it to code that holds only
     * the adapter.
     */
    public class CommandAdapter extends ArrayAdapter<storage_management.CommandItem> {
        /**
         * Refers to the enclosing activity. Being final, it stays the instance the adapter was
         * created in.
         */
        public final storage_management owner = storage_management.this;

      	public CommandAdapter(Context context, ArrayList<storage_management.CommandItem> items) {
            // The layout resource id 0 is not used for rows, because getView is overridden and
            // inflates main_row_commands itself.
            super(context, 0, items);
        }

        /**
         * Called by the ListView for visible rows, and by onCreate for every row when it measures
         * the list height. Every path sets the title, description, icon and click listener, so a
         * recycled convertView does not keep values from the row it showed before.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            storage_management.CommandItem item = getItem(position);

            if (convertView == null) {
                // Used only when the ListView has no row to recycle. The parent supplies layout
                // params, and attachToRoot is false because the ListView adds the row itself.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
            }

            TextView title = convertView.findViewById(R.id.mainTitle);
            TextView description = convertView.findViewById(R.id.mainDesc);
            ImageView icon = convertView.findViewById(R.id.mainIcon);

            title.setText(item.title);
            description.setText(item.description);
            // The same iconsLoaded flag controls the icons and the ads. With it set, every row shows
            // its own icon. Otherwise rows whose id is 2, 4, 5, 6, 9, 10 or 14 show pro_icon
            // instead. The ids are matched as strings from the commands array, so reordering that
            // array moves pro_icon to other rows. Example: the second row, id "2" (the dd entry),
            // shows pro_icon unless iconsLoaded is set.
            if (MainMenu.iconsLoaded || (
              !item.command.equals("2") && 
              !item.command.equals("4") && 
              !item.command.equals("5") && 
              !item.command.equals("6") && 
              !item.command.equals("9") && 
              !item.command.equals("10") && 
              !item.command.equals("14")
            )) icon.setImageResource(item.iconRes);
            else {
                // Loads pro_icon with a null theme through the outer activity's resources. The
                // other branch sets the icon by resource id instead.
                icon.setImageDrawable(storage_management.this.getResources().getDrawable(R.drawable.pro_icon, null));
            }
            
            // A new listener replaces the old one on each bind. Here this is the adapter, not the
            // activity, and the listener also gets the row's CommandItem and the value 10.
            convertView.setOnClickListener(new ToolClickListener(this, item, 10));

            return convertView;
        }
    }
  	
  	/**
  	 * Static nested class with no fields, so it keeps no reference to any storage_management.
  	 * Everything it uses arrives through the arguments of inflateDetail.
  	 */
  	public static class DetailInflater {

		/**
		 * Every case follows one order: inflate the page with no parent, add it to detailContainer
		 * and install its back handling. Next it requests an interstitial when shouldShowAd allows
		 * and loads or collapses the native ad, then wires the animated images. A cmd with no
		 * matching case adds nothing, though the controller is still created and the container
		 * still brought to the front. A null cmd throws NullPointerException at the switch.
		 */
		public void inflateDetail(Activity activity, String cmd, FrameLayout detailContainer)
  		{
        // Shared controller for the first image on most pages. Each later image gets a controller
        // of its own. No listener in the lvcreate case is given this one.
        MediaController controller = new MediaController(activity);
        // Obtained from the activity passed in, so pages are inflated with that activity's
        // context.
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Raises the container above its siblings in its parent before a page is added, so the new
        // page draws over those siblings.
        detailContainer.bringToFront();
  			switch (cmd) {
          case "parted":
            // Inflating with a null root drops the layout params of the page's root element.
            // addView then gives the page the container's default layout params.
            View v_parted = layoutInflater.inflate(R.layout.storagemng_parted, null);
            // Pages are stacked on whatever the container already holds. Nothing in this method
            // removes an earlier page.
            detailContainer.addView(v_parted);
            
        		// v_parted.findViewById searches only this page, so it finds the page's own
        		// upmenubackbutton rather than the list screen's button with the same id. This
        		// case uses setMenuBack, and du, xfs, dd, mount, lvcreate and blkid use
        		// setClearViewBack3 with the same argument order.
        		PageListeners.setMenuBack(detailContainer, 24, v_parted.findViewById(R.id.upmenubackbutton), v_parted, R.id.background_image);
            // Each of the fourteen pages makes this request. Unlike the list screen, the request
            // here is not inside the iconsLoaded check.
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            // Looked up inside this page, so each page gets its own native_ad_container even
            // though every page layout uses the same id.
            NativeAdLayout nativeAdLayout = v_parted.findViewById(R.id.native_ad_container);
            // This uses the same iconsLoaded gate as the banner on the list screen. Here setHeight
            // is passed 0, where the banner container gets 1.
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
            else MainMenu.setHeight(nativeAdLayout, 0);
            
            // The images on this page form a chain. lsblk uses the shared controller, and each
            // later image gets a new MediaController while its listener receives the controller of
            // the image before it. So print receives controller, mkpart receives print's, and the
            // chain runs on to magic. Adding or reordering an image means passing along the right
            // predecessor.
            GifImageView help_parted_lsblk = v_parted.findViewById(R.id.storagemng_parted_lsblk);
            // Every image on this page receives this same anc layout, found inside the page.
            RelativeLayout anc_parted = v_parted.findViewById(R.id.anc);
            PageListeners.setMediaShow(controller, help_parted_lsblk, anc_parted, 26);
            GifImageView help_parted_print = v_parted.findViewById(R.id.storagemng_parted_print);
            MediaController controller_parted_print = new MediaController(activity);
            // Listeners set directly on an image take their arguments in the same order as the
            // PageListeners helpers: own controller, image, anc, previous controller, then a
            // number.
            help_parted_print.setOnClickListener(new GifControlClickListenerAlt(controller_parted_print, help_parted_print, anc_parted, controller, 0));
            GifImageView help_parted_mkpart = v_parted.findViewById(R.id.storagemng_parted_mkpart);
            MediaController controller_parted_mkpart = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_parted_mkpart, help_parted_mkpart, anc_parted, controller_parted_print, 27);
            GifImageView help_parted_lsblk2 = v_parted.findViewById(R.id.storagemng_parted_lsblk2);
            MediaController controller_parted_lsblk2 = new MediaController(activity);
            help_parted_lsblk2.setOnClickListener(new GifControlClickListenerAlt(controller_parted_lsblk2, help_parted_lsblk2, anc_parted, controller_parted_mkpart, 1));
            GifImageView help_parted_mount = v_parted.findViewById(R.id.storagemng_parted_mount);
            MediaController controller_parted_mount  = new MediaController(activity);
            help_parted_mount.setOnClickListener(new GifControlClickListenerAlt(controller_parted_mount, help_parted_mount, anc_parted, controller_parted_lsblk2, 2));
            GifImageView help_parted_resize = v_parted.findViewById(R.id.storagemng_parted_resize);
            MediaController controller_parted_resize = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_parted_resize, help_parted_resize, anc_parted, controller_parted_mount, 29);
            GifImageView help_parted_remove = v_parted.findViewById(R.id.storagemng_parted_remove);
            MediaController controller_parted_remove  = new MediaController(activity);
            help_parted_remove.setOnClickListener(new GifControlClickListenerAlt(controller_parted_remove, help_parted_remove, anc_parted, controller_parted_resize, 3));                                                   
            GifImageView help_parted_magic = v_parted.findViewById(R.id.storagemng_parted_magic);
            MediaController controller_parted_magic = new MediaController(activity);
            help_parted_magic.setOnClickListener(new GifControlClickListener(controller_parted_magic, help_parted_magic, anc_parted, controller_parted_remove, 0));
                                                                                                   

            break;            
          
          // Chain: descr uses the shared controller, and np, n, logical, delete_save and remove
          // follow, each receiving the controller of the image before it.
          case "fdisk":
            View v_fdisk = layoutInflater.inflate(R.layout.storagemng_fdisk, null);
            detailContainer.addView(v_fdisk);
            
            PageListeners.setMenuBack(detailContainer, 21, v_fdisk.findViewById(R.id.upmenubackbutton), v_fdisk, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout7 = v_fdisk.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout7);
            else MainMenu.setHeight(nativeAdLayout7, 0);
            
            GifImageView help_fdisk_descr = v_fdisk.findViewById(R.id.storagemng_fdisk_descr);
            RelativeLayout anc_fdisk = v_fdisk.findViewById(R.id.anc);
            PageListeners.setMediaShow(controller, help_fdisk_descr, anc_fdisk, 23);
            GifImageView help_fdisk_np = v_fdisk.findViewById(R.id.storagemng_fdisk_mp);
            MediaController controller_fdisk_np = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_fdisk_np, help_fdisk_np, anc_fdisk, controller, 20);                                               
            GifImageView help_fdisk_n = v_fdisk.findViewById(R.id.storagemng_fdisk_n);
            MediaController controller_fdisk_n = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_fdisk_n, help_fdisk_n, anc_fdisk, controller_fdisk_np, 17);                                                  
            GifImageView help_fdisk_logical = v_fdisk.findViewById(R.id.storagemng_fdisk_logical);
            MediaController controller_fdisk_logical  = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_fdisk_logical, help_fdisk_logical, anc_fdisk, controller_fdisk_n, 18);
            GifImageView help_fdisk_delete_save = v_fdisk.findViewById(R.id.storagemng_fdisk_delete_save);
            MediaController controller_fdisk_delete_save = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_fdisk_delete_save, help_fdisk_delete_save, anc_fdisk, controller_fdisk_logical, 22);     
            GifImageView help_fdisk_remove = v_fdisk.findViewById(R.id.storagemng_fdisk_d);
            MediaController controller_fdisk_remove = new MediaController(activity);
            // The last image on this page is wired with a PlayerToggleHandler built here, not
            // through PageListeners.setPlayerToggleHandler.
            help_fdisk_remove.setOnClickListener(new PlayerToggleHandler(controller_fdisk_remove, help_fdisk_remove, anc_fdisk, controller_fdisk_delete_save, 19));                                         
            break;            
            
          // Chain: simpleuse uses the shared controller, and h, bigt, t and x follow, each
          // receiving its predecessor's controller.
          case "df":
            View v_df = layoutInflater.inflate(R.layout.storagemng_df, null);
            detailContainer.addView(v_df);

        		PageListeners.setMenuBack(detailContainer, 20, v_df.findViewById(R.id.upmenubackbutton), v_df, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout0 = v_df.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout0);
            else MainMenu.setHeight(nativeAdLayout0, 0);
            
            GifImageView help_df_simpleuse = v_df.findViewById(R.id.storagemng_df_simpleuse);
            RelativeLayout anc_df = v_df.findViewById(R.id.anc);
            PageListeners.setMediaShow(controller, help_df_simpleuse, anc_df, 21);
            GifImageView help_df_h = v_df.findViewById(R.id.storagemng_df_h);
            MediaController controller_df_h = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_df_h, help_df_h, anc_df, controller, 17);
            GifImageView help_df_bigt = v_df.findViewById(R.id.storagemng_df_bigt);
            MediaController controller_df_bigt = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_df_bigt, help_df_bigt, anc_df, controller_df_h, 15);
            GifImageView help_df_t = v_df.findViewById(R.id.storagemng_df_t);
            MediaController controller_df_t  = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_df_t, help_df_t, anc_df, controller_df_bigt, 18);
            GifImageView help_df_x = v_df.findViewById(R.id.storagemng_df_x);
            MediaController controller_df_x = new MediaController(activity);
            // A PlayerToggleListener is built directly for the last image. The lsblk page ends the
            // same way.
            help_df_x.setOnClickListener(new PlayerToggleListener(controller_df_x, help_df_x, anc_df, controller_df_t, 19));   


            break;
            
          // Chain: descr uses the shared controller through a MediaShowClickListener, and sh
          // receives that controller as its predecessor.
          case "du":
            View v_du = layoutInflater.inflate(R.layout.storagemng_du, null);
            detailContainer.addView(v_du);
            
        		PageListeners.setClearViewBack3(detailContainer, 21, v_du.findViewById(R.id.upmenubackbutton), v_du, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout1 = v_du.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout1);
            else MainMenu.setHeight(nativeAdLayout1, 0);
            
            // This page starts with a MediaShowClickListener on the shared controller instead of
            // PageListeners.setMediaShow. The same pattern is used for xfs, mount and blkid.
            RelativeLayout anc_du = v_du.findViewById(R.id.anc);
            GifImageView help_du_descr = v_du.findViewById(R.id.storage_du_descr);
            help_du_descr.setOnClickListener(new MediaShowClickListener(controller, help_du_descr, anc_du, 18));
            GifImageView help_du_sh = v_du.findViewById(R.id.storage_du_sh);
            MediaController controller_du_sh = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_du_sh, help_du_sh, anc_du, controller, 16); 
            GifImageView help_du_ach = v_du.findViewById(R.id.storage_du_ach);
            MediaController controller_du_ach = new MediaController(activity);
            // GifMediaClickListener receives two earlier controllers: sh's as predecessor, then
            // the shared one.
            help_du_ach.setOnClickListener(new GifMediaClickListener(controller_du_ach, help_du_ach, anc_du, controller_du_sh, controller, 1));
            GifImageView help_du_time_ex = v_du.findViewById(R.id.storage_du_time_ex);
            MediaController controller_du_time_ex = new MediaController(activity);
            // GifMediaTripleClickListener receives all three earlier controllers of this page,
            // newest first: ach, sh, then the shared one.
            help_du_time_ex.setOnClickListener(new GifMediaTripleClickListener(controller_du_time_ex, help_du_time_ex, anc_du, controller_du_ach, controller_du_sh, controller, 1));
            break;            


          // Shortest page: descr uses the shared controller and s receives it as predecessor.
          case "free":
            View v_free = layoutInflater.inflate(R.layout.storagemng_free, null);
            detailContainer.addView(v_free);
            
        		PageListeners.setMenuBack(detailContainer, 19, v_free.findViewById(R.id.upmenubackbutton), v_free, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout2 = v_free.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout2);
            else MainMenu.setHeight(nativeAdLayout2, 0);
            
            GifImageView free_descr = v_free.findViewById(R.id.free_descr);
            RelativeLayout anc_free = v_free.findViewById(R.id.anc);
            PageListeners.setMediaShow(controller, free_descr, anc_free, 22);
            GifImageView free_s = v_free.findViewById(R.id.free_s);
            MediaController controller_free_s = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_free_s, free_s, anc_free, controller, 21);
            break;          

            
          // Chain: descr uses the shared controller and two receives it. three receives two's
          // controller and then the shared one, the same shape as ach on the du page.
          case "xfs":
            View v_xfs = layoutInflater.inflate(R.layout.storagemng_xfs, null);
            detailContainer.addView(v_xfs);
            
        		PageListeners.setClearViewBack3(detailContainer, 25, v_xfs.findViewById(R.id.upmenubackbutton), v_xfs, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout3 = v_xfs.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout3);
            else MainMenu.setHeight(nativeAdLayout3, 0);
            
            RelativeLayout anc_xfs = v_xfs.findViewById(R.id.anc);
            GifImageView help_xfs_descr = v_xfs.findViewById(R.id.storagemng_xfs_descr);
            help_xfs_descr.setOnClickListener(new MediaShowClickListener(controller, help_xfs_descr, anc_xfs, 22));
            GifImageView help_xfs_two = v_xfs.findViewById(R.id.storagemng_xfs_two);
            MediaController controller_xfs_two = new MediaController(activity);
            help_xfs_two.setOnClickListener(new GifControlClickListener(controller_xfs_two, help_xfs_two, anc_xfs, controller, 5)); 
            GifImageView help_xfs_three = v_xfs.findViewById(R.id.storagemng_xfs_three);
            MediaController controller_xfs_three = new MediaController(activity);
            help_xfs_three.setOnClickListener(new GifMediaClickListener(controller_xfs_three, help_xfs_three, anc_xfs, controller_xfs_two, controller, 2));
            break;
            
          // Chain: descr, mkmount, copy, newpart and restore. After descr, each image receives the
          // controller of the one before it.
          case "dd":
            View v_dd = layoutInflater.inflate(R.layout.storagemng_dd, null);
            detailContainer.addView(v_dd);
            
        		PageListeners.setClearViewBack3(detailContainer, 26, v_dd.findViewById(R.id.upmenubackbutton), v_dd, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout4 = v_dd.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout4);
            else MainMenu.setHeight(nativeAdLayout4, 0);
            
            GifImageView help_dd_descr = v_dd.findViewById(R.id.storagemng_dd_descr);
            RelativeLayout anc_dd = v_dd.findViewById(R.id.anc);
            PageListeners.setMediaShow(controller, help_dd_descr, anc_dd, 20);
            GifImageView help_dd_mkmount = v_dd.findViewById(R.id.storagemng_dd_mkmount);
            MediaController controller_dd_mkmount = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_dd_mkmount, help_dd_mkmount, anc_dd, controller, 15);      
            GifImageView help_dd_copy = v_dd.findViewById(R.id.storagemng_dd_copy);
            MediaController controller_dd_copy = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_dd_copy, help_dd_copy, anc_dd, controller_dd_mkmount, 13);   
            GifImageView help_dd_newpart = v_dd.findViewById(R.id.storagemng_dd_newpart);
            MediaController controller_dd_newpart = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_dd_newpart, help_dd_newpart, anc_dd, controller_dd_copy, 16);   
            GifImageView help_dd_restore = v_dd.findViewById(R.id.storagemng_dd_restore);
            MediaController controller_dd_restore = new MediaController(activity);
            // restore is wired with a PlayerToggleHandler built here, like the last image of the
            // fdisk and mkfs pages.
            help_dd_restore.setOnClickListener(new PlayerToggleHandler(controller_dd_restore, help_dd_restore, anc_dd, controller_dd_newpart, 14));         
            break;
            
          // Chain: descr uses the shared controller, lsblk_f receives it, and mount receives
          // lsblk_f's controller.
          case "mkfs":
            View v_mkfs = layoutInflater.inflate(R.layout.storagemng_mkfs, null);
            detailContainer.addView(v_mkfs);
            
        		PageListeners.setMenuBack(detailContainer, 23, v_mkfs.findViewById(R.id.upmenubackbutton), v_mkfs, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity); 
            NativeAdLayout nativeAdLayout5 = v_mkfs.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout5);
            else MainMenu.setHeight(nativeAdLayout5, 0);
           
            GifImageView help_mkfs_descr = v_mkfs.findViewById(R.id.storagemng_mkfs_descr);
            RelativeLayout anc_mkfs = v_mkfs.findViewById(R.id.anc);
            PageListeners.setMediaShow(controller, help_mkfs_descr, anc_mkfs, 25);
            GifImageView help_mkfs_lsblk_f = v_mkfs.findViewById(R.id.storagemng_mkfs_lsblk_f);
            MediaController controller_mkfs_lsblk_f = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_mkfs_lsblk_f, help_mkfs_lsblk_f, anc_mkfs, controller, 28);                              
            GifImageView help_mkfs_mount = v_mkfs.findViewById(R.id.storagemng_mkfs_mount);
            MediaController controller_mkfs_mount  = new MediaController(activity);
            help_mkfs_mount.setOnClickListener(new PlayerToggleHandler(controller_mkfs_mount, help_mkfs_mount, anc_mkfs, controller_mkfs_lsblk_f, 24));                                         
            break; 
            
          // Chain: descr, two, three and four. After descr, the listeners alternate between
          // GifControlClickListenerAlt and GifControlClickListener, each receiving its
          // predecessor's controller.
          case "swap":
            View v_swap = layoutInflater.inflate(R.layout.storagemng_swap, null);
            detailContainer.addView(v_swap);
            
        		PageListeners.setMenuBack(detailContainer, 26, v_swap.findViewById(R.id.upmenubackbutton), v_swap, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);  
            NativeAdLayout nativeAdLayout6 = v_swap.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout6);
            else MainMenu.setHeight(nativeAdLayout6, 0);
            
            GifImageView help_swap_descr = v_swap.findViewById(R.id.storagemng_swap_descr);
            RelativeLayout anc_swap = v_swap.findViewById(R.id.anc);
            PageListeners.setMediaShow(controller, help_swap_descr, anc_swap, 28);
            GifImageView help_swap_two = v_swap.findViewById(R.id.storagemng_swap_two);
            MediaController controller_swap_two = new MediaController(activity);
            help_swap_two.setOnClickListener(new GifControlClickListenerAlt(controller_swap_two, help_swap_two, anc_swap, controller, 7));                                                  
            GifImageView help_swap_three = v_swap.findViewById(R.id.storagemng_swap_three);
            MediaController controller_swap_three = new MediaController(activity);
            help_swap_three.setOnClickListener(new GifControlClickListener(controller_swap_three, help_swap_three, anc_swap, controller_swap_two, 4));                                       
            GifImageView help_swap_four = v_swap.findViewById(R.id.storagemng_swap_four);
            MediaController controller_swap_four = new MediaController(activity);
            help_swap_four.setOnClickListener(new GifControlClickListenerAlt(controller_swap_four, help_swap_four, anc_swap, controller_swap_three, 8));                                      
            break;
            
          // Chain: descr uses the shared controller through a MediaShowClickListener, then parted,
          // t and o follow, each receiving its predecessor's controller.
          case "mount":
            View v_mount = layoutInflater.inflate(R.layout.storagemng_mount, null);
            detailContainer.addView(v_mount);
            
        		PageListeners.setClearViewBack3(detailContainer, 24, v_mount.findViewById(R.id.upmenubackbutton), v_mount, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout9 = v_mount.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout9);
            else MainMenu.setHeight(nativeAdLayout9, 0);
            
            GifImageView help_mount_descr = v_mount.findViewById(R.id.storagemng_mount_descr);
            RelativeLayout anc_mount = v_mount.findViewById(R.id.anc);
            help_mount_descr.setOnClickListener(new MediaShowClickListener(controller, help_mount_descr, anc_mount, 21));  
            GifImageView help_mount_parted = v_mount.findViewById(R.id.storagemng_mount_parted);
            MediaController controller_mount_parted = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_mount_parted, help_mount_parted, anc_mount, controller, 25);     
            GifImageView help_mount_t = v_mount.findViewById(R.id.storagemng_mount_t);
            MediaController controller_mount_t = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_mount_t, help_mount_t, anc_mount, controller_mount_parted, 29);     
            GifImageView help_mount_o = v_mount.findViewById(R.id.storagemng_mount_o);
            MediaController controller_mount_o = new MediaController(activity);
            help_mount_o.setOnClickListener(new PlayerToggleHandler(controller_mount_o, help_mount_o, anc_mount, controller_mount_t, 26));  
            break;
          
          // Seven images, the longest chain on any page: descr, create, name, remove,
          // lvextend_first, lvreduce_first and end.
          case "lvcreate": 
            View v_lvcreate = layoutInflater.inflate(R.layout.storagemng_lvcreate, null);
            detailContainer.addView(v_lvcreate);
    
        		PageListeners.setClearViewBack3(detailContainer, 22, v_lvcreate.findViewById(R.id.upmenubackbutton), v_lvcreate, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout13 = v_lvcreate.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout13);
            else MainMenu.setHeight(nativeAdLayout13, 0);

            RelativeLayout anc_lvcreate = v_lvcreate.findViewById(R.id.anc);
            GifImageView help_lvcreate_descr = v_lvcreate.findViewById(R.id.lvcreate_descr);
            // Unlike the other pages, the first image here gets a controller of its own, and the
            // chain starts from it rather than from the shared controller.
            MediaController controller_lvcreate_descr = new MediaController(activity);
            help_lvcreate_descr.setOnClickListener(new MediaShowClickListener(controller_lvcreate_descr, help_lvcreate_descr, anc_lvcreate, 19));   
            GifImageView help_lvcreate_create = v_lvcreate.findViewById(R.id.lvcreate_create);
            MediaController controller_lvcreate_create = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_lvcreate_create, help_lvcreate_create, anc_lvcreate, controller_lvcreate_descr, 25);     
            GifImageView help_lvcreate_name = v_lvcreate.findViewById(R.id.lvcreate_name);
            MediaController controller_lvcreate_name = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_lvcreate_name, help_lvcreate_name, anc_lvcreate, controller_lvcreate_create, 21);       
            GifImageView help_lvcreate_remove = v_lvcreate.findViewById(R.id.lvcreate_remove);
            MediaController controller_lvcreate_remove = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_lvcreate_remove, help_lvcreate_remove, anc_lvcreate, controller_lvcreate_name, 26);     
            GifImageView help_lvextend_first = v_lvcreate.findViewById(R.id.lvextend_first);
            MediaController controller_lvextend_first = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_lvextend_first, help_lvextend_first, anc_lvcreate, controller_lvcreate_remove, 22);     
            GifImageView help_lvreduce_first = v_lvcreate.findViewById(R.id.lvreduce_first);
            MediaController controller_lvreduce_first = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_lvreduce_first, help_lvreduce_first, anc_lvcreate, controller_lvextend_first, 27);     
            GifImageView help_lvcreate_end = v_lvcreate.findViewById(R.id.lvcreate_end);
            MediaController controller_lvcreate_end = new MediaController(activity);
            help_lvcreate_end.setOnClickListener(new PlayerToggleHandler(controller_lvcreate_end, help_lvcreate_end, anc_lvcreate, controller_lvreduce_first, 23));       
                     
            break;
            
            
          // Chain: descr uses the shared controller, then pv_create, vg_create, vg_extend,
          // vg_merge and vg_merge_two follow, each receiving its predecessor's controller.
          case "pv_vg": 
            View v_pv_vg = layoutInflater.inflate(R.layout.storagemng_pv_vg, null);
            detailContainer.addView(v_pv_vg);
            
        		PageListeners.setMenuBack(detailContainer, 25, v_pv_vg.findViewById(R.id.upmenubackbutton), v_pv_vg, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout14 = v_pv_vg.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout14);
            else MainMenu.setHeight(nativeAdLayout14, 0);

            
            GifImageView help_pv_vg_descr = v_pv_vg.findViewById(R.id.pv_vg_descr);
            RelativeLayout anc_pv_vg = v_pv_vg.findViewById(R.id.anc);
            PageListeners.setMediaShow(controller, help_pv_vg_descr, anc_pv_vg, 27);
            GifImageView help_pv_create = v_pv_vg.findViewById(R.id.pv_create);
            MediaController controller_pv_create = new MediaController(activity);
            help_pv_create.setOnClickListener(new GifControlClickListenerAlt(controller_pv_create, help_pv_create, anc_pv_vg, controller, 4));  
            GifImageView help_vg_create = v_pv_vg.findViewById(R.id.vg_create);
            MediaController controller_vg_create = new MediaController(activity);
            help_vg_create.setOnClickListener(new GifControlClickListener(controller_vg_create, help_vg_create, anc_pv_vg, controller_pv_create, 1));  
            GifImageView help_vg_extend = v_pv_vg.findViewById(R.id.vg_extend);
            MediaController controller_vg_extend = new MediaController(activity);
            help_vg_extend.setOnClickListener(new GifControlClickListenerAlt(controller_vg_extend, help_vg_extend, anc_pv_vg, controller_vg_create, 5));  
            GifImageView help_vg_merge = v_pv_vg.findViewById(R.id.vg_merge);
            MediaController controller_vg_merge = new MediaController(activity);
            help_vg_merge.setOnClickListener(new GifControlClickListener(controller_vg_merge, help_vg_merge, anc_pv_vg, controller_vg_extend, 2));  
            GifImageView help_vg_merge_two = v_pv_vg.findViewById(R.id.vg_merge_two);
            MediaController controller_vg_merge_two = new MediaController(activity);
            help_vg_merge_two.setOnClickListener(new GifControlClickListener(controller_vg_merge_two, help_vg_merge_two, anc_pv_vg, controller_vg_merge, 3));  
            break;    

          // Chain: descr uses the shared controller through a MediaShowClickListener, then o, u, i
          // and t follow, each receiving its predecessor's controller.
          case "blkid": 
            View v_blkid = layoutInflater.inflate(R.layout.storagemng_blkid, null);
            detailContainer.addView(v_blkid);
            
        		PageListeners.setClearViewBack3(detailContainer, 23, v_blkid.findViewById(R.id.upmenubackbutton), v_blkid, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout15 = v_blkid.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout15);
            else MainMenu.setHeight(nativeAdLayout15, 0);

            
            GifImageView help_blkid_descr = v_blkid.findViewById(R.id.storagemng_blkid_descr);
            RelativeLayout anc_blkid = v_blkid.findViewById(R.id.anc);
            help_blkid_descr.setOnClickListener(new MediaShowClickListener(controller, help_blkid_descr, anc_blkid, 20));   
            GifImageView help_blkid_o = v_blkid.findViewById(R.id.storagemng_blkid_o);
            MediaController controller_blkid_o = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_blkid_o, help_blkid_o, anc_blkid, controller, 28);     
            GifImageView help_blkid_u = v_blkid.findViewById(R.id.storagemng_blkid_u);
            MediaController controller_blkid_u = new MediaController(activity);
            help_blkid_u.setOnClickListener(new GifControlClickListenerAlt(controller_blkid_u, help_blkid_u, anc_blkid, controller_blkid_o, 6));     
            GifImageView help_blkid_i = v_blkid.findViewById(R.id.storagemng_blkid_i);
            MediaController controller_blkid_i = new MediaController(activity);
            help_blkid_i.setOnClickListener(new GifControlClickListener(controller_blkid_i, help_blkid_i, anc_blkid, controller_blkid_u, 6));     
            GifImageView help_blkid_t = v_blkid.findViewById(R.id.storagemng_blkid_t);
            MediaController controller_blkid_t = new MediaController(activity);
            help_blkid_t.setOnClickListener(new GifControlClickListenerAlt(controller_blkid_t, help_blkid_t, anc_blkid, controller_blkid_i, 9));     
            break;            

          // Chain: descr uses the shared controller, then d, f and m follow, each receiving the
          // controller of the image before it.
          case "lsblk": 
            View v_lsblk = layoutInflater.inflate(R.layout.storagemng_lsblk, null);
            detailContainer.addView(v_lsblk);
            
        		PageListeners.setMenuBack(detailContainer, 22, v_lsblk.findViewById(R.id.upmenubackbutton), v_lsblk, R.id.background_image);
            if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
            NativeAdLayout nativeAdLayout16 = v_lsblk.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout16);
            else MainMenu.setHeight(nativeAdLayout16, 0);
            
            
            GifImageView help_lsblk_descr = v_lsblk.findViewById(R.id.storagemng_lsblk_descr);
            RelativeLayout anc_lsblk = v_lsblk.findViewById(R.id.anc);
            PageListeners.setMediaShow(controller, help_lsblk_descr, anc_lsblk, 24);  
            GifImageView help_lsblk_d = v_lsblk.findViewById(R.id.storagemng_lsblk_d);
            MediaController controller_lsblk_d = new MediaController(activity);
            PageListeners.setPlayerToggle(controller_lsblk_d, help_lsblk_d, anc_lsblk, controller, 23);    
            GifImageView help_lsblk_f = v_lsblk.findViewById(R.id.storagemng_lsblk_f);
            MediaController controller_lsblk_f = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller_lsblk_f, help_lsblk_f, anc_lsblk, controller_lsblk_d, 20);
            GifImageView help_lsblk_m = v_lsblk.findViewById(R.id.storagemng_lsblk_m);
            MediaController controller_lsblk_m = new MediaController(activity);
            help_lsblk_m.setOnClickListener(new PlayerToggleListener(controller_lsblk_m, help_lsblk_m, anc_lsblk, controller_lsblk_f, 24));                               
            break;            

          }
  		}
  	
	}
}
