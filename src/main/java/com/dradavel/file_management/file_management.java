/*
 * Activity that lists eight file-management commands and shows an animated tutorial page for a
 * chosen command. onCreate fills parallel arrays of titles, keys, descriptions and icons and turns
 * them into CommandItem rows in a CommandAdapter. It then sizes the ListView to the summed row
 * heights so the list scrolls inside its ScrollView. Each row gets a MenuClickListener, and the
 * nested CommandTutorial inflates a command's page into a FrameLayout and wires its GIF views to a
 * chain of MediaControllers. onBackPressed and the static isTop flag decide whether Back closes
 * the activity or only clears that frame.
 */
package com.dradavel.file_management;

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

import app.listeners.PageListeners;

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.clicks.GifPlaybackClickHandler;
import app.listeners.FinishClickListener;
import app.listeners.MenuClickListener;
import app.main.MainMenu;
import app.main.PlainActivity;
import app.listeners.MediaToggleClickListener;

import pl.droidsonroids.gif.GifImageView;

/**
 * Screen listing the file-management commands. It also holds the frame that tutorial pages are
 * drawn into and that Back clears.
 */
public class file_management extends PlainActivity {

    /**
     * listView is sized in onCreate to show every row at once inside the ScrollView.
     */
    public ListView listView;
    /**
     * Backed by arrayOfCommands: ArrayAdapter keeps the list it is given, so each adapter.add in
     * onCreate appends to that same list.
     */
    public CommandAdapter adapter;
    public ArrayList<CommandItem> arrayOfCommands = new ArrayList<>();
    /**
     * Only values "4" and "8" mean anything to getView, which badges those rows; the rest only
     * need to be non-null, because getView calls equals on every row's key.
     */
    public String[] listOfKeys;
    public String[] listOfTitles;
    public String[] listOfDescriptions;
    /**
     * Drawable resource ids, one per title and indexed the same way as the other three arrays.
     */
    public int[] listOfIds;
    /**
     * Set at the end of onCreate and read by onBackPressed; until then it is null, so a Back press
     * before onCreate finishes would fail on removeAllViews.
     */
    public FrameLayout frame;
    /**
     * Static, so one value is shared by every instance and outlives the activity for the life of
     * the process. true means Back finishes the activity; false means Back removes the frame's
     * views and sets it back to true.
     */
    public static boolean isTop=true;

