/*
 * Shows a screen listing seven process-management commands and, through a separate launcher,
 * full-screen detail panels for each of them. onCreate builds four parallel arrays, turns them
 * into CommandItem rows in CommandAdapter, then sizes the ListView to fit every row and hooks up
 * the back button and menu. ProcessPanelLauncher.showPanel picks a panel layout by a short title
 * string, inflates it into a given FrameLayout and wires its GIF views to MediaControllers passed
 * from one toggle to the next. Ads are shown or collapsed throughout depending on
 * MainMenu.iconsLoaded. The static isMainView flag, read in onBackPressed, decides whether back
 * closes the activity or only removes the panel views from panelContainer.
 */
package com.dradavel.process_mng;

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

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.media.PlayerToggleListener;
import app.listeners.MediaShowClickListener;
import app.listeners.MenuClickListener;
import app.listeners.ViewClickListener;
import app.listeners.PageListeners;
import app.main.MainMenu;
import app.main.PlainActivity;

import pl.droidsonroids.gif.GifImageView;

public class process_mng extends PlainActivity {

    /**
     * Static, so its value is shared by every instance of this activity for as long as the process
     * lives. Within this class it is only read, and reset to true, in onBackPressed; being public,
     * other code can clear it.
     */
    public static boolean isMainView = true;
    /**
     * Assigned at the end of onCreate, and onBackPressed empties it, so it holds null until
     * onCreate has finished.
     */
    public FrameLayout panelContainer;
    public CommandAdapter adapter;
    public ListView commandList;
    /**
     * Backing list of the adapter: ArrayAdapter keeps the list it was given, so adapter.add in
     * onCreate appends to this same list.
     */
    public ArrayList<CommandItem> commandItems = new ArrayList<CommandItem>();
    /**
     * The four arrays are parallel, index i of each describing the same row, and onCreate loops
     * over commandTitles.length, so every array needs at least as many entries as commandTitles or
     * the loop throws ArrayIndexOutOfBoundsException.
     */
    public String[] commandTitles;
    public String[] commandKeys;
    public String[] commandDescriptions;
    public int[] commandIcons;

    /**
     * Holder for one row; key is the field getView compares to choose the icon, and the whole item
     * is handed to MenuClickListener on click.
     */
    public static class CommandItem {
        public String title;
        public String key;
        public String description;
        public int iconResId;

        public CommandItem(String title, String key, String description, int iconResId) {
            this.title = title;
            this.key = key;
            this.description = description;
            this.iconResId = iconResId;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView; calling it afterwards makes
        // Android throw an AndroidRuntimeException.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.process_mng);

        // Set status bar color to match toolbar
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));

        // Get references to views
        RelativeLayout adContainer = findViewById(R.id.ad_container);

