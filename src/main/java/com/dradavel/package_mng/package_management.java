/*
 * Builds a full-screen activity that lists six package-management topics and fills a shared frame
 * with one topic's page when asked. onCreate turns four parallel arrays into PackageChoice rows,
 * and PackageChoiceHandler renders them, giving each row a ToolClickListener that holds its item.
 * PackageCommandRunner.openSection takes a tab string and a FrameLayout, then inflates the
 * matching page into that frame, wiring its back button, ads and a chain of GIF media controllers.
 * onBackPressed reads the static atMainMenu flag to decide whether to clear the frame or finish
 * the activity. Ad display throughout is gated on MainMenu.iconsLoaded and MainMenu.shouldShowAd.
 */
package com.dradavel.package_mng;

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
import app.clicks.ToolClickListener;
import app.listeners.MediaShowClickListener;
import app.media.PlayerToggleHandler;
import app.media.PlayerToggleListener;
import app.listeners.GifControllerClickListener;
import app.listeners.MediaToggleClickListener;
import app.listeners.ViewClickListener;
import app.listeners.PageListeners;
import app.main.MainMenu;
import app.main.PlainActivity;

import pl.droidsonroids.gif.GifImageView;

/**
 * State lives in public fields declared after the methods. listView, adapter and frameContainer
 * stay null until onCreate has run, and onBackPressed relies on frameContainer having been
 * assigned there.
 */
public class package_management extends PlainActivity {

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The fullscreen flag is passed as both value and mask, so only that one window flag
        // changes and the others keep their current state.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // Every findViewById call below depends on this layout being set first. Before it, those
        // lookups return null.
        setContentView(R.layout.package_management);

