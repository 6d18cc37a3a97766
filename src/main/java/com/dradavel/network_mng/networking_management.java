/*
 * Shows a list of thirteen networking command entries and shows a detail page for one command in a
 * separate container. onCreate builds four parallel arrays indexed alike, wraps each index into a
 * CommandItem and feeds CommandAdapter, whose rows each get a ToolClickListener. onCreate also
 * fixes the ListView's height to the measured total of its rows, so the list never scrolls
 * internally. CommandDetailHelper.showDetail inflates a page into the container it is given and
 * wires that page's GIF views into chains of MediaControllers. The static atRootScreen flag tells
 * onBackPressed whether to clear the detail container or finish.
 */
package com.dradavel.network_mng;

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
import app.listeners.GifControllerClickListener;
import app.listeners.MediaShowClickListener;
import app.listeners.MediaToggleClickListener;
import app.listeners.ViewClickListener;
import app.main.MainMenu;
import app.main.PlainActivity;

import pl.droidsonroids.gif.GifImageView;

public class networking_management extends PlainActivity {
    /**
     * Static, so the flag is shared by every instance of this activity and keeps its value while
     * the class stays loaded; onBackPressed reads it, and is the only shown code that sets it back
     * to true.
     */
    public static boolean atRootScreen = true; // Tracks if the menu is at root level

    /**
     * Backing list for adapter: ArrayAdapter keeps a reference to the list it is given, so each
     * adapter.add in onCreate appends to this same list.
     */
    public ArrayList<CommandItem> commandItems = new ArrayList<>();
    /**
     * Entry i of the titles, numbers and descriptions here, together with entry i of commandIcons,
     * forms the i-th CommandItem, so all four arrays must keep the same length and order.
     */
    public String[] commandTitles, commandNumbers, commandDescriptions;
    public int[] commandIcons;
    public ListView commandList;
    public CommandAdapter adapter;
    /**
     * Frame that detail pages are added into; it is looked up at the end of onCreate and emptied
     * by onBackPressed when the screen is not at the root.
     */
    public FrameLayout detailContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-screen setup
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is set only after requestWindowFeature, because requesting a window feature
        // once content has been set throws an AndroidRuntimeException.
        setContentView(R.layout.networking_management);