        // Load ads or adjust layout based on icons state
        if (!MainMenu.iconsLoaded) {
            // When MainMenu.iconsLoaded is false a 50dp-high banner is built, added to
            // adContainer, made visible and loaded, and an interstitial load is also requested if
            // MainMenu.shouldShowAd() returns true.
            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(adView);
            adView.loadAd();
            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(this);
            }
        } else {
            // INVISIBLE, unlike GONE, keeps the container in the layout, so the space it still
            // takes comes from the size MainMenu.setHeight gives it.
            MainMenu.setHeight(adContainer, 1);
            adContainer.setVisibility(View.INVISIBLE);
        }

        // Created around the still-empty commandItems list; rows are appended by the loop below.
        adapter = new CommandAdapter(this, commandItems);

        commandTitles = new String[]{
                getString(R.string.prosses_ps),
                getString(R.string.prosses_top),
                getString(R.string.prosses_jobs),
                getString(R.string.prosses_bg),
                getString(R.string.prosses_fg),
                getString(R.string.prosses_kill),
                getString(R.string.prosses_shutdown)
        };

        // Keys are "1" to "7" in title order; getView matches "1", "2" and "7", which here are the
        // ps, top and shutdown rows at indices 0, 1 and 6.
        commandKeys = new String[]{"1", "2", "3", "4", "5", "6", "7"};

        commandDescriptions = new String[]{
                getString(R.string.processmngpssub),
                getString(R.string.processmngtopsub),
                getString(R.string.processmngjobssub),
                getString(R.string.procesmngbgsub),
                getString(R.string.processmngfgsub),
                getString(R.string.processmngkillsub),
                getString(R.string.processmngshutsub)
        };

        // Every row starts with the same drawable; only getView's key check swaps it for another
        // icon.
        commandIcons = new int[]{
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon
        };

        // Get reference to list view and create items
        commandList = findViewById(R.id.listView);
        // Builds one CommandItem per title; adapter.add also notifies the adapter so an attached
        // list view picks up the change.
        for (int i = 0; i < commandTitles.length; i++) {
            adapter.add(new CommandItem(
                    commandTitles[i],
                    commandKeys[i],
                    commandDescriptions[i],
                    commandIcons[i]
            ));
        }

        // Configure focus handling for scroll
        ScrollView scrollView = findViewById(R.id.scrollView2);
        // With focus allowed in touch mode and FOCUS_BEFORE_DESCENDANTS, the ScrollView itself is
        // offered focus ahead of its children, so no child view is the first focus target when the
        // screen opens.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);

        // The height loop below calls adapter.getView directly, so it does not depend on the list
        // having laid out any rows yet.
        commandList.setAdapter(adapter);

        // Calculate and set list view height
        if (adapter != null) {
            // Sums the measured height of every row so the list gets a fixed height that shows all
            // rows at once instead of the height its layout gave it.
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing null as convertView makes getView inflate a fresh row each time; these
                // rows are only measured and then dropped.
                View listItem = adapter.getView(i, null, commandList);
                // UNSPECIFIED lets each row report its natural height with no width limit. Text
                // that would wrap at the real width can therefore measure shorter than it is on
                // screen.
                listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = commandList.getLayoutParams();
            int dividerHeight = commandList.getDividerHeight();
            // Dividers sit only between rows, hence count minus one. With the seven rows here each
            // measuring 120 px and a 2 px divider: 7 × 120 + 6 × 2 = 852 px.
            params.height = totalHeight + (dividerHeight * (adapter.getCount() - 1));
            commandList.setLayoutParams(params);
            commandList.requestLayout();
        }

        // Set up back button
        Button upMenuBack = findViewById(R.id.upmenubackbutton);
        upMenuBack.setOnClickListener(new ViewClickListener(this, 9));

        // Called after setContentView, so the activity's layout is already in place when
        // MainMenu.setupMenu runs.
        MainMenu.setupMenu(this);
        // Set last; onBackPressed uses this field, so it relies on onCreate having reached this
        // line.
        panelContainer = findViewById(R.id.frame);
    }

    /**
     * Non-static inner class, so each adapter holds a reference to its enclosing process_mng,
     * exposed as outer.
     */
    public class CommandAdapter extends ArrayAdapter<CommandItem> {
        public final process_mng outer = process_mng.this;
        public CommandAdapter(Context context, ArrayList<CommandItem> items) {
            // Resource id 0 is passed because getView is overridden and inflates main_row_commands
            // itself; ArrayAdapter's own getView, which would need that id, is never reached.
            super(context, 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CommandItem item = getItem(position);

            // ListView hands back old rows for reuse, so every field below is set on each call;
            // skipping one would leave a recycled row showing the previous item's text or icon.
            if (convertView == null) {
                // attachToRoot is false: parent supplies layout params for the row's root, while
                // the ListView itself adds the row.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
            }

            TextView titleView = convertView.findViewById(R.id.mainTitle);
            TextView descView = convertView.findViewById(R.id.mainDesc);
            ImageView iconView = convertView.findViewById(R.id.mainIcon);

            titleView.setText(item.title);
            descView.setText(item.description);

            // Set icon based on premium status and command
            if (!MainMenu.iconsLoaded && (item.key.equals("1") || item.key.equals("2") || item.key.equals("7"))) {
                // Both branches set an icon so a recycled row never keeps a pro icon from another
                // position. With iconsLoaded false, rows keyed "1", "2" or "7" get pro_icon; every
                // other row, and all rows once iconsLoaded is true, get item.iconResId.
                iconView.setImageDrawable(
                        getResources().getDrawable(R.drawable.pro_icon, null)
                );
            } else {
                iconView.setImageResource(item.iconResId);
            }

            // A new MenuClickListener is attached on every getView call, replacing the one a
            // recycled row carried, so a click refers to the item now shown.
            convertView.setOnClickListener(new MenuClickListener(this, item, 4));

            return convertView;
        }
    }

    /**
     * Static nested class with no fields; it takes everything from its arguments and needs no
     * process_mng instance.
     */
    public static class ProcessPanelLauncher {
        /**
         * One MediaController is made per call and given to whichever setup method runs. The
         * container is brought to front before the switch, so it is raised even when title matches
         * no case.
         */
        public void showPanel(Activity activity, String title, FrameLayout container) {
            MediaController controller = new MediaController(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            container.bringToFront();

            // Switching on a String calls title.hashCode(), so a null title throws
            // NullPointerException; a title matching no case inflates nothing.
            switch (title) {
                case "ps":
                    setupPsPanel(activity, inflater, container, controller);
                    break;
                case "top":
                    setupTopPanel(activity, inflater, container, controller);
                    break;
                case "jobs":
                    setupJobsPanel(activity, inflater, container, controller);
                    break;
                case "bg":
                    setupBackgroundPanel(activity, inflater, container, controller);
                    break;
                case "fg":
                    setupForegroundPanel(activity, inflater, container, controller);
                    break;
                case "kill":
                    setupKillPanel(activity, inflater, container, controller);
                    break;
                case "shutdown":
                    setupShutdownPanel(activity, inflater, container, controller);
                    break;
            }
        }

        private void setupPsPanel(Activity activity, LayoutInflater inflater, FrameLayout container, MediaController controller) {
            // Inflating with a null root drops the layout root's own layout_ attributes; addView
            // then gives it the container's default params. The container is not cleared first, so
            // repeated calls stack panels on top of each other.
            View panelView = inflater.inflate(R.layout.process_mng_ps, null);
            container.addView(panelView);
            // The back button passed here is the one inside the panel, not the activity's own
            // upmenubackbutton.
            PageListeners.setClearViewBack3(container, 14,
                    panelView.findViewById(R.id.upmenubackbutton), panelView, R.id.background_image);

            // All seven setup methods repeat this ad step: request an interstitial when
            // MainMenu.shouldShowAd() is true, then load a native ad into native_ad_container if
            // iconsLoaded is false, or collapse it through MainMenu.setHeight with 0.
            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(activity);
            }

            NativeAdLayout nativeAdLayout = panelView.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) {
                NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
            } else {
                MainMenu.setHeight(nativeAdLayout, 0);
            }

            GifImageView gifPS = panelView.findViewById(R.id.process_mng_ps_descr);
            RelativeLayout anchor = panelView.findViewById(R.id.anc);
            // The first GIF uses the controller made in showPanel.
            gifPS.setOnClickListener(new MediaShowClickListener(controller, gifPS, anchor, 11));
            GifImageView gifPSa = panelView.findViewById(R.id.process_ps_aux);
            // This GIF gets a new MediaController that is not kept in a variable, so nothing later
            // in the panel can be chained to it; the shared controller goes in as the extra
            // argument.
            PageListeners.setPlayerToggleHandler(new MediaController(activity), gifPSa, anchor, controller, 8);
        }

        private void setupTopPanel(Activity activity, LayoutInflater inflater, FrameLayout container, MediaController controller) {
            View panelView = inflater.inflate(R.layout.process_mng_top, null);
            container.addView(panelView);
            // Top, background and shutdown panels bind their back button with setMenuBack, while
            // ps, jobs, foreground and kill use setClearViewBack3, both with the same argument
            // shape.
            PageListeners.setMenuBack(container, 16,
                    panelView.findViewById(R.id.upmenubackbutton), panelView, R.id.background_image);

            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(activity);
            }

            NativeAdLayout nativeAdLayout = panelView.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) {
                NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
            } else {
                MainMenu.setHeight(nativeAdLayout, 0);
            }

            GifImageView gifTop = panelView.findViewById(R.id.process_top);
            RelativeLayout anchor = panelView.findViewById(R.id.anc);
            // The GIFs form a chain: each toggle gets its own new controller plus the one before
            // it, controller then controller2 then controller3 then controller4, so reordering
            // these lines changes which controller each listener receives.
            PageListeners.setMediaShow(controller, gifTop, anchor, 18);
            GifImageView gifTopC = panelView.findViewById(R.id.process_top_chrony);
            MediaController controller2 = new MediaController(activity);
            PageListeners.setPlayerToggle(controller2, gifTopC, anchor, controller, 12);
            GifImageView gifTopC2 = panelView.findViewById(R.id.process_top_c);
            MediaController controller3 = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller3, gifTopC2, anchor, controller2, 10);
            GifImageView gifTopZ = panelView.findViewById(R.id.process_top_zp);
            MediaController controller4 = new MediaController(activity);
            // Last link of the chain; controller4 is not passed anywhere else.
            gifTopZ.setOnClickListener(new PlayerToggleListener(controller4, gifTopZ, anchor, controller3, 13));
        }

        private void setupJobsPanel(Activity activity, LayoutInflater inflater, FrameLayout container, MediaController controller) {
            View panelView = inflater.inflate(R.layout.process_mng_jobs, null);
            container.addView(panelView);
            PageListeners.setClearViewBack3(container, 16,
                    panelView.findViewById(R.id.upmenubackbutton), panelView, R.id.background_image);

            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(activity);
            }

            NativeAdLayout nativeAdLayout = panelView.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) {
                NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
            } else {
                MainMenu.setHeight(nativeAdLayout, 0);
            }

            GifImageView gifJobs = panelView.findViewById(R.id.process_jobs);
            RelativeLayout anchor = panelView.findViewById(R.id.anc);
            // Jobs panel uses a three-link chain: controller, then controller2 given controller,
            // then controller3 given controller2.
            gifJobs.setOnClickListener(new MediaShowClickListener(controller, gifJobs, anchor, 13));
            GifImageView gifJobsPl = panelView.findViewById(R.id.process_jobs_pl);
            MediaController controller2 = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller2, gifJobsPl, anchor, controller, 11);
            GifImageView gifJobsRs = panelView.findViewById(R.id.process_jobs_rs);
            MediaController controller3 = new MediaController(activity);
            gifJobsRs.setOnClickListener(new PlayerToggleListener(controller3, gifJobsRs, anchor, controller2, 14));
        }

        private void setupBackgroundPanel(Activity activity, LayoutInflater inflater, FrameLayout container, MediaController controller) {
            View panelView = inflater.inflate(R.layout.process_mng_bg, null);
            container.addView(panelView);
            PageListeners.setMenuBack(container, 14,
                    panelView.findViewById(R.id.upmenubackbutton), panelView, R.id.background_image);

            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(activity);
            }

            NativeAdLayout nativeAdLayout = panelView.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) {
                NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
            } else {
                MainMenu.setHeight(nativeAdLayout, 0);
            }

            GifImageView gifBg = panelView.findViewById(R.id.process_bg);
            RelativeLayout anchor = panelView.findViewById(R.id.anc);
            // The background panel has a single GIF, so only the shared controller from showPanel
            // is used.
            gifBg.setOnClickListener(new MediaShowClickListener(controller, gifBg, anchor, 17));
        }

        private void setupForegroundPanel(Activity activity, LayoutInflater inflater, FrameLayout container, MediaController controller) {
            View panelView = inflater.inflate(R.layout.process_mng_fg, null);
            container.addView(panelView);
            PageListeners.setClearViewBack3(container, 15,
                    panelView.findViewById(R.id.upmenubackbutton), panelView, R.id.background_image);

            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(activity);
            }

            NativeAdLayout nativeAdLayout = panelView.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) {
                NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
            } else {
                MainMenu.setHeight(nativeAdLayout, 0);
            }

            GifImageView gifFg = panelView.findViewById(R.id.process_mng_fg);
            RelativeLayout anchor = panelView.findViewById(R.id.anc);
            // As in the background panel, one GIF bound to the shared controller.
            gifFg.setOnClickListener(new MediaShowClickListener(controller, gifFg, anchor, 12));
        }

        private void setupKillPanel(Activity activity, LayoutInflater inflater, FrameLayout container, MediaController controller) {
            View panelView = inflater.inflate(R.layout.process_mng_kill, null);
            container.addView(panelView);
            PageListeners.setClearViewBack3(container, 17,
                    panelView.findViewById(R.id.upmenubackbutton), panelView, R.id.background_image);

            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(activity);
            }

            NativeAdLayout nativeAdLayout = panelView.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) {
                NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
            } else {
                MainMenu.setHeight(nativeAdLayout, 0);
            }

            GifImageView gifKillVi = panelView.findViewById(R.id.process_kill_vi);
            RelativeLayout anchor = panelView.findViewById(R.id.anc);
            gifKillVi.setOnClickListener(new MediaShowClickListener(controller, gifKillVi, anchor, 14));
            GifImageView gifKillPing = panelView.findViewById(R.id.process_kill_ping);
            MediaController controller2 = new MediaController(activity);
            // The kill panel chains controller, controller2 and controller3 in the same way as the
            // jobs panel.
            PageListeners.setPlayerToggleHandler(controller2, gifKillPing, anchor, controller, 7);
            GifImageView gifKillForce = panelView.findViewById(R.id.process_kill_force);
            MediaController controller3 = new MediaController(activity);
            gifKillForce.setOnClickListener(new PlayerToggleListener(controller3, gifKillForce, anchor, controller2, 9));
        }

        private void setupShutdownPanel(Activity activity, LayoutInflater inflater, FrameLayout container, MediaController controller) {
            View panelView = inflater.inflate(R.layout.process_mng_shutdown, null);
            container.addView(panelView);
            PageListeners.setMenuBack(container, 15,
                    panelView.findViewById(R.id.upmenubackbutton), panelView, R.id.background_image);

            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(activity);
            }

            NativeAdLayout nativeAdLayout = panelView.findViewById(R.id.native_ad_container);
            if (!MainMenu.iconsLoaded) {
                NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
            } else {
                MainMenu.setHeight(nativeAdLayout, 0);
            }

            GifImageView gifShutdown = panelView.findViewById(R.id.process_mng_shutdown);
            RelativeLayout anchor = panelView.findViewById(R.id.anc);
            // The shutdown panel has four links like the top panel, each new controller receiving
            // the previous one.
            PageListeners.setMediaShow(controller, gifShutdown, anchor, 16);
            GifImageView gifShutdown2 = panelView.findViewById(R.id.process_mng_shutdown_h);
            MediaController controller2 = new MediaController(activity);
            PageListeners.setPlayerToggle(controller2, gifShutdown2, anchor, controller, 10);
            GifImageView gifShutdown3 = panelView.findViewById(R.id.process_mng_shutdown_k);
            MediaController controller3 = new MediaController(activity);
            PageListeners.setPlayerToggleHandler(controller3, gifShutdown3, anchor, controller2, 9);
            GifImageView gifShutdown4 = panelView.findViewById(R.id.process_mng_shutdown_no_wall);
            MediaController controller4 = new MediaController(activity);
            gifShutdown4.setOnClickListener(new PlayerToggleListener(controller4, gifShutdown4, anchor, controller3, 11));
        }
    }

    @Override
    public void onBackPressed() {
        // When isMainView is true back closes the activity; otherwise it removes the panel views
        // and marks the main list as current again, so the next back press finishes.
        if (isMainView) {
            this.finish();
        } else {
            // removeAllViews clears every panel stacked by repeated showPanel calls, not just the
            // latest.
            panelContainer.removeAllViews();
            isMainView = true;
        }
    }
}