    /**
     * Builds the whole screen in order: window flags, layout, ad area, list data, list height,
     * back button, menu, and finally the frame reference.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.file_mng);
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));

        RelativeLayout adContainer = findViewById(R.id.ad_container);

        // MainMenu.iconsLoaded picks the ad mode. When false, a banner is added to the container
        // and loaded, and an interstitial is loaded when shouldShowAd allows. When true, the
        // container is passed to MainMenu.setHeight with 1 and made INVISIBLE, which keeps it in
        // the layout, unlike GONE.
        if (!MainMenu.iconsLoaded) {
            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(adView);

            // The banner is added to the container before loadAd is called, so the ad has a view
            // in the hierarchy to fill.
            adView.loadAd();
            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(this);
            }
        } else {
            MainMenu.setHeight(adContainer, 1);
            adContainer.setVisibility(View.INVISIBLE);
        }

        // Order is the row order on screen: cp, cd, ls, mkdir, mv, rm, stat, touch.
        listOfTitles = new String[]{getString(R.string.filemng_cp), getString(R.string.filemng_cd), getString(R.string.filemng_ls), getString(R.string.filemng_mkdir), getString(R.string.filemng_mv), getString(R.string.filemng_rm), getString(R.string.filemng_stat), getString(R.string.filemng_touch)};
        // These keys are what getView compares against, so "4" and "8" badge the fourth and eighth
        // entries of listOfTitles. Reordering one array without the others moves the badge and
        // mismatches titles, descriptions and icons.
        listOfKeys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8"};
        listOfDescriptions = new String[]{getString(R.string.filemng_cpsub), getString(R.string.filemng_cdsub), getString(R.string.filemng_lssub), getString(R.string.filemng_mkdirsub), getString(R.string.filemng_mvsub), getString(R.string.filemng_rmsub), getString(R.string.filemng_statsub), getString(R.string.filemng_touchsub)};
        // Every row starts with the same icon; getView swaps in the pro badge for keys "4" and "8"
        // when iconsLoaded is false.
        listOfIds = new int[]{R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon};

        listView = findViewById(R.id.listView);
        // this is the activity, used as the adapter's Context for inflating rows.
        adapter=new CommandAdapter(this,arrayOfCommands);
        // The four arrays are read by the same index. Any of them shorter than listOfTitles
        // throws ArrayIndexOutOfBoundsException here, and any extra entries are ignored.
        for (int i = 0; i < listOfTitles.length; i++) {
            // The key is stored as CommandItem.command, which getView tests for the badge.
            CommandItem item = new CommandItem(listOfTitles[i],listOfKeys[i], listOfDescriptions[i], listOfIds[i]);
            adapter.add(item);
        }

        // The ScrollView is made focusable in touch mode and set to FOCUS_BEFORE_DESCENDANTS, so
        // it takes focus before its children, the ListView included.
        ScrollView scrollView = findViewById(R.id.scrollView2);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        // The adapter already holds all eight items here; the measuring loop below calls
        // adapter.getView directly, so it does not depend on this call.
        listView.setAdapter(adapter);

        // Size the list to fit all rows so it scrolls together with the ScrollView
        if (adapter != null) {
            // Worked example: eight rows that each measure 72 px give totalHeight = 8 × 72 = 576.
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                // convertView is null, so each call inflates a fresh row that is only measured and
                // never attached.
                View listItem = adapter.getView(i, null, listView);
                // With UNSPECIFIED for both width and height, each row reports its natural
                // height. That height ignores the list's real width, so rows
                // whose text wraps are measured as if it did not.
                listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                totalHeight += listItem.getMeasuredHeight();
            }

            // listView comes from the inflated layout and has a parent, so its layout params exist here.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            int dividerHeight = listView.getDividerHeight();
            // n rows have n − 1 dividers between them. With the example above and a 2 px divider:
            // 576 + 2 × 7 = 590 px. With an empty adapter the count term becomes −1 and subtracts
            // one divider height.
            params.height = totalHeight + (dividerHeight * (adapter.getCount() - 1));
            listView.setLayoutParams(params);
            listView.requestLayout();
        }

        // Back arrow in the layout's header. FinishClickListener receives this activity and the
        // value 1.
        findViewById(R.id.upmenubackbutton).setOnClickListener(new FinishClickListener(this, 1));

        // Runs after setContentView, since it is given the activity whose views are already
        // inflated.
        MainMenu.setupMenu(this);
        // The frame looked up here is the one onBackPressed clears.
        frame = findViewById(R.id.frame);
    }
    /**
     * Two-level Back. With no page open (isTop true) the activity finishes. Otherwise every child
     * of frame is removed, which drops the whole tutorial page, and isTop is reset so the next
     * Back finishes.
     */
    @Override
    public void onBackPressed()
    {
        if(isTop) this.finish();
        else {
            frame.removeAllViews();
            isTop=true;
        }
    }

    /**
     * Inner (non-static) class, so each adapter holds a reference to its activity; outer exposes
     * that reference.
     */
    public class CommandAdapter extends ArrayAdapter<CommandItem> {
        public final file_management outer = file_management.this;