        // Set status bar color
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));

        // Initialize ad container
        RelativeLayout adContainer = findViewById(R.id.ad_container);

        // Load ads based on subscription
        if (!MainMenu.iconsLoaded) {
            // The banner path runs only when MainMenu.iconsLoaded is false; the same flag also
            // picks the pro badges in getView and the native ads in showDetail.
            AdView banner = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            adContainer.setVisibility(ViewGroup.VISIBLE);
            adContainer.addView(banner);
            // loadAd starts an asynchronous request, so onCreate carries on building the list
            // without waiting for the banner.
            banner.loadAd();

            // Nested inside the no-icons branch, so the interstitial here needs iconsLoaded false
            // and shouldShowAd true together.
            if (MainMenu.shouldShowAd()) {
                InterstitialAdLoader.loadInterstitialAd(this);
            }
        } else {
            // With iconsLoaded true the container gets a height of 1 through MainMenu.setHeight
            // and is hidden; INVISIBLE, unlike GONE, still keeps it in the layout.
            MainMenu.setHeight(adContainer, 1);
            adContainer.setVisibility(View.INVISIBLE);
        }

        // Initialize command data
        commandTitles = new String[]{
                getString(R.string.networking_ifconfigupdown),
                getString(R.string.networking_nmtui),
                getString(R.string.networking_nmcli),
                getString(R.string.networking_withfile),
                getString(R.string.networking_pingtrace),
                getString(R.string.networking_hostnslookup),
                getString(R.string.networking_scp),
                getString(R.string.networking_rsync),
                getString(R.string.networking_netstat),
                getString(R.string.networking_ss),
                getString(R.string.networking_ip_route),
                getString(R.string.networking_dig),
                getString(R.string.networking_iftop)
        };

        // These strings become CommandItem.code. getView matches them against "2", "3", "7", "8"
        // and "11", which sit beside the titles from networking_nmtui, networking_nmcli,
        // networking_scp, networking_rsync and networking_ip_route.
        commandNumbers = new String[]{
                "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"
        };

        // Descriptions follow the same order as commandTitles; moving an entry in one array but
        // not the other pairs a title with the wrong text.
        commandDescriptions = new String[]{
                getString(R.string.networking_ifconfigupdownsub),
                getString(R.string.networking_nmtuisub),
                getString(R.string.networking_nmclisub),
                getString(R.string.networking_iffilesub),
                getString(R.string.networking_pingsub),
                getString(R.string.networking_hostsub),
                getString(R.string.networking_scpsub),
                getString(R.string.networking_rsyncsub),
                getString(R.string.networking_netstatsub),
                getString(R.string.networking_sssub),
                getString(R.string.networking_ip_routesub),
                getString(R.string.networking_digsub),
                getString(R.string.networking_iftopsub)
        };

        // Every row starts with the same command_icon drawable; getView may show pro_icon in its
        // place.
        commandIcons = new int[]{
                R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon,
                R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon,
                R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon,
                R.drawable.command_icon
        };

        // Initialize command list
        commandList = findViewById(R.id.listView);
        // Built over the still-empty commandItems list; rows are appended in the loop below, and
        // the adapter is attached to commandList only after the ScrollView focus setup.
        adapter = new CommandAdapter(this, commandItems);

        // Populate command items
        for (int i = 0; i < commandTitles.length; i++) {
            // Index i ties the four arrays together; any array shorter than commandTitles would
            // throw ArrayIndexOutOfBoundsException here.
            adapter.add(new CommandItem(commandTitles[i], commandNumbers[i], commandDescriptions[i], commandIcons[i]));
        }

        // Ensure ScrollView handles touch focus
        ScrollView scrollView = findViewById(R.id.scrollView2);
        // Focusable in touch mode together with FOCUS_BEFORE_DESCENDANTS lets the ScrollView take
        // focus ahead of its children, so a focusable child such as the list does not claim it
        // first.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        commandList.setAdapter(adapter);

        // Calculate total list height
        if (adapter != null) {
            // Rows are built and measured one by one and their heights summed. Example: 13 rows of
            // 80 px with a 2 px divider give 1040 + 2 × 12 = 1064 px for the list.
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView forces a fresh row on each call; these measuring rows are
                // never attached to the list, though getView still sets a click listener on each.
                View listItem = adapter.getView(i, null, commandList);
                // UNSPECIFIED on both axes lets each row report its natural size regardless of
                // the list's real width.
                listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = commandList.getLayoutParams();
            // Dividers sit only between rows, so there are count − 1 of them, twelve for the
            // thirteen items here.
            params.height = totalHeight + (commandList.getDividerHeight() * (adapter.getCount() - 1));
            commandList.setLayoutParams(params);
            commandList.requestLayout();
        }

        // Back button setup
        Button backButton = findViewById(R.id.upmenubackbutton);
        backButton.setOnClickListener(new ViewClickListener(this, 7));

        // Initialize menu
        MainMenu.setupMenu(this);

        // Initialize detail container
        detailContainer = findViewById(R.id.frame);
    }

    @Override
    public void onBackPressed() {
        // Back works in two steps: from a detail page it only empties detailContainer and marks
        // the root as current, and a press at the root calls finish(). super.onBackPressed is not
        // called on either path.
        if (atRootScreen) {
            finish(); // Exit the activity if at root
        } else {
            // removeAllViews drops every page in the container at once, since showDetail adds
            // pages without removing earlier ones.
            detailContainer.removeAllViews(); // Clear the container
            atRootScreen = true; // Return to root screen
        }
    }

    /**
     * CommandAdapter: Custom adapter for rendering networking command items in the list.
     */
    public class CommandAdapter extends ArrayAdapter<CommandItem> {
        /**
         * Reference to the enclosing activity, reachable from the adapter; getView hands this
         * adapter to each ToolClickListener it creates.
         */
        public final networking_management owner = networking_management.this;
        public CommandAdapter(Context context, ArrayList<CommandItem> items) {
            // Resource id 0 goes to ArrayAdapter because getView is overridden and inflates
            // main_row_commands itself, so the default row path is not used for list rows.
            super(context, 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CommandItem item = getItem(position);
            // A recycled row keeps its old title, description, icon and listener, so each is
            // overwritten below; the icon is set in both branches, so a reused pro row never keeps
            // its badge.
            if (convertView == null) {
                // The parent supplies layout params, but attachToRoot is false because AdapterView
                // adds rows itself and rejects direct addView calls.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
            }

            TextView title = convertView.findViewById(R.id.mainTitle);
            TextView description = convertView.findViewById(R.id.mainDesc);
            ImageView icon = convertView.findViewById(R.id.mainIcon);

            title.setText(item.title);
            description.setText(item.description);

            // && binds tighter than ||, so this reads: iconsLoaded, or code is none of 2, 3, 7, 8
            // and 11. Example: with iconsLoaded false, code "3" fails and gets pro_icon while "4"
            // passes and keeps command_icon; with iconsLoaded true every row shows its own icon.
            if (MainMenu.iconsLoaded || !item.code.equals("2") && !item.code.equals("3") && !item.code.equals("7")
                    && !item.code.equals("8") && !item.code.equals("11")) {
                icon.setImageResource(item.iconRes);
            } else {
                // Mark the item with the pro badge
                icon.setImageDrawable(networking_management.this.getResources().getDrawable(R.drawable.pro_icon, null));
            }

            // A new listener is set on each bind, replacing the one left from the row's previous
            // item; it gets this adapter, the current item and the constant 5.
            convertView.setOnClickListener(new ToolClickListener(this, item, 5));

            return convertView;
        }
    }

    /**
     * Data class representing a command menu item.
     */
    public static class CommandItem {
        public String title;
        /**
         * Holds the item's number string from commandNumbers, "1" to "13"; getView calls equals on
         * it, so it must not be null.
         */
        public String code;
        public String description; // Description of the command
        public int iconRes;        // Resource ID for the icon

        public CommandItem(String title, String code, String description, int iconRes) {
            this.title = title;
            this.code = code;
            this.description = description;
            this.iconRes = iconRes;
        }
    }

    /**
     * Has no fields, so showDetail keeps nothing between calls and each call builds a fresh
     * MediaController chain for the page it adds.
     */
    public static class CommandDetailHelper {

        /**
         * code must not be null, as a switch on a null String throws NullPointerException; a code
         * matching none of the thirteen cases adds nothing, though the container has already been
         * brought to the front.
         */
        public void showDetail(Activity activity, String code, FrameLayout detailContainer) {
            // The shared head of each page's chain: the first GIF view of a page gets this
            // controller, and each later controller is passed along with the one created just
            // before it.
            MediaController media = new MediaController(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // bringToFront moves the container to the top of its parent's drawing and touch order,
            // and runs before any page is added.
            detailContainer.bringToFront();

            switch (code) {
                // Each case has its own braces so names like detailView, anc and
                // adContainer can repeat across cases.
                case "ifcfg": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networkingmng_ifcfgifupdown, null);
                    // Inflated with a null root, the page's own layout_width and layout_height are
                    // ignored, so addView gives it FrameLayout's default match-parent params.
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setClearViewBack3(detailContainer, 10, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    // Within showDetail the interstitial depends only on shouldShowAd, while
                    // onCreate also requires iconsLoaded to be false.
                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        // Native ads follow iconsLoaded alone; in the other branch
                        // MainMenu.setHeight gets 0, against 1 for the banner container in
                        // onCreate, and the view is not made invisible.
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }

                    // Load GifMedia
                    GifImageView descIf = detailView.findViewById(R.id.networkmng_ifcfg_descr);
                    RelativeLayout anchorIf = detailView.findViewById(R.id.anc);
                    // descIf takes the shared media controller; address below gets its own
                    // ifcfgAdd controller plus media, the two-link pattern the longer pages
                    // extend.
                    descIf.setOnClickListener(new MediaShowClickListener(media, descIf, anchorIf, 8));

                    GifImageView address = detailView.findViewById(R.id.networkmng_ifcfg_address);
                    MediaController ifcfgAdd = new MediaController(activity);
                    address.setOnClickListener(new GifControllerClickListener(ifcfgAdd, address, anchorIf, media, 20));

                    break;
                }
                case "dig": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_dig, null);
                    // dig, like every case except ifcfg, resync and withfile, wires its back
                    // button through setMenuBack; those three use setClearViewBack3.
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setMenuBack(detailContainer, 6, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }

                    // Load GifMedia
                    GifImageView dig1 = detailView.findViewById(R.id.networking_dig_1);
                    RelativeLayout digAnch = detailView.findViewById(R.id.anc);
                    PageListeners.setMediaShow(media, dig1, digAnch, 9);

                    GifImageView dig2 = detailView.findViewById(R.id.networking_dig_2);
                    MediaController dig2Media = new MediaController(activity);
                    // dig2's listener owns dig2Media and also receives media, linking it to dig1's
                    // controller as the second and last link.
                    dig2.setOnClickListener(new MediaToggleClickListener(dig2Media, dig2, digAnch, media, 25));

                    break;
                }
                case "netstat": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_netstat, null);
                    // The netstat case loads no interstitial and no native ad; it sets up only the
                    // back button and four GIF views.
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setMenuBack(detailContainer, 3, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    // Load GifMedia
                    GifImageView netstat1 = detailView.findViewById(R.id.networking_netstat_1);
                    RelativeLayout anc = detailView.findViewById(R.id.anc);
                    PageListeners.setMediaShow(media, netstat1, anc, 6);

                    GifImageView netstat2 = detailView.findViewById(R.id.networking_netstat_2);
                    MediaController netstatArrow = new MediaController(activity);
                    // netstatArrow is passed on to netstat3's setup, and netstat3Media to netstat4's
                    // listener, so each view is tied to the controller made before it.
                    PageListeners.setGifController(netstatArrow, netstat2, anc, media, 21);

                    GifImageView netstat3 = detailView.findViewById(R.id.networking_netstat_3);
                    MediaController netstat3Media = new MediaController(activity);
                    PageListeners.setMediaToggle(netstat3Media, netstat3, anc, netstatArrow, 24);

                    GifImageView netstat4 = detailView.findViewById(R.id.networking_netstat_4);
                    MediaController netstat4Media = new MediaController(activity);
                    // netstat4 ends the chain: its listener holds netstat4Media and netstat3Media,
                    // and no later view receives netstat4Media.
                    netstat4.setOnClickListener(new GifControllerClickListener(netstat4Media, netstat4, anc, netstat3Media, 22));

                    break;
                }
                case "resync": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_resync, null);
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setClearViewBack3(detailContainer, 11, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }

                    // Load GifMedia
                    GifImageView descr = detailView.findViewById(R.id.rsync_descr);
                    RelativeLayout anc = detailView.findViewById(R.id.anc);
                    // The longest chain, five views: descr uses media, then uMedia, urMedia,
                    // lMedia and iMedia each come with the controller made just before, switching
                    // between toggle and GIF-controller setups.
                    PageListeners.setMediaShow(media, descr, anc, 2);

                    GifImageView rsyncU = detailView.findViewById(R.id.rsync_u);
                    MediaController uMedia = new MediaController(activity);
                    PageListeners.setMediaToggle(uMedia, rsyncU, anc, media, 18);

                    GifImageView rsyncRemote = detailView.findViewById(R.id.rsync_remote);
                    MediaController urMedia = new MediaController(activity);
                    PageListeners.setGifController(urMedia, rsyncRemote, anc, uMedia, 17);

                    GifImageView rsyncLocal = detailView.findViewById(R.id.rsync_local);
                    MediaController lMedia = new MediaController(activity);
                    PageListeners.setMediaToggle(lMedia, rsyncLocal, anc, urMedia, 19);

                    GifImageView rsyncI = detailView.findViewById(R.id.rsync_i);
                    MediaController iMedia = new MediaController(activity);
                    // iMedia belongs to rsyncI alone and is handed to no later view, so lMedia is
                    // the last controller passed forward.
                    rsyncI.setOnClickListener(new GifControllerClickListener(iMedia, rsyncI, anc, lMedia, 18));
                    break;
                }
                case "scp": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_scp, null);
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setMenuBack(detailContainer, 1, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }

                    // Load GifMedia
                    GifImageView descr = detailView.findViewById(R.id.scp_descr);
                    RelativeLayout anc = detailView.findViewById(R.id.anc);
                    PageListeners.setMediaShow(media, descr, anc, 3);

                    GifImageView recursive = detailView.findViewById(R.id.scp_r);
                    MediaController recursiveMedia = new MediaController(activity);
                    // Two views only: descr takes media, and recursive's listener holds
                    // recursiveMedia with media as its predecessor.
                    recursive.setOnClickListener(new MediaToggleClickListener(recursiveMedia, recursive, anc, media, 20));
                    break;
                }
                case "nmcli": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_nmcli, null);
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setMenuBack(detailContainer, 0, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }

                    // Load GifMedia
                    GifImageView descr = detailView.findViewById(R.id.networkmng_nmcli_descr);
                    RelativeLayout anchorNMC = detailView.findViewById(R.id.anc);
                    PageListeners.setMediaShow(media, descr, anchorNMC, 4);

                    GifImageView dns = detailView.findViewById(R.id.networkmng_nmcli_dns);
                    MediaController dnsMc = new MediaController(activity);
                    // dnsMc then goes to removeDns's listener, so the three nmcli views form one
                    // chain starting from media.
                    PageListeners.setMediaToggle(dnsMc, dns, anchorNMC, media, 23);

                    GifImageView removeDns = detailView.findViewById(R.id.networkmng_nmcli_removedns);
                    MediaController removeDnsMc = new MediaController(activity);
                    // removeDns's listener pairs its own removeDnsMc with dnsMc; dns and removeDns
                    // both pass the constant 23.
                    removeDns.setOnClickListener(new GifControllerClickListener(removeDnsMc, removeDns, anchorNMC, dnsMc, 23));

                    break;
                }
                case "nmtui": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_nmtui, null);
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setMenuBack(detailContainer, 8, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }

                    // Load GifMedia
                    GifImageView host = detailView.findViewById(R.id.networkmng_nmtui_hostname);
                    RelativeLayout anchornmtui = detailView.findViewById(R.id.anc);
                    PageListeners.setMediaShow(media, host, anchornmtui, 11);

                    GifImageView active = detailView.findViewById(R.id.networkmng_nmtui_activate);
                    MediaController activateMc = new MediaController(activity);
                    // activateMc is passed to the listener of the change-IP view below, after taking
                    // media itself.
                    PageListeners.setMediaToggle(activateMc, active, anchornmtui, media, 26);

                    GifImageView change = detailView.findViewById(R.id.networkmng_nmtui_changeip);
                    MediaController changeIpMc = new MediaController(activity);
                    // changeIpMc is the last controller in the nmtui chain; no later view receives
                    // it.
                    change.setOnClickListener(new GifControllerClickListener(changeIpMc, change, anchornmtui, activateMc, 24));

                    break;
                }
                case "withfile": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_withfile, null);
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setClearViewBack3(detailContainer, 9, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }

                    // Load GifMedia
                    GifImageView file = detailView.findViewById(R.id.networkmng_withfile_descr);
                    RelativeLayout anchorfile = detailView.findViewById(R.id.anc);
                    // A single GIF view, so media is used directly and no second controller is
                    // created.
                    file.setOnClickListener(new MediaShowClickListener(media, file, anchorfile, 7));

                    break;
                }
                case "ping": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_ping_traceroot, null);
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setMenuBack(detailContainer, 9, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }
                    // No GIF listeners are attached for the ping page; the case ends right after
                    // the ad setup.
                    break;
                }
                case "nslookup": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networkingmng_hostnslookup, null);
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setMenuBack(detailContainer, 2, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }

                    // Load GifMedia
                    GifImageView host1 = detailView.findViewById(R.id.networkmng_host_descr);
                    RelativeLayout anchorHost = detailView.findViewById(R.id.anc);
                    // host1, host2, nslookup and nslookup2 share one anchor and one chain: media,
                    // host2mc, nslookupMain and nslookup2mc, each passed on to the next view's
                    // setup.
                    PageListeners.setMediaShow(media, host1, anchorHost, 5);

                    GifImageView host2 = detailView.findViewById(R.id.networkmng_host_ns);
                    MediaController host2mc = new MediaController(activity);
                    PageListeners.setMediaToggle(host2mc, host2, anchorHost, media, 21);

                    GifImageView nslookup = detailView.findViewById(R.id.networkmng_nslookup_descr);
                    MediaController nslookupMain = new MediaController(activity);
                    PageListeners.setGifController(nslookupMain, nslookup, anchorHost, host2mc, 19);

                    GifImageView nslookup2 = detailView.findViewById(R.id.networkmng_nslookup_specify);
                    MediaController nslookup2mc = new MediaController(activity);
                    // nslookup2 closes the chain, holding nslookup2mc with nslookupMain as its
                    // predecessor.
                    nslookup2.setOnClickListener(new MediaToggleClickListener(nslookup2mc, nslookup2, anchorHost, nslookupMain, 22));

                    break;
                }
                case "iftop": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_iftop, null);
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setMenuBack(detailContainer, 7, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }

                    // Load GifMedia
                    GifImageView iftop = detailView.findViewById(R.id.networking_iftop_1);
                    RelativeLayout anchoriftop = detailView.findViewById(R.id.anc);
                    // Single-view wiring like withfile: iftop gets media directly through
                    // MediaShowClickListener.
                    iftop.setOnClickListener(new MediaShowClickListener(media, iftop, anchoriftop, 10));

                    break;
                }
                case "ss": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_ss, null);
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setMenuBack(detailContainer, 4, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    if (MainMenu.shouldShowAd()) {
                        // Show interstitial ad
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }
                    NativeAdLayout adContainer = detailView.findViewById(R.id.native_ad_container);

                    // Load ads based on subscription
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, adContainer);
                    } else {
                        MainMenu.setHeight(adContainer, 0);
                    }

                    // Load GifMedia
                    GifImageView ss = detailView.findViewById(R.id.networking_ss_1);
                    RelativeLayout anchorss = detailView.findViewById(R.id.anc);
                    // Same single-view wiring as iftop and withfile, using the constant 7 as
                    // withfile does.
                    ss.setOnClickListener(new MediaShowClickListener(media, ss, anchorss, 7));

                    break;
                }
                case "iproute": {
                    // hide everything and show frame
                    View detailView = inflater.inflate(R.layout.networking_ip_route, null);
                    // Like netstat, the iproute case loads no interstitial and no native ad; only
                    // the back button and one GIF view are set up.
                    detailContainer.addView(detailView);

                    // Set up the back button
                    PageListeners.setMenuBack(detailContainer, 5, detailView.findViewById(R.id.upmenubackbutton), detailView, R.id.background_image);

                    // Load GifMedia
                    GifImageView ip_route = detailView.findViewById(R.id.networking_ip_route_1);
                    RelativeLayout anchorip_route = detailView.findViewById(R.id.anc);
                    PageListeners.setMediaShow(media, ip_route, anchorip_route, 8);

                    break;
                }
            }
        }
    }
}