        // Set up status bar color
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));

        Button upmenubackbutton;
        AdView adView;
        // adContainer is used in both branches below: it is filled with a banner in one and
        // collapsed in the other.
        RelativeLayout adContainer = findViewById(R.id.ad_container);

        // When MainMenu.iconsLoaded is false, a 50dp-high banner is created, attached and loaded.
        // An interstitial is loaded only if MainMenu.shouldShowAd also returns true. When the flag
        // is true, no ad is created at all.
        if (!MainMenu.iconsLoaded) {
            adView = new AdView(
                    this,
                    getString(R.string.fb_banner),
                    AdSize.BANNER_HEIGHT_50
            );
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(adView);
            adView.loadAd();
            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(this);
            }
        }else{
            // INVISIBLE, unlike GONE, still reserves layout space. The height is therefore set
            // first so that the hidden container keeps only the size given to setHeight.
            MainMenu.setHeight(adContainer,1);
            adContainer.setVisibility(View.INVISIBLE);
        }

        // The four arrays here are parallel and are read with the same index i. Entry 0 of each
        // forms the first row, so reordering one array without the others mismatches titles, keys,
        // descriptions and icons.
        titles = new String[]{
                getString(R.string.package_dnf),
                getString(R.string.package_yum),
                getString(R.string.package_rpm),
                getString(R.string.apt_get_command),
                getString(R.string.package_dpkg),
                getString(R.string.package_repositories)
        };
        // keys act as row identities. getView compares them against "1", "4" and "5", which here
        // match indices 0, 3 and 4: the dnf, apt-get and dpkg titles.
        keys = new String[]{"1", "2", "3", "4", "5", "6"};
        descriptions = new String[]{
                getString(R.string.package_dnfsub),
                getString(R.string.package_yumsub),
                getString(R.string.package_rpmsub),
                getString(R.string.apt_get_commandsub),
                getString(R.string.package_dpkgsub),
                getString(R.string.package_repositoriessub)
        };
        int iconRes = R.drawable.command_icon;
        // Every row starts with the same command icon. getView may still show pro_icon instead,
        // depending on the key and MainMenu.iconsLoaded.
        icons = new int[]{iconRes, iconRes, iconRes, iconRes, iconRes, iconRes};

        listView = findViewById(R.id.listView);
        // ArrayAdapter keeps the list it is given as its backing store. Each adapter.add below
        // appends to items, so after the loop items holds six PackageChoice entries.
        adapter = new PackageChoiceHandler(this, items);

        // The loop bound comes from titles only. keys, descriptions and icons must each be at
        // least as long, or indexing them throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            adapter.add(new PackageChoice(
                    titles[i],
                    keys[i],
                    descriptions[i],
                    icons[i]
            ));
        }

        ScrollView scrollView = findViewById(R.id.scrollView2);
        // Making the scroll view focusable and letting it take focus before its descendants keeps
        // a child such as the list from taking the initial focus.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        listView.setAdapter(adapter);

        // Set list view height (for correct view)
        if (adapter != null) {
            // The list sits inside a scroll view, so its height is fixed here to the sum of all
            // rows. That lets the whole list be laid out at once instead of the list scrolling on
            // its own. Example: six rows of 120px with a 2px divider give 720 + 2 × 5 = 730px.
            int itemsHeight = 0;
            // Count all items heights
            for (int position = 0; position < adapter.getCount(); position++) {
                // Passing null as convertView forces a fresh row to be inflated for each
                // measurement, so none of the list's own views are disturbed. Each of these
                // throwaway rows also gets a click listener attached.
                View listItem = adapter.getView(position, null, listView);
                // UNSPECIFIED lets each row report its natural height, unconstrained by the
                // parent.
                listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                itemsHeight += listItem.getMeasuredHeight();
            }
            // This assumes the list already has layout params from the XML layout, which it does
            // once setContentView has run.
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            int dividerHeight = listView.getDividerHeight();
            // n rows have n − 1 dividers between them. With the six rows built above, that is five
            // dividers.
            layoutParams.height = itemsHeight + (dividerHeight * (adapter.getCount() - 1));
            listView.setLayoutParams(layoutParams);
            // requestLayout schedules a new layout pass, so the changed height takes effect on
            // screen.
            listView.requestLayout();
        }

        upmenubackbutton = findViewById(R.id.upmenubackbutton);
        // The top back button gets a ViewClickListener built from this activity and the number 8.
        upmenubackbutton.setOnClickListener(new ViewClickListener(
                this, 8
        ));

        MainMenu.setupMenu(this);
        // frameContainer is assigned last. onBackPressed uses it, and any call to openSection
        // needs a frame to add pages into.
        frameContainer = findViewById(R.id.frame);
    }

    @Override
    public void onBackPressed() {
        // atMainMenu is static, so it is shared by every instance of this activity. When it is
        // true, back finishes the activity. Otherwise the open page is cleared and the flag set,
        // so a second back press finishes. Example: from an open page, the first press clears the
        // frame and the second one exits.
        if (atMainMenu) {
            finish();
        } else {
            frameContainer.removeAllViews();
            atMainMenu = true;
        }
    }

    public ListView listView;
    public PackageChoiceHandler adapter;
    /**
     * items is the adapter's backing list. It is filled through adapter.add in onCreate rather
     * than directly.
     */
    public ArrayList<PackageChoice> items = new ArrayList<PackageChoice>();
    public FrameLayout frameContainer;
    public String[] titles;
    public String[] keys;
    public String[] descriptions;
    public int[] icons;
    /**
     * Starts true, and only onBackPressed here sets it. Because it is static, its value outlives a
     * single activity instance within the process.
     */
    public static boolean atMainMenu = true;

    /**
     * An inner, non-static class, so it can reach the enclosing activity for resources. owner
     * exposes that same activity to other code.
     */
    public class PackageChoiceHandler extends ArrayAdapter<PackageChoice> {
        public final package_management owner = package_management.this;
        public PackageChoiceHandler(Context context, ArrayList<PackageChoice> users) {
            // Resource id 0 is passed because getView inflates main_row_commands itself, so
            // ArrayAdapter's default row creation is never used.
            super(context, 0, users);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Get the data item for this position
            PackageChoice item = getItem(position);
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                // The row is inflated against the parent so it receives proper layout params, but
                // with attachToRoot false, because the list adds rows itself and AdapterView
                // rejects addView.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
            }
            // Lookup view for data population
            TextView mainTitle = convertView.findViewById(R.id.mainTitle);
            TextView mainDesc = convertView.findViewById(R.id.mainDesc);
            ImageView mainIcon = convertView.findViewById(R.id.mainIcon);
            // Populate the data into the template view using the data object
            mainTitle.setText(item.title);
            mainDesc.setText(item.description);
            // When MainMenu.iconsLoaded is false, rows keyed "1", "4" and "5" show pro_icon
            // instead of their own icon. Both branches set an image, so a recycled row never keeps
            // the icon from its previous item.
            if ((!MainMenu.iconsLoaded) && (item.key.equals("1") || item.key.equals("4") || item.key.equals("5"))) {
                mainIcon.setImageDrawable(package_management.this.getResources().getDrawable(R.drawable.pro_icon, null));
            } else {
                mainIcon.setImageResource(item.iconRes);
            }

            // A new listener is set on every bind, replacing the one from the row's previous use,
            // so a tap always carries the item now shown. It is built from the adapter rather than
            // the activity, together with the number 6.
            convertView.setOnClickListener(new ToolClickListener(
                    this, item, 6
            ));

            // Return the completed view to render on screen
            return convertView;
        }
    }

    /**
     * A plain holder whose public fields getView reads directly. Being static, it keeps no
     * reference to the activity.
     */
    public static class PackageChoice {
        public String title;
        public String key;
        public String description;
        public int iconRes;

        public PackageChoice(
                String title,
                String key,
                String description,
                int iconRes
        ) {
            this.title = title;
            this.key = key;
            this.description = description;
            this.iconRes = iconRes;
        }
    }

    /**
     * Holds no fields. All state comes in through openSection's parameters, so one instance can be
     * reused for any activity and frame.
     */
    public static class PackageCommandRunner {
        /**
         * Each recognized whichTab value ("apt_get", "dnf", "dpkg", "rpm", "repos", "yum") follows
         * the same order. It inflates its layout, adds it to the frame, wires the page back button
         * and loads ads, then gives every GIF on the page a listener with its own MediaController.
         * Any other value adds nothing, and a null value makes the String switch throw
         * NullPointerException.
         */
        public void openSection(Activity activity, String whichTab, FrameLayout frameContainer) {
            GifImageView gif;
            RelativeLayout anchor;
            // This first controller serves the first GIF of whichever page opens. It is created
            // even when no case matches.
            MediaController controller = new MediaController(activity);
            MediaController previous;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View theInflatedView;
            NativeAdLayout nativeAdLayout;
            // Raising the frame before adding the page makes the page draw above the list rather
            // than behind it.
            frameContainer.bringToFront();
            switch (whichTab) {
                case "apt_get":
                    // The page is inflated with no parent, so the layout_ attributes on its root
                    // are ignored. The FrameLayout supplies its default layout params when addView
                    // attaches it.
                    theInflatedView = inflater.inflate(R.layout.packagemng_apt_get, null);
                    frameContainer.addView(theInflatedView);
                    // The page's own upmenubackbutton is handed to PageListeners.setMenuBack
                    // together with the frame, the page, its background_image id and the number
                    // 10.
                    PageListeners.setMenuBack(
                            frameContainer,
                            10,
                            theInflatedView.findViewById(R.id.upmenubackbutton),
                            theInflatedView,
                            R.id.background_image
                    );
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    nativeAdLayout = theInflatedView.findViewById(R.id.native_ad_container);

                    // When icons are not loaded, a native ad fills the page's container. Otherwise
                    // the container is collapsed with setHeight 0, unlike the height of 1 used for
                    // the banner in onCreate.
                    if (!MainMenu.iconsLoaded) {
                        // Load a new ad
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    } else {
                        MainMenu.setHeight(nativeAdLayout,0);
                    }

                    gif = theInflatedView.findViewById(R.id.apt_get_1);
                    // A single anc anchor view is shared by every GIF on the page.
                    anchor = theInflatedView.findViewById(R.id.anc);
                    // The first GIF goes through setMediaShow with only its own controller, since
                    // it has no predecessor.
                    PageListeners.setMediaShow(controller, gif, anchor, 13);
                    gif = theInflatedView.findViewById(R.id.apt_get_2);
                    // Order matters in these steps. previous must capture the current controller
                    // before it is replaced, so each handler receives both its own controller and
                    // the one before it.
                    previous = controller;
                    controller = new MediaController(activity);
                    gif.setOnClickListener(new PlayerToggleListener(controller, gif, anchor, previous, 4));
                    break;
                case "dnf":
                    // The dnf page wires its back button through setClearViewBack3, where apt_get
                    // uses setMenuBack. It has four GIFs and so four controllers.
                    theInflatedView = inflater.inflate(R.layout.packagemng_dnf, null);
                    frameContainer.addView(theInflatedView);
                    PageListeners.setClearViewBack3(
                            frameContainer,
                            13,
                            theInflatedView.findViewById(R.id.upmenubackbutton),
                            theInflatedView,
                            R.id.background_image
                    );

                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    nativeAdLayout = theInflatedView.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        // Load a new ad
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    } else {
                        MainMenu.setHeight(nativeAdLayout,0);
                    }
                    // dnf screen: the first GIF gets a MediaShowClickListener with only its own
                    // controller. Each later GIF then gets a fresh controller chained to the
                    // previous one.
                    gif = theInflatedView.findViewById(R.id.package_dnf);
                    anchor = theInflatedView.findViewById(R.id.anc);
                    gif.setOnClickListener(new MediaShowClickListener(
                            controller,
                            gif,
                            anchor,
                            10
                    ));
                    // Trace: package_dnf_one receives a new controller with the original one as
                    // previous. package_dnf_two then gets another new controller with
                    // package_dnf_one's as previous, and package_dnf_three continues the same way.
                    gif = theInflatedView.findViewById(R.id.package_dnf_one);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggleHandler(controller, gif, anchor, previous, 5);
                    gif = theInflatedView.findViewById(R.id.package_dnf_two);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggle(controller, gif, anchor, previous, 8);

                    gif = theInflatedView.findViewById(R.id.package_dnf_three);
                    previous = controller;
                    controller = new MediaController(activity);
                    gif.setOnClickListener(new PlayerToggleHandler(
                            controller,
                            gif,
                            anchor,
                            previous,
                            6
                    ));
                    break;
                case "dpkg":
                    // The dpkg page has two GIFs. The second uses a GifControllerClickListener
                    // chained to the first GIF's controller.
                    theInflatedView = inflater.inflate(R.layout.packagemng_dpkg, null);
                    frameContainer.addView(theInflatedView);
                    PageListeners.setMenuBack(
                            frameContainer,
                            13,
                            theInflatedView.findViewById(R.id.upmenubackbutton),
                            theInflatedView,
                            R.id.background_image
                    );

                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    nativeAdLayout = theInflatedView.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded) {
                        // Load a new ad
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    } else {
                        MainMenu.setHeight(nativeAdLayout,0);
                    }

                    gif = theInflatedView.findViewById(R.id.dpkg_1);
                    anchor = theInflatedView.findViewById(R.id.anc);
                    PageListeners.setMediaShow(controller, gif, anchor, 15);
                    gif = theInflatedView.findViewById(R.id.dpkg_2);
                    previous = controller;
                    controller = new MediaController(activity);
                    gif.setOnClickListener(new GifControllerClickListener(
                            controller,
                            gif,
                            anchor,
                            previous,
                            25
                    ));
                    break;
                case "rpm":
                    theInflatedView = inflater.inflate(R.layout.packagemng_rpm, null);
                    frameContainer.addView(theInflatedView);
                    PageListeners.setClearViewBack3(
                            frameContainer,
                            12,
                            theInflatedView.findViewById(R.id.upmenubackbutton),
                            theInflatedView,
                            R.id.background_image
                    );
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    nativeAdLayout = theInflatedView.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        // Load a new ad
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    } else {
                        MainMenu.setHeight(nativeAdLayout,0);
                    }

                    gif = theInflatedView.findViewById(R.id.packagemng_rpm_wget);
                    anchor = theInflatedView.findViewById(R.id.anc);
                    gif.setOnClickListener(new MediaShowClickListener(
                            controller,
                            gif,
                            anchor,
                            9
                    ));
                    // From here on, each GIF repeats the previous/new-controller step. The
                    // listener type varies among setGifController, setMediaToggle, setPlayerToggle
                    // and a direct PlayerToggleHandler, each with its own number.
                    gif = theInflatedView.findViewById(R.id.packagemng_rpm_qip);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setGifController(controller, gif, anchor, previous, 27);
                    gif = theInflatedView.findViewById(R.id.packagemng_rpm_qpr);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setMediaToggle(controller, gif, anchor, previous, 29);
                    gif = theInflatedView.findViewById(R.id.packagemng_rpm_checksig);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggle(controller, gif, anchor, previous, 0);
                    gif = theInflatedView.findViewById(R.id.packagemng_rpm_qlp);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setGifController(controller, gif, anchor, previous, 28);
                    gif = theInflatedView.findViewById(R.id.packagemng_rpm_iv);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggle(controller, gif, anchor, previous, 1);
                    gif = theInflatedView.findViewById(R.id.packagemng_rpm_ql);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setGifController(controller, gif, anchor, previous, 29);
                    gif = theInflatedView.findViewById(R.id.packagemng_rpm_qi);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggle(controller, gif, anchor, previous, 2);
                    gif = theInflatedView.findViewById(R.id.packagemng_rpm_ev);
                    previous = controller;
                    controller = new MediaController(activity);
                    // The last rpm GIF sets its PlayerToggleHandler directly, chained to the
                    // packagemng_rpm_ql controller.
                    gif.setOnClickListener(new PlayerToggleHandler(
                            controller,
                            gif,
                            anchor,
                            previous,
                            0
                    ));
                    break;
                case "repos":
                    // The repositories page has four GIFs. The last one gets a
                    // MediaToggleClickListener chained to the enable GIF's controller.
                    theInflatedView = inflater.inflate(R.layout.packagemng_repositories, null);
                    frameContainer.addView(theInflatedView);
                    PageListeners.setMenuBack(
                            frameContainer,
                            11,
                            theInflatedView.findViewById(R.id.upmenubackbutton),
                            theInflatedView,
                            R.id.background_image
                    );
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    nativeAdLayout = theInflatedView.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        // Load a new ad
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    } else {
                        MainMenu.setHeight(nativeAdLayout,0);
                    }

                    gif = theInflatedView.findViewById(R.id.packagemng_repositories_all);
                    anchor = theInflatedView.findViewById(R.id.anc);
                    PageListeners.setMediaShow(controller, gif, anchor, 12);
                    gif = theInflatedView.findViewById(R.id.packagemng_repositories_disable);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setMediaToggle(controller, gif, anchor, previous, 27);
                    gif = theInflatedView.findViewById(R.id.packagemng_repositories_enable);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setGifController(controller, gif, anchor, previous, 26);
                    gif = theInflatedView.findViewById(R.id.packagemng_repositories_hardway);
                    previous = controller;
                    controller = new MediaController(activity);
                    gif.setOnClickListener(new MediaToggleClickListener(
                            controller,
                            gif,
                            anchor,
                            previous,
                            28
                    ));
                    break;
                case "yum":
                    // The yum page has nine GIFs. Every one after packagemng_yum_list_installed
                    // gets a fresh controller linked to the one before it.
                    theInflatedView = inflater.inflate(R.layout.packagemng_yum, null);
                    frameContainer.addView(theInflatedView);
                    PageListeners.setMenuBack(
                            frameContainer,
                            12,
                            theInflatedView.findViewById(R.id.upmenubackbutton),
                            theInflatedView,
                            R.id.background_image
                    );
                    if (MainMenu.shouldShowAd()) {
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    nativeAdLayout = theInflatedView.findViewById(R.id.native_ad_container);

                    if (!MainMenu.iconsLoaded) {
                        // Load a new ad
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    } else {
                        MainMenu.setHeight(nativeAdLayout,0);
                    }

                    gif = theInflatedView.findViewById(R.id.packagemng_yum_list_installed);
                    anchor = theInflatedView.findViewById(R.id.anc);
                    PageListeners.setMediaShow(controller, gif, anchor, 14);
                    gif = theInflatedView.findViewById(R.id.packagemng_yum_search_ftp);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggle(controller, gif, anchor, previous, 3);
                    gif = theInflatedView.findViewById(R.id.packagemng_yum_list_ftp);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggleHandler(controller, gif, anchor, previous, 1);
                    gif = theInflatedView.findViewById(R.id.packagemng_yum_info_ftp);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggleHandler(controller, gif, anchor, previous, 2);
                    gif = theInflatedView.findViewById(R.id.packagemng_yum_install_filezilla);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggle(controller, gif, anchor, previous, 5);
                    gif = theInflatedView.findViewById(R.id.packagemng_yum_check_update);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggleHandler(controller, gif, anchor, previous, 3);
                    gif = theInflatedView.findViewById(R.id.packagemng_yum_erase);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggle(controller, gif, anchor, previous, 6);
                    gif = theInflatedView.findViewById(R.id.packagemng_yum_repolist);
                    previous = controller;
                    controller = new MediaController(activity);
                    PageListeners.setPlayerToggleHandler(controller, gif, anchor, previous, 4);
                    gif = theInflatedView.findViewById(R.id.packagemng_yum_history);
                    previous = controller;
                    controller = new MediaController(activity);
                    // packagemng_yum_history is last in the chain. Its previous is the controller
                    // of packagemng_yum_repolist.
                    gif.setOnClickListener(new PlayerToggleListener(
                            controller,
                            gif,
                            anchor,
                            previous,
                            7
                    ));
                    break;
            }
        }
    }
}