        public CommandAdapter(Context context, ArrayList<CommandItem> items) {
            // Resource id 0 is passed because getView is overridden and inflates main_row_commands
            // itself, so ArrayAdapter never inflates from this id.
            super(context, 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Reads from the backing list; position comes from the ListView or the measuring loop,
            // both within 0..getCount() − 1.
            CommandItem item = getItem(position);

            // A recycled row is reused as-is. Every field below is set on each call so a reused
            // row never keeps a previous item's text, icon or listener.
            if (convertView == null) {
                // attachToRoot false: the parent is used only to build layout params, since the
                // ListView attaches the returned row itself.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
            }

            TextView title = convertView.findViewById(R.id.mainTitle);
            TextView subText = convertView.findViewById(R.id.mainDesc);
            ImageView logo = convertView.findViewById(R.id.mainIcon);

            // A null title or description would make setText show an empty string rather than
            // fail.
            title.setText(item.title);
            subText.setText(item.description);

            // Commands "4" and "8" carry the pro badge unless the flag is set
            if (!MainMenu.iconsLoaded && (item.command.equals("4") || item.command.equals("8"))) {
                // Passing null as the theme loads the drawable without theme attributes applied.
                logo.setImageDrawable(getResources().getDrawable(R.drawable.pro_icon, null));
            } else {
                logo.setImageResource(item.iconRes);
            }
            // A fresh listener is made on every bind. this is the adapter here, not the activity,
            // and the listener gets the row's item and the value 2.
            convertView.setOnClickListener(new MenuClickListener(this,item, 2));

            return convertView;
        }
    }

    /**
     * Static so it needs no activity instance. Plain holder for one row; fields are public and
     * mutable, and the adapter reads them directly.
     */
    public static class CommandItem {
        public String title;
        public String command;
        public String description;
        public int iconRes;

        public CommandItem(String title,String command, String description, int iconRes) {
            this.title = title;
            this.command = command;
            this.description = description;
            this.iconRes = iconRes;
        }
    }

    /**
     * Holds no state; each showTutorial call creates its own inflater and controllers.
     */
    public static class CommandTutorial {
        public CommandTutorial()
        {

        }
        /**
         * Inflates the page for commandName into frame and wires its GIF views. The eight handled
         * names are the commands behind the eight rows. Any other name adds nothing but still
         * brings frame to the front. A null name throws NullPointerException, because a switch on
         * a String calls hashCode on it.
         */
        public void showTutorial(Activity activity, String commandName, FrameLayout frame)
        {
            // Shared first controller of whichever page is built. Each page passes it to its first
            // GIF and then hands it on as the previous controller of the second.
            MediaController gifMediaController = new MediaController(activity);
            RelativeLayout anchor;
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Raises frame above its siblings in the parent's drawing order before the page is
            // added, so the page covers the list screen.
            frame.bringToFront();
            // imageView and anchor are declared before the switch and reassigned in each case. All
            // cases share one block scope, which is also why every case needs its own names such
            // as cpGui and nativeAdLayout2.
            GifImageView imageView;

            switch (commandName)
            {
                case "cp":
                    // With a null root, the page's root layout attributes are ignored.
                    // frame.addView then gives it FrameLayout's default params, match_parent in
                    // both directions.
                    View cpGui = inflater.inflate(R.layout.filemng_cp,
                            null);

                    frame.addView(cpGui);
                    // The cp, touch and stat pages use setClearViewBack2, and the other five use
                    // setClearViewBack. Each gets the frame, a number, the page's back button, the
                    // page itself and the background image id.
                    PageListeners.setClearViewBack2(frame, 15, cpGui.findViewById(R.id.upmenubackbutton), cpGui, R.id.background_image);
                    // Every page repeats the ad step: maybe an interstitial, then a native ad when
                    // iconsLoaded is false, or MainMenu.setHeight with 0 on the native container
                    // when it is true.
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    NativeAdLayout nativeAdLayout = cpGui.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded) NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    else MainMenu.setHeight(nativeAdLayout, 0);

                    // The first GIF of a page always gets gifMediaController. The cp, touch and
                    // stat pages use setGifPlay for it; the cd, ls, mkdir, mv and rm pages use
                    // setGifMediaMulti.
                    imageView = cpGui.findViewById(R.id.filemng_cp_playground);
                    // One anchor view, R.id.anc on the inflated page, is shared by every GIF on
                    // that page.
                    anchor = cpGui.findViewById(R.id.anc);
                    PageListeners.setGifPlay(gifMediaController, imageView, anchor, 19);

                    // Each later GIF gets a new controller plus the controller created just before
                    // it, so the controllers form a chain in page order. Inserting or removing a
                    // GIF means updating the previous-controller argument of the call after it.
                    imageView = cpGui.findViewById(R.id.cp_simple_use);
                    MediaController cp_gif1 = new MediaController(activity);
                    PageListeners.setMediaToggle(cp_gif1, imageView, anchor, gifMediaController, 10);

                    imageView = cpGui.findViewById(R.id.filemng_cp_i);
                    MediaController cp_gif2 = new MediaController(activity);
                    PageListeners.setMediaToggle(cp_gif2, imageView, anchor, cp_gif1, 9);

                    imageView = cpGui.findViewById(R.id.filemng_cp_b);
                    MediaController cp_gif3 = new MediaController(activity);
                    PageListeners.setMediaToggle(cp_gif3, imageView, anchor, cp_gif2, 11);

                    imageView = cpGui.findViewById(R.id.filemng_cp_r);
                    MediaController cp_gif4 = new MediaController(activity);
                    PageListeners.setMediaToggle(cp_gif4, imageView, anchor, cp_gif3, 10);

                    imageView = cpGui.findViewById(R.id.filemng_cp_u);
                    MediaController cp_gif5 = new MediaController(activity);
                    PageListeners.setMediaToggle(cp_gif5, imageView, anchor, cp_gif4, 12);

                    imageView = cpGui.findViewById(R.id.filemng_cp_f);
                    MediaController cp_gif6 = new MediaController(activity);
                    // Within one page, the helper differs per GIF (setMediaToggle,
                    // setGifPlaybackHandler or setMediaController), and each gets its own trailing
                    // number.
                    PageListeners.setGifPlaybackHandler(cp_gif6, imageView, anchor, cp_gif5, 23);

                    imageView = cpGui.findViewById(R.id.filemng_cp_p);
                    MediaController cp_gif7 = new MediaController(activity);
                    PageListeners.setMediaController(cp_gif7, imageView, anchor, cp_gif6, 21);

                    imageView = cpGui.findViewById(R.id.filemng_cp_p_result);
                    MediaController cp_gif8 = new MediaController(activity);
                    // The last GIF of the page takes a click listener directly instead of a call
                    // on PageListeners, and still receives the previous controller.
                    imageView.setOnClickListener(new GifPlaybackClickHandler(cp_gif8, imageView, anchor, cp_gif7, 24));

                    // Without a break, control would fall into the next case and add that page on
                    // top of this one.
                    break;

                // cd page: one first GIF and one follow-up wired through setMediaController, with
                // no direct click listener.
                case "cd":

                    View cdGui = inflater.inflate(R.layout.filemng_cd,
                            null);
                    frame.addView(cdGui);
                    // Uses setClearViewBack rather than setClearViewBack2, with the number 20.
                    PageListeners.setClearViewBack(frame, 20, cdGui.findViewById(R.id.upmenubackbutton), cdGui, R.id.background_image);


                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    NativeAdLayout nativeAdLayout2 = cdGui.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded)
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout2);
                    else MainMenu.setHeight(nativeAdLayout2, 0);


