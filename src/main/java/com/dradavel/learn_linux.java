/*
 * Shows a fullscreen list of 23 Linux topics and fills a shared frame with the page for a chosen
 * topic. onCreate builds four parallel arrays (titles, numbers, subtitles, icons), turns each
 * index into a TopicItem and appends it through TopicAdapter, which binds rows and attaches a
 * ToolClickListener to each one. TopicScreenLauncher.showTopic takes a string key, inflates the
 * matching page into a FrameLayout, and wires its back button, ads and GIF click listeners. The
 * static flag MainMenu.iconsLoaded is read throughout: when set, it hides the banner and native
 * ads and stops three rows from showing the pro icon. onBackPressed uses isMenuShowing to choose
 * between clearing the frame and finishing the activity.
 */
package com.dradavel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import app.listeners.PageListeners;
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
import android.widget.TextView;

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.clicks.GifPlayClickListener;
import app.clicks.ToolClickListener;
import app.listeners.GifControllerClickListener;
import app.listeners.MediaShowClickListener;
import app.listeners.MediaToggleClickListener;
import app.listeners.ViewClickListener;
import app.main.MainMenu;
import app.main.PlainActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class learn_linux extends PlainActivity {
    /**
     * The adapter is built on this same list, so adapter.add in onCreate appends here; after
     * onCreate it holds one TopicItem per title, 23 in all.
     */
    public ArrayList<TopicItem> topics = new ArrayList<>();
    /**
     * Parallel arrays: index i of titles, numbers and subtitles, together with iconIds[i],
     * describes one row. Every array must have at least titles.length entries, or the loop in
     * onCreate throws ArrayIndexOutOfBoundsException.
     */
    public String[] titles, subtitles, numbers;
    public int[] iconIds;
    public ListView listView;
    public TopicAdapter adapter;
    public FrameLayout contentFrame;
    /**
     * Decides what a back press does: true finishes the activity, and false clears contentFrame
     * and then restores true. It starts true, and onBackPressed only ever sets it back to true.
     */
    public boolean isMenuShowing = true;
    public static final int DEFAULT_INDEX = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the activity is initialised before any window or view calls
        // below.
        super.onCreate(savedInstanceState);

        // The title feature must be removed before setContentView; the framework throws if a
        // window feature is requested after content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.learn_linux);

        // The status bar color is read from resources, so it follows the toolbar_back color
        // defined there.
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));


        // The banner slot is found once here, and the branch below either fills it or shrinks it.
        RelativeLayout adView = findViewById(R.id.ad_container);

        // Banner ad, or a collapsed hidden container when MainMenu.iconsLoaded is set
        if (!MainMenu.iconsLoaded) {
            // The banner is added to the container before loadAd, so the container already holds
            // the view when the ad arrives.
            AdView banner = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            adView.setVisibility(View.VISIBLE);
            adView.addView(banner);
            banner.loadAd();
        } else {
            // An INVISIBLE view still takes up layout space, so its height is first set to 1 to
            // keep the hidden slot from using the banner's space.
            MainMenu.setHeight(adView, 1);
            adView.setVisibility(View.INVISIBLE);
        }

        // The order of this array fixes the order of the rows; entries at the same index in the
        // arrays below belong to the same topic.
        titles = new String[]{getString(R.string.aboutlinux), getString(R.string.install_linux), getString(R.string.in_cen_adv), getString(R.string.update_cenots7), getString(R.string.gnome_desktop), getString(R.string.boot_process), getString(R.string.structure), getString(R.string.common_commands), getString(R.string.filemng), getString(R.string.filepermissions), getString(R.string.compressingarchiving), getString(R.string.wildcardss), getString(R.string.redirections), getString(R.string.vieditor), getString(R.string.usersandgroups), getString(R.string.prossesmng), getString(R.string.packagemng), getString(R.string.storagemng), getString(R.string.driver_mng), getString(R.string.networking), getString(R.string.securitymng), getString(R.string.install_servers), getString(R.string.linux_logging)};
        // These strings become TopicItem.id, and getView compares them against "5", "14" and "23";
        // renumbering or reordering entries changes which rows show the pro icon.
        numbers = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
        subtitles = new String[]{getString(R.string.aboutsub), getString(R.string.install_serversub), getString(R.string.in_cen_advsub), getString(R.string.update_cenots7sub), getString(R.string.gnome_desktop_sub), getString(R.string.boot_processsub), getString(R.string.linuxstructuresub), getString(R.string.globalcommandssub), getString(R.string.filemngsub), getString(R.string.filepermsub), getString(R.string.compressingsub), getString(R.string.wildcardssub), getString(R.string.redirectionsub), getString(R.string.vieditorsub), getString(R.string.userandgroupssub), getString(R.string.procesmngbgsub), getString(R.string.packagemngsub), getString(R.string.storagemngsub), getString(R.string.driver_mngsub), getString(R.string.networkingsub), getString(R.string.securitymngsub), getString(R.string.install_serverssub), getString(R.string.linux_loggingsub)};
        // Drawable ids for each row's own icon, used only when getView does not swap in the pro
        // icon.
        iconIds = new int[]{R.drawable.abbout, R.drawable.install_linux, R.drawable.in_cen_icon, R.drawable.update_icon, R.drawable.desktop_icon, R.drawable.booting_process_icon, R.drawable.structure, R.drawable.global_conf, R.drawable.file_management, R.drawable.permissions, R.drawable.compress, R.drawable.wildcards, R.drawable.redirection, R.drawable.vi_editor, R.drawable.userandgroup, R.drawable.prosses, R.drawable.package_icon, R.drawable.storagemng, R.drawable.driver_icon, R.drawable.networking, R.drawable.security_icon, R.drawable.servers_icon, R.drawable.logging_icon};

        listView = findViewById(R.id.listView);
        // The adapter is created before the loop so that each add goes through it and into topics.
        adapter = new TopicAdapter(this, topics);

        // Builds one row per title. Example: i = 0 gives TopicItem(aboutlinux text, "1", aboutsub
        // text, abbout drawable).
        for (int i = 0; i < titles.length; i++) {
            // The constructor takes title, id, description, icon in that order, so numbers[i] is
            // stored as the id, not shown as text.
            TopicItem topic = new TopicItem(titles[i], numbers[i], subtitles[i], iconIds[i]);
            adapter.add(topic);
        }

        // The adapter is attached after all 23 items are added, so the list shows every row on its
        // first layout.
        listView.setAdapter(adapter);

        // The header back button gets a ViewClickListener built with this activity and the value
        // 6.
        findViewById(R.id.upmenubackbutton).setOnClickListener(new ViewClickListener(this, 6));


        // MainMenu.setupMenu is given this activity after the list is in place.
        MainMenu.setupMenu(this);


        // contentFrame is stored for onBackPressed, which empties it when a topic page is showing.
        contentFrame = findViewById(R.id.frame);
    }

    @Override
    public void onBackPressed() {
        // With the menu showing, back leaves the activity. Otherwise it only removes the page, so
        // the user returns to the list.
        if (isMenuShowing) {
            finish();
        } else {
            // removeAllViews drops every child, including pages stacked by repeated showTopic
            // calls into this frame.
            contentFrame.removeAllViews();
            isMenuShowing = true;
        }
    }


    /**
     * This is an inner, non-static class because getView calls the activity's getResources() to
     * load the pro icon. An instance can only be made from a learn_linux instance.
     */
    public class TopicAdapter extends ArrayAdapter<TopicItem> {
        public static final int DEFAULT_ROW = 0;
        /**
         * Holds the enclosing activity instance this adapter was created from, as a public field
         * others can read.
         */
        public final learn_linux owner = learn_linux.this;

        public TopicAdapter(Context context, ArrayList<TopicItem> topics) {
            // The resource id 0 is never used to inflate rows, because getView inflates
            // main_row_category itself.
            super(context, 0, topics);
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // getItem reads from the topics list the adapter was built on.
            TopicItem topic = getItem(position);

            // A recycled row is reused as is; only a fresh row is inflated, with attachToRoot
            // false because the ListView adds it itself.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_category, parent, false);
            }

            // The three child views are looked up on every bind, whether the row is new or
            // recycled.
            TextView title = convertView.findViewById(R.id.mainTitle);
            TextView desc = convertView.findViewById(R.id.mainDesc);
            ImageView icon = convertView.findViewById(R.id.mainIcon);

            // Both texts are set on every bind so that a recycled row never keeps the previous
            // topic's text.
            title.setText(topic.title);
            desc.setText(topic.description);


            // Topics 5, 14 and 23 show the pro icon unless MainMenu.iconsLoaded is set
            if (MainMenu.iconsLoaded || !(topic.id.equals("5") || topic.id.equals("14") || topic.id.equals("23"))) {
                // Example: row index 4 has id "5", so with iconsLoaded false it gets the pro icon;
                // row index 3 has id "4" and always shows in_cen_icon's neighbour from iconIds,
                // here update_icon.
                icon.setImageResource(topic.iconRes);
            } else {
                // Calling getResources() here reaches the enclosing activity, and the null theme
                // loads the drawable without theme attributes.
                icon.setImageDrawable(getResources().getDrawable(R.drawable.pro_icon, null));
            }


            // A new ToolClickListener is set on each bind and replaces the one left on a recycled
            // row, so a click always carries the topic now shown.
            convertView.setOnClickListener(new ToolClickListener(this, topic, 4));


            return convertView;
        }
    }

    /**
     * A plain holder for one row: id carries the row number string from onCreate, iconRes a
     * drawable id.
     */
    public static class TopicItem {
        public String title, id, description;
        public int iconRes;

        public TopicItem(String title, String id, String description, int iconRes) {
            this.title = title;
            this.id = id;
            this.description = description;
            this.iconRes = iconRes;
        }
    }

    /**
     * Holds no state; being static, it can be created without a learn_linux instance, and every
     * input arrives through showTopic's arguments.
     */
    public static class TopicScreenLauncher {
        /**
         * Inflates the page for topicId into frameLayout and wires it up. It adds a child without
         * removing earlier ones, so clearing the frame is left to the caller.
         */
        public void showTopic(Activity activity, String topicId, FrameLayout frameLayout) {
            // This one controller serves as the first GIF's controller on each page and is passed
            // as the previous controller to the second GIF's listener.
            MediaController mc = new MediaController(activity);
            // LAYOUT_INFLATER_SERVICE is the Context constant, reachable by simple name because
            // the enclosing class extends an activity.
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
            // The frame is raised before the switch, so it comes to the front even when topicId
            // matches no case.
            frameLayout.bringToFront();


            // A switch on a String throws NullPointerException for a null topicId; an unknown key
            // falls to default and adds nothing.
            switch (topicId) {
                case "about":
                    // Inflating with a null parent drops the root's layout_ attributes, and
                    // addView then gives the page FrameLayout's default full-size params.
                    View aboutView = inflater.inflate(R.layout.about_linux, null);
                    frameLayout.addView(aboutView);

                    // The back-button pages that use setClearViewBack2 pass 24 to 29, one value
                    // per page, while the setClearViewBack3 pages pass 2 to 8, also one value per
                    // page.
                    PageListeners.setClearViewBack2(frameLayout, 24, aboutView.findViewById(R.id.upmenubackbutton), aboutView, R.id.background_image);

                    // The interstitial is requested only when MainMenu.shouldShowAd returns true;
                    // this check comes before every page's native ad setup.
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer = aboutView.findViewById(R.id.native_ad_container);

                    // The native ad loads only when iconsLoaded is false; otherwise the
                    // container's height is set to 0 so it takes no space.
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer);
                    } else {
                        MainMenu.setHeight(nativeAdContainer, 0);
                    }
                    break;

                case "boot":
                    View boot_process = inflater.inflate(R.layout.boot_process, null);
                    frameLayout.addView(boot_process);

                    PageListeners.setClearViewBack2(frameLayout, 25, boot_process.findViewById(R.id.upmenubackbutton), boot_process, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer2 = boot_process.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer2);
                    } else {
                        MainMenu.setHeight(nativeAdContainer2, 0);
                    }

                    // The boot page has a single GIF. Its listener gets mc, the GIF, the page's
                    // anc container and 27.
                    GifImageView installDescr = boot_process.findViewById(R.id.boot_process_descr);
                    RelativeLayout container = boot_process.findViewById(R.id.anc);
                    installDescr.setOnClickListener(new GifPlayClickListener(mc, installDescr, container, 27));
                    break;

                case "gnome":
                    View install_gnome = inflater.inflate(R.layout.install_gnome_desktop, null);
                    frameLayout.addView(install_gnome);

                    PageListeners.setClearViewBack3(frameLayout, 3, install_gnome.findViewById(R.id.upmenubackbutton), install_gnome, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer3 = install_gnome.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer3);
                    } else {
                        MainMenu.setHeight(nativeAdContainer3, 0);
                    }

                    // The gnome page's first GIF uses mc through a MediaShowClickListener in the
                    // shared anc container.
                    GifImageView descTop = install_gnome.findViewById(R.id.gnome_descr);

                    RelativeLayout container1 = install_gnome.findViewById(R.id.anc);

                    descTop.setOnClickListener(new MediaShowClickListener(mc, descTop, container1, 2));

                    GifImageView startTerminal = install_gnome.findViewById(R.id.gnome_start);
                    // The second GIF gets its own controller, and mc is passed in with it, linking
                    // the two GIFs' listeners.
                    MediaController mediaController = new MediaController(activity);
                    startTerminal.setOnClickListener(new MediaToggleClickListener(mediaController, startTerminal, container1, mc, 25));
                    break;

                case "permission":
                    View file_permission = inflater.inflate(R.layout.file_permission, null);
                    frameLayout.addView(file_permission);

                    PageListeners.setClearViewBack3(frameLayout, 4, file_permission.findViewById(R.id.upmenubackbutton), file_permission, R.id.background_image);
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer4 = file_permission.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer4);
                    } else {
                        MainMenu.setHeight(nativeAdContainer4, 0);
                    }

                    // The permission page wires nine GIFs in a chain: the first uses mc, and each
                    // later GIF gets a new controller plus the controller made for the GIF before
                    // it.
                    GifImageView fileDiec = file_permission.findViewById(R.id.file_perm_file_diec_symb);

                    RelativeLayout container2 = file_permission.findViewById(R.id.anc);
                    fileDiec.setOnClickListener(new MediaShowClickListener(mc, fileDiec, container2, 3));

                    GifImageView afile = file_permission.findViewById(R.id.file_perm_afile);
                    MediaController afileController = new MediaController(activity);
                    // The first link of the chain passes mc as the previous controller.
                    PageListeners.setMediaToggle(afileController, afile, container2, mc, 26);

                    GifImageView afile664 = file_permission.findViewById(R.id.chmod_afile_664);
                    MediaController afile664Controller = new MediaController(activity);
                    // From here on, each call passes the controller created one step earlier, so
                    // the order of these calls and variable names must stay matched.
                    PageListeners.setMediaToggle(afile664Controller, afile664, container2, afileController, 26);

                    GifImageView afile664result = file_permission.findViewById(R.id.chmod_result);
                    MediaController afile664resultController = new MediaController(activity);
                    PageListeners.setMediaToggle(afile664resultController, afile664result, container2, afile664Controller, 27);

                    GifImageView ugo = file_permission.findViewById(R.id.chmod_ugo);
                    MediaController ugoController = new MediaController(activity);
                    PageListeners.setMediaToggle(ugoController, ugo, container2, afile664resultController, 27);

                    GifImageView ugo_g_w = file_permission.findViewById(R.id.chmod_g_w);
                    MediaController ugo_g_wController = new MediaController(activity);
                    PageListeners.setMediaToggle(ugo_g_wController, ugo_g_w, container2, ugoController, 28);


                    GifImageView with_x = file_permission.findViewById(R.id.chmod_remove_x);
                    MediaController with_xController = new MediaController(activity);
                    PageListeners.setMediaToggle(with_xController, with_x, container2, ugo_g_wController, 28);

                    GifImageView no_x = file_permission.findViewById(R.id.chmod_remove_w_add_x);
                    MediaController no_xController = new MediaController(activity);
                    PageListeners.setMediaToggle(no_xController, no_x, container2, with_xController, 29);

                    GifImageView multi_chmod = file_permission.findViewById(R.id.chmod_multi);
                    MediaController multi_chmodController = new MediaController(activity);
                    // The chain ends with a listener set directly rather than through
                    // PageListeners, taking no_xController as the previous controller.
                    multi_chmod.setOnClickListener(new MediaToggleClickListener(multi_chmodController, multi_chmod, container2, no_xController, 29));
                    break;

                case "logging":
                    View linux_logg = inflater.inflate(R.layout.linux_logging, null);
                    frameLayout.addView(linux_logg);

                    PageListeners.setClearViewBack3(frameLayout, 8, linux_logg.findViewById(R.id.upmenubackbutton), linux_logg, R.id.background_image);


                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer5 = linux_logg.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer5);
                    } else {
                        MainMenu.setHeight(nativeAdContainer5, 0);
                    }


                    // The logging page's first GIF uses mc with a MediaShowClickListener, and the
                    // second gets a new controller linked to mc.
                    GifImageView logging_local = linux_logg.findViewById(R.id.linux_logging);

                    RelativeLayout container3 = linux_logg.findViewById(R.id.anc);
                    logging_local.setOnClickListener(new MediaShowClickListener(mc, logging_local, container3, 6));

                    GifImageView logging_about_systemd = linux_logg.findViewById(R.id.linux_logging_about);
                    MediaController mediaController2 = new MediaController(activity);
                    // The second GIF's GifControllerClickListener receives both its own controller
                    // and mc, along with the shared container and 15.
                    logging_about_systemd.setOnClickListener(new GifControllerClickListener(mediaController2, logging_about_systemd, container3, mc, 15));
                    break;

                case "wildcards":
                    View wildcards = inflater.inflate(R.layout.wildcards, null);
                    frameLayout.addView(wildcards);

                    PageListeners.setClearViewBack2(frameLayout, 27, wildcards.findViewById(R.id.upmenubackbutton), wildcards, R.id.background_image);
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer6 = wildcards.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer6);
                    } else {
                        MainMenu.setHeight(nativeAdContainer6, 0);
                    }

                    // The wildcards page starts its chain with setGifPlay on mc, then links twelve
                    // more GIFs, each given a new controller and the one before it.
                    GifImageView wildcardsLs = wildcards.findViewById(R.id.wildcards_ls);
                    RelativeLayout container4 = wildcards.findViewById(R.id.anc);
                    PageListeners.setGifPlay(mc, wildcardsLs, container4, 28);

                    GifImageView lsA = wildcards.findViewById(R.id.wildcards_ls_a);
                    MediaController lsAController = new MediaController(activity);
                    // From lsA to alnum the trailing values come in pairs, each shared by a
                    // setGifController call and the setMediaToggle call after it: 0, 0, 1, 1
                    // through 4, 4.
                    PageListeners.setGifController(lsAController, lsA, container4, mc, 0);

                    GifImageView lsS = wildcards.findViewById(R.id.wildcards_ls_s);
                    MediaController lsSController = new MediaController(activity);
                    PageListeners.setMediaToggle(lsSController, lsS, container4, lsAController, 0);

                    GifImageView anchorsGrep = wildcards.findViewById(R.id.anchors_grep);
                    MediaController anchorsGrepController = new MediaController(activity);
                    PageListeners.setGifController(anchorsGrepController, anchorsGrep, container4, lsSController, 1);

                    GifImageView anchorsDollar = wildcards.findViewById(R.id.anchors_dollar);
                    MediaController anchorsDollarController = new MediaController(activity);
                    PageListeners.setMediaToggle(anchorsDollarController, anchorsDollar, container4, anchorsGrepController, 1);

                    GifImageView questionMark = wildcards.findViewById(R.id.wildcard_questionmark);
                    MediaController questionMarkController = new MediaController(activity);
                    PageListeners.setGifController(questionMarkController, questionMark, container4, anchorsDollarController, 2);

                    GifImageView grepBrackets = wildcards.findViewById(R.id.wildcard_grep_brackets);
                    MediaController grepBracketsController = new MediaController(activity);
                    PageListeners.setMediaToggle(grepBracketsController, grepBrackets, container4, questionMarkController, 2);

                    GifImageView bracketsAzZ = wildcards.findViewById(R.id.wildcards_brack_az_z);
                    MediaController bracketsAzZController = new MediaController(activity);
                    PageListeners.setGifController(bracketsAzZController, bracketsAzZ, container4, grepBracketsController, 3);


                    GifImageView lsL3 = wildcards.findViewById(R.id.wildcards_ls_l_3);
                    MediaController lsL3Controller = new MediaController(activity);
                    PageListeners.setMediaToggle(lsL3Controller, lsL3, container4, bracketsAzZController, 3);

                    GifImageView allNumbers = wildcards.findViewById(R.id.wildcards_all_numbers);
                    MediaController allNumbersController = new MediaController(activity);
                    PageListeners.setGifController(allNumbersController, allNumbers, container4, lsL3Controller, 4);

                    GifImageView alnum = wildcards.findViewById(R.id.wildcards_alnum);
                    MediaController alnumController = new MediaController(activity);
                    PageListeners.setMediaToggle(alnumController, alnum, container4, allNumbersController, 4);

                    GifImageView alpha = wildcards.findViewById(R.id.wildcards_alpha);
                    MediaController alphaController = new MediaController(activity);
                    // After the pairs, alpha takes 5 and the last GIF takes 6.
                    PageListeners.setMediaToggle(alphaController, alpha, container4, alnumController, 5);

                    GifImageView lowerAndUpper = wildcards.findViewById(R.id.wildcard_lower_and_upper);
                    MediaController lowerAndUpperController = new MediaController(activity);
                    // The last link is set directly with GifControllerClickListener, taking
                    // alphaController as its previous controller.
                    lowerAndUpper.setOnClickListener(new GifControllerClickListener(lowerAndUpperController, lowerAndUpper, container4, alphaController, 6));
                    break;

                case "update":
                    View update_centos = inflater.inflate(R.layout.update_centos_to_8, null);
                    frameLayout.addView(update_centos);

                    PageListeners.setClearViewBack3(frameLayout, 2, update_centos.findViewById(R.id.upmenubackbutton), update_centos, R.id.background_image);
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer10 = update_centos.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer10);
                    } else {
                        MainMenu.setHeight(nativeAdContainer10, 0);
                    }

                    // The update page has one GIF, wired to mc with the value 1.
                    GifImageView descrView = update_centos.findViewById(R.id.update_descr);

                    RelativeLayout container8 = update_centos.findViewById(R.id.anc);
                    descrView.setOnClickListener(new MediaShowClickListener(mc, descrView, container8, 1));
                    break;

                case "install_simple":
                    View insall_centos_simple = inflater.inflate(R.layout.in_centos_simple, null);
                    frameLayout.addView(insall_centos_simple);

                    PageListeners.setClearViewBack3(frameLayout, 5, insall_centos_simple.findViewById(R.id.upmenubackbutton), insall_centos_simple, R.id.background_image);
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer11 = insall_centos_simple.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer11);
                    } else {
                        MainMenu.setHeight(nativeAdContainer11, 0);
                    }

                    // The simple-install page's first GIF uses mc through a
                    // MediaShowClickListener; the five GIFs after it form a chain.
                    GifImageView inst = insall_centos_simple.findViewById(R.id.install_linux_main);

                    RelativeLayout container9 = insall_centos_simple.findViewById(R.id.anc);
                    inst.setOnClickListener(new MediaShowClickListener(mc, inst, container9, 4));

                    GifImageView inst_time = insall_centos_simple.findViewById(R.id.install_linux_time);
                    MediaController inst_timeController = new MediaController(activity);
                    // The install sequence starts from mc, which the MediaShowClickListener above
                    // also uses, and then passes each new controller on to the next GIF.
                    PageListeners.setGifController(inst_timeController, inst_time, container9, mc, 5);

                    GifImageView inst_soft = insall_centos_simple.findViewById(R.id.install_linux_software);
                    MediaController inst_softController = new MediaController(activity);
                    // Each link passes the controller created in the step before, alternating
                    // setMediaToggle and setGifController calls.
                    PageListeners.setMediaToggle(inst_softController, inst_soft, container9, inst_timeController, 9);

                    GifImageView inst_dest = insall_centos_simple.findViewById(R.id.install_linux_dest);
                    MediaController inst_destController = new MediaController(activity);
                    PageListeners.setGifController(inst_destController, inst_dest, container9, inst_softController, 13);

                    GifImageView inst_net = insall_centos_simple.findViewById(R.id.install_linux_net);
                    MediaController inst_netController = new MediaController(activity);
                    PageListeners.setMediaToggle(inst_netController, inst_net, container9, inst_destController, 17);

                    GifImageView inst_pass = insall_centos_simple.findViewById(R.id.install_linux_pass);
                    MediaController inst_passController = new MediaController(activity);
                    // The chain ends on inst_pass with a listener set directly, linked to
                    // inst_netController.
                    inst_pass.setOnClickListener(new GifControllerClickListener(inst_passController, inst_pass, container9, inst_netController, 16));
                    break;

                case "vieditor":
                    View vieditor = inflater.inflate(R.layout.vieditor, null);
                    frameLayout.addView(vieditor);

                    PageListeners.setClearViewBack3(frameLayout, 6, vieditor.findViewById(R.id.upmenubackbutton), vieditor, R.id.background_image);
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer13 = vieditor.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer13);
                    } else {
                        MainMenu.setHeight(nativeAdContainer13, 0);
                    }

                    // The vi editor page starts with setMediaShow on mc, then chains eleven more
                    // GIFs, each given a new controller and the previous one.
                    GifImageView show_passwd = vieditor.findViewById(R.id.vieditor_passwd);

                    RelativeLayout container11 = vieditor.findViewById(R.id.anc);
                    PageListeners.setMediaShow(mc, show_passwd, container11, 0);

                    GifImageView navigation = vieditor.findViewById(R.id.vieditor_navigation);
                    MediaController navigationController = new MediaController(activity);
                    // navigationController is the first new controller and links back to mc; every
                    // later call passes the controller made just before it.
                    PageListeners.setMediaToggle(navigationController, navigation, container11, mc, 10);

                    GifImageView delete_lines = vieditor.findViewById(R.id.vieditor_deletelines);
                    MediaController delete_linesController = new MediaController(activity);
                    PageListeners.setGifController(delete_linesController, delete_lines, container11, navigationController, 9);

                    GifImageView paste_lines = vieditor.findViewById(R.id.vieditor_pastelines);
                    MediaController paste_linesController = new MediaController(activity);
                    PageListeners.setMediaToggle(paste_linesController, paste_lines, container11, delete_linesController, 11);

                    GifImageView search = vieditor.findViewById(R.id.vi_search);
                    MediaController searchController = new MediaController(activity);
                    PageListeners.setGifController(searchController, search, container11, paste_linesController, 10);

                    GifImageView search_and_replace = vieditor.findViewById(R.id.vi_search_replace);
                    MediaController search_and_replaceController = new MediaController(activity);
                    PageListeners.setMediaToggle(search_and_replaceController, search_and_replace, container11, searchController, 12);

                    GifImageView search_and_regex = vieditor.findViewById(R.id.vi_search_replace_matching);
                    MediaController search_and_regexController = new MediaController(activity);
                    PageListeners.setGifController(search_and_regexController, search_and_regex, container11, search_and_replaceController, 11);

                    GifImageView vi_multifile_horizontal = vieditor.findViewById(R.id.vi_multifile);
                    MediaController vi_multifile_horizontalController = new MediaController(activity);
                    PageListeners.setMediaToggle(vi_multifile_horizontalController, vi_multifile_horizontal, container11, search_and_regexController, 13);

                    GifImageView vi_multifile_vertical = vieditor.findViewById(R.id.vi_multifile_vertical);
                    MediaController vi_multifile_verticalController = new MediaController(activity);
                    PageListeners.setGifController(vi_multifile_verticalController, vi_multifile_vertical, container11, vi_multifile_horizontalController, 12);

                    GifImageView vieditor_save_and_exit = vieditor.findViewById(R.id.vi_save_and_exit);
                    MediaController vieditor_save_and_exitController = new MediaController(activity);
                    PageListeners.setMediaToggle(vieditor_save_and_exitController, vieditor_save_and_exit, container11, vi_multifile_verticalController, 14);

                    GifImageView vi_discard_and_exit = vieditor.findViewById(R.id.vi_discard);
                    MediaController vi_discard_and_exitController = new MediaController(activity);
                    // The last GIF's listener is set directly, with
                    // vieditor_save_and_exitController as its previous controller.
                    vi_discard_and_exit.setOnClickListener(new MediaToggleClickListener(vi_discard_and_exitController, vi_discard_and_exit, container11, vieditor_save_and_exitController, 15));
                    break;

                case "structure":
                    // The structure page is text only: it gets the back button and ads but no GIF
                    // listeners.
                    View linux_structure = inflater.inflate(R.layout.linux_structure, null);
                    frameLayout.addView(linux_structure);

                    PageListeners.setClearViewBack2(frameLayout, 26, linux_structure.findViewById(R.id.upmenubackbutton), linux_structure, R.id.background_image);
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer14 = linux_structure.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer14);
                    } else {
                        MainMenu.setHeight(nativeAdContainer14, 0);
                    }
                    break;

                case "driver":
                    View driver_management = inflater.inflate(R.layout.device_driver_mng, null);
                    frameLayout.addView(driver_management);

                    PageListeners.setClearViewBack3(frameLayout, 7, driver_management.findViewById(R.id.upmenubackbutton), driver_management, R.id.background_image);
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer15 = driver_management.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer15);
                    } else {
                        MainMenu.setHeight(nativeAdContainer15, 0);
                    }

                    // The driver page's first GIF uses mc; the next two each get a new controller
                    // linked to the one before.
                    GifImageView sources = driver_management.findViewById(R.id.driver_mng_1);

                    RelativeLayout container12 = driver_management.findViewById(R.id.anc);
                    sources.setOnClickListener(new MediaShowClickListener(mc, sources, container12, 5));

                    GifImageView lshw = driver_management.findViewById(R.id.driver_mng_2);
                    MediaController lshwController = new MediaController(activity);
                    PageListeners.setGifController(lshwController, lshw, container12, mc, 14);

                    GifImageView installdriver = driver_management.findViewById(R.id.driver_mng_3);
                    MediaController installdriverController = new MediaController(activity);
                    // The last driver GIF's listener is set directly and takes lshwController as
                    // its previous controller.
                    installdriver.setOnClickListener(new MediaToggleClickListener(installdriverController, installdriver, container12, lshwController, 16));
                    break;

                case "redirection":
                    View redirection = inflater.inflate(R.layout.redirection, null);
                    frameLayout.addView(redirection);

                    PageListeners.setClearViewBack2(frameLayout, 28, redirection.findViewById(R.id.upmenubackbutton), redirection, R.id.background_image);
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer17 = redirection.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer17);
                    } else {
                        MainMenu.setHeight(nativeAdContainer17, 0);
                    }

                    // The redirection page starts with setGifPlay on mc, then chains five GIFs;
                    // each gets a new controller and the previous one.
                    GifImageView pingc = redirection.findViewById(R.id.redirection_ping_c);
                    RelativeLayout container14 = redirection.findViewById(R.id.anc);
                    PageListeners.setGifPlay(mc, pingc, container14, 29);

                    GifImageView pingc_output = redirection.findViewById(R.id.redirection_ping_c_result);
                    MediaController pingc_outputController = new MediaController(activity);
                    // pingc_output links back to mc, and each call after it passes the controller
                    // made one step earlier.
                    PageListeners.setMediaToggle(pingc_outputController, pingc_output, container14, mc, 6);

                    GifImageView redirection_explain = redirection.findViewById(R.id.redirection_explain);
                    MediaController redirection_explainController = new MediaController(activity);
                    PageListeners.setGifController(redirection_explainController, redirection_explain, container14, pingc_outputController, 7);

                    GifImageView cat_redirection = redirection.findViewById(R.id.redirection_cat_explain);
                    MediaController cat_redirectionController = new MediaController(activity);
                    PageListeners.setMediaToggle(cat_redirectionController, cat_redirection, container14, redirection_explainController, 7);

                    GifImageView replace = redirection.findViewById(R.id.redirection_replace);
                    MediaController replaceController = new MediaController(activity);
                    PageListeners.setGifController(replaceController, replace, container14, cat_redirectionController, 8);

                    GifImageView replace_result = redirection.findViewById(R.id.redirection_replace_result);
                    MediaController replace_resultController = new MediaController(activity);
                    // The chain ends with a directly set MediaToggleClickListener linked to
                    // replaceController.
                    replace_result.setOnClickListener(new MediaToggleClickListener(replace_resultController, replace_result, container14, replaceController, 8));
                    break;

                case "install_advance":
                    View install_centos_adv = inflater.inflate(R.layout.in_centos_adv, null);
                    frameLayout.addView(install_centos_adv);

                    PageListeners.setClearViewBack2(frameLayout, 29, install_centos_adv.findViewById(R.id.upmenubackbutton), install_centos_adv, R.id.background_image);
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout nativeAdContainer18 = install_centos_adv.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdContainer18);
                    } else {
                        MainMenu.setHeight(nativeAdContainer18, 0);
                    }

                    // The advanced-install page has one GIF, wired to mc with the value 1.
                    GifImageView layout = install_centos_adv.findViewById(R.id.in_cen_descr);

                    RelativeLayout container15 = install_centos_adv.findViewById(R.id.anc);
                    layout.setOnClickListener(new MediaShowClickListener(mc, layout, container15, 1));
                    break;

                // An unknown topicId ends here with nothing added, but the frame has already been
                // brought to the front.
                default:
                    break;
            }
        }
    }
}