                    imageView = cdGui.findViewById(R.id.cd_mkdir_1);
                    anchor = cdGui.findViewById(R.id.anc);
                    // setGifMediaMulti, not setGifPlay, for this page's first GIF.
                    PageListeners.setGifMediaMulti(gifMediaController, imageView, anchor, 20);

                    imageView = cdGui.findViewById(R.id.cd_pwd_all);
                    MediaController cd_gif1 = new MediaController(activity);
                    PageListeners.setMediaController(cd_gif1, imageView, anchor, gifMediaController, 28);

                    break;

                // ls page: the longest chain here, ten GIFs, alternating between
                // setMediaController and setGifPlaybackHandler.
                case "ls":
                    View lsGui = inflater.inflate(R.layout.filemng_ls,
                            null);

                    frame.addView(lsGui);
                    PageListeners.setClearViewBack(frame, 21, lsGui.findViewById(R.id.upmenubackbutton), lsGui, R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    NativeAdLayout nativeAdLayout4 = lsGui.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded)
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout4);
                    else MainMenu.setHeight(nativeAdLayout4, 0);

                    imageView = lsGui.findViewById(R.id.ls_playground);
                    anchor = lsGui.findViewById(R.id.anc);
                    // First ls GIF gets the shared controller.
                    PageListeners.setGifMediaMulti(gifMediaController, imageView, anchor, 19);

                    imageView = lsGui.findViewById(R.id.listing_ls_l);
                    MediaController ls_gif1 = new MediaController(activity);
                    PageListeners.setMediaController(ls_gif1, imageView, anchor, gifMediaController, 22);

                    imageView = lsGui.findViewById(R.id.listing_ls_la);
                    MediaController ls_gif2 = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(ls_gif2, imageView, anchor, ls_gif1, 25);

                    imageView = lsGui.findViewById(R.id.listing_ls_h);
                    MediaController ls_gif3 = new MediaController(activity);
                    PageListeners.setMediaController(ls_gif3, imageView, anchor, ls_gif2, 23);

                    imageView = lsGui.findViewById(R.id.filemng_ls_fulltime);
                    MediaController ls_gif4 = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(ls_gif4, imageView, anchor, ls_gif3, 26);

                    imageView = lsGui.findViewById(R.id.listing_ls_m);
                    MediaController ls_gif5 = new MediaController(activity);
                    PageListeners.setMediaController(ls_gif5, imageView, anchor, ls_gif4, 24);

                    imageView = lsGui.findViewById(R.id.listing_ls_lh);
                    MediaController ls_gif6 = new MediaController(activity);
                    PageListeners.setMediaController(ls_gif6, imageView, anchor, ls_gif5, 25);

                    imageView = lsGui.findViewById(R.id.listing_ls_lhs);
                    MediaController ls_gif7 = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(ls_gif7, imageView, anchor, ls_gif6, 27);

                    imageView = lsGui.findViewById(R.id.listing_ls_lhst);
                    MediaController ls_gif8 = new MediaController(activity);
                    PageListeners.setMediaController(ls_gif8, imageView, anchor, ls_gif7, 26);

                    imageView = lsGui.findViewById(R.id.listing_ls_lhr);
                    MediaController ls_gif9 = new MediaController(activity);
                    // The final ls GIF, like cp's, uses a GifPlaybackClickHandler set directly and
                    // receives ls_gif8 as its previous controller.
                    imageView.setOnClickListener(new GifPlaybackClickHandler(ls_gif9, imageView, anchor, ls_gif8, 28));

                    break;

                // touch page: the first GIF goes through setGifPlay, the middle ones through
                // setMediaToggle.
                case "touch":
                    View touchGui = inflater.inflate(R.layout.filemng_touch,
                            null);

                    frame.addView(touchGui);
                    PageListeners.setClearViewBack2(frame, 17, touchGui.findViewById(R.id.upmenubackbutton), touchGui, R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    NativeAdLayout nativeAdLayout5 = touchGui.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded)
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout5);
                    else MainMenu.setHeight(nativeAdLayout5, 0);

                    imageView = touchGui.findViewById(R.id.filemng_touch_newfile);
                    anchor = touchGui.findViewById(R.id.anc);
                    PageListeners.setGifPlay(gifMediaController, imageView, anchor, 20);

                    imageView = touchGui.findViewById(R.id.filemng_touch_m);
                    MediaController touch_gif1 = new MediaController(activity);
                    PageListeners.setMediaToggle(touch_gif1, imageView, anchor, gifMediaController, 8);

                    imageView = touchGui.findViewById(R.id.filemng_touch_mm);
                    MediaController touch_gif2 = new MediaController(activity);
                    PageListeners.setMediaToggle(touch_gif2, imageView, anchor, touch_gif1, 7);

                    imageView = touchGui.findViewById(R.id.filemng_touch_r);
                    MediaController touch_gif3 = new MediaController(activity);
                    PageListeners.setMediaToggle(touch_gif3, imageView, anchor, touch_gif2, 9);

                    imageView = touchGui.findViewById(R.id.filemng_touch_d);
                    MediaController touch_gif4 = new MediaController(activity);
                    // The last touch GIF takes a MediaToggleClickListener directly, as the stat,
                    // mv and rm pages also do.
                    imageView.setOnClickListener(new MediaToggleClickListener(touch_gif4, imageView, anchor, touch_gif3, 8));

                    break;

                // mkdir page: three GIFs, ending in a direct GifPlaybackClickHandler that receives
                // mkdir_gif1 as its previous controller.
                case "mkdir":
                    View mkdirGui = inflater.inflate(R.layout.filemng_mkdir,
                            null);

                    frame.addView(mkdirGui);
                    PageListeners.setClearViewBack(frame, 22, mkdirGui.findViewById(R.id.upmenubackbutton), mkdirGui, R.id.background_image);

                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    NativeAdLayout nativeAdLayout6 = mkdirGui.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded)
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout6);
                    else MainMenu.setHeight(nativeAdLayout6, 0);

                    imageView = mkdirGui.findViewById(R.id.filemng_mkdir_folder1);
                    anchor = mkdirGui.findViewById(R.id.anc);
                    // First mkdir GIF gets the shared controller through setGifMediaMulti.
                    PageListeners.setGifMediaMulti(gifMediaController, imageView, anchor, 21);

                    imageView = mkdirGui.findViewById(R.id.filemng_mkdir_p);
                    MediaController mkdir_gif1 = new MediaController(activity);
                    PageListeners.setMediaController(mkdir_gif1, imageView, anchor, gifMediaController, 27);

                    imageView = mkdirGui.findViewById(R.id.filemng_mkdir_m);
                    MediaController mkdir_gif2 = new MediaController(activity);
                    imageView.setOnClickListener(new GifPlaybackClickHandler(mkdir_gif2, imageView, anchor, mkdir_gif1,29));

                    break;

                // stat page: four GIFs, with the same helper pattern as touch.
                case "stat":
                    View statGui = inflater.inflate(R.layout.filemng_stat,
                            null);

                    frame.addView(statGui);
                    // Uses setClearViewBack2, like cp and touch.
                    PageListeners.setClearViewBack2(frame, 16, statGui.findViewById(R.id.upmenubackbutton), statGui, R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    NativeAdLayout nativeAdLayout7 = statGui.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded)
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout7);
                    else MainMenu.setHeight(nativeAdLayout7, 0);

                    imageView = statGui.findViewById(R.id.stat_descr);
                    anchor = statGui.findViewById(R.id.anc);
                    PageListeners.setGifPlay(gifMediaController, imageView, anchor, 18);

                    imageView = statGui.findViewById(R.id.stat_l);
                    MediaController stat_gif1 = new MediaController(activity);
                    PageListeners.setMediaToggle(stat_gif1, imageView, anchor, gifMediaController, 6);

                    imageView = statGui.findViewById(R.id.stat_format);
                    MediaController stat_gif2 = new MediaController(activity);
                    PageListeners.setMediaToggle(stat_gif2, imageView, anchor, stat_gif1, 6);

                    imageView = statGui.findViewById(R.id.stat_end);
                    MediaController stat_gif3 = new MediaController(activity);
                    // No statement follows this break-free listener line before break, so the case
                    // ends right after the last GIF is wired.
                    imageView.setOnClickListener(new MediaToggleClickListener(stat_gif3, imageView, anchor, stat_gif2, 7));
                    break;

                // mv page: seven GIFs, mostly setMediaToggle with one setMediaController in the
                // middle of the chain.
                case "mv":

                    View mvGui = inflater.inflate(R.layout.filemng_mv,
                            null);

                    frame.addView(mvGui);
                    PageListeners.setClearViewBack(frame, 23, mvGui.findViewById(R.id.upmenubackbutton), mvGui, R.id.background_image);

                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    NativeAdLayout nativeAdLayout8 = mvGui.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded)
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout8);
                    else MainMenu.setHeight(nativeAdLayout8, 0);

                    imageView = mvGui.findViewById(R.id.filemng_mv_playground);
                    anchor = mvGui.findViewById(R.id.anc);
                    PageListeners.setGifMediaMulti(gifMediaController, imageView, anchor, 22);

                    imageView = mvGui.findViewById(R.id.filemng_mv_simpleuse);
                    MediaController mv_gif1 = new MediaController(activity);
                    // The chain's second GIF receives gifMediaController as its previous
                    // controller.
                    PageListeners.setMediaToggle(mv_gif1, imageView, anchor, gifMediaController, 0);

                    imageView = mvGui.findViewById(R.id.filemng_mv_i);
                    MediaController mv_gif2 = new MediaController(activity);
                    PageListeners.setMediaController(mv_gif2, imageView, anchor, mv_gif1, 29);

                    imageView = mvGui.findViewById(R.id.filemng_mv_f);
                    MediaController mv_gif3 = new MediaController(activity);
                    PageListeners.setMediaToggle(mv_gif3, imageView, anchor, mv_gif2, 1);

                    imageView = mvGui.findViewById(R.id.filemng_mv_n);
                    MediaController mv_gif4 = new MediaController(activity);
                    PageListeners.setMediaToggle(mv_gif4, imageView, anchor, mv_gif3, 0);

                    imageView = mvGui.findViewById(R.id.filemng_mv_u);
                    MediaController mv_gif5 = new MediaController(activity);
                    PageListeners.setMediaToggle(mv_gif5, imageView, anchor, mv_gif4, 2);

                    imageView = mvGui.findViewById(R.id.filemng_mv_backup);
                    MediaController mv_gif6 = new MediaController(activity);
                    PageListeners.setMediaToggle(mv_gif6, imageView, anchor, mv_gif5, 1);

                    imageView = mvGui.findViewById(R.id.filemng_mv_v);
                    MediaController mv_gif7 = new MediaController(activity);
                    imageView.setOnClickListener(new MediaToggleClickListener(mv_gif7, imageView, anchor, mv_gif6, 3));
                    break;

                // rm page: six GIFs, all follow-ups through setMediaToggle and a direct
                // MediaToggleClickListener at the end.
                case "rm":

                    View rmGui = inflater.inflate(R.layout.filemng_rm,
                            null);

                    frame.addView(rmGui);
                    PageListeners.setClearViewBack(frame, 24, rmGui.findViewById(R.id.upmenubackbutton), rmGui, R.id.background_image);

                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    NativeAdLayout nativeAdLayout9 = rmGui.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded)
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout9);
                    else MainMenu.setHeight(nativeAdLayout9, 0);

                    imageView = rmGui.findViewById(R.id.filemng_rm_playground);
                    anchor = rmGui.findViewById(R.id.anc);
                    // First rm GIF gets the shared controller through setGifMediaMulti.
                    PageListeners.setGifMediaMulti(gifMediaController, imageView, anchor, 23);

                    imageView = rmGui.findViewById(R.id.filemng_rm_simpleuse);
                    MediaController rm_gif1 = new MediaController(activity);
                    PageListeners.setMediaToggle(rm_gif1, imageView, anchor, gifMediaController, 2);

                    imageView = rmGui.findViewById(R.id.filemng_rm_i);
                    MediaController rm_gif2 = new MediaController(activity);
                    PageListeners.setMediaToggle(rm_gif2, imageView, anchor, rm_gif1, 3);

                    imageView = rmGui.findViewById(R.id.filemng_rm_multi);
                    MediaController rm_gif3 = new MediaController(activity);
                    PageListeners.setMediaToggle(rm_gif3, imageView, anchor, rm_gif2, 4);

                    imageView = rmGui.findViewById(R.id.filemng_rm_f);
                    MediaController rm_gif4 = new MediaController(activity);
                    PageListeners.setMediaToggle(rm_gif4, imageView, anchor, rm_gif3, 4);

                    imageView = rmGui.findViewById(R.id.filemng_rm_r);
                    MediaController rm_gif5 = new MediaController(activity);
                    PageListeners.setMediaToggle(rm_gif5, imageView, anchor, rm_gif4, 5);

                    imageView = rmGui.findViewById(R.id.filemng_rm_rvf);
                    MediaController rm_gif6 = new MediaController(activity);
                    // rm is the last case, so a missing break here would have no next case to fall
                    // into.
                    imageView.setOnClickListener(new MediaToggleClickListener(rm_gif6, imageView, anchor, rm_gif5, 5));
                    break;
            }
        }
    }
}
