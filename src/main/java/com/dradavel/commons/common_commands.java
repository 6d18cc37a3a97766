/*
 * Shows a list of command entries and, for a chosen command, builds that command's page inside a
 * frame laid over the list. onCreate fills four parallel arrays, turns each index into a
 * CommandItem and hands the items to CommandAdapter, whose rows each carry a ToolClickListener
 * holding their item. CommandPageLoader.showCommandPage takes a lowercase string key, inflates the
 * matching layout into the given frame, then wires the page's back button, its ads and a chain of
 * GIF views, each paired with a MediaController. onBackPressed empties the frame again. The static
 * MainMenu.iconsLoaded flag decides whether the banner and native ad slots are filled and which
 * rows show the pro icon, and the static atRootScreen flag decides whether back closes the
 * activity or only the open page.
 */
package com.dradavel.commons;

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

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.dradavel.R;

import java.util.ArrayList;

import app.clicks.GifMediaClickListener;
import app.clicks.GifMediaMultiClickListener;
import app.clicks.GifMediaTripleClickListener;
import app.clicks.GifPlayClickListener;
import app.clicks.GifPlayHideClickListener;
import app.clicks.GifPlaybackClickHandler;
import app.clicks.GifPlaybackClickListener;
import app.clicks.ToolClickListener;
import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.listeners.ViewClickListener;
import app.main.MainMenu;
import app.main.PlainActivity;
import pl.droidsonroids.gif.GifImageView;

/**
 * Activity that owns the command list and the page frame. Its fields are public, so code holding
 * this activity, such as the listeners given it or the adapter's owner reference, can read the
 * arrays, the adapter and contentFrame directly.
 */
public class common_commands extends PlainActivity
{


    /**
     * The list's elements are the nested CommandItem class declared below.
     */
    public ArrayList<CommandItem> items = new ArrayList<>();
    /**
     * Assigned in onCreate after setContentView. A findViewById call made before the layout is set
     * would return null.
     */
    public ListView listView;
    /**
     * Built over items. ArrayAdapter keeps the list it is given as its backing store, so each
     * adapter.add in onCreate also appends to items, and the two always hold the same rows.
     */
    public CommandAdapter adapter;
    /**
     * titles, descriptions, commandCodes and iconResIds are parallel arrays: entry i of each
     * describes row i, and each holds 29 entries. Reordering one array alone mislabels rows
     * without any error.
     */
    public String[] titles;
    public String[] descriptions;
    /**
     * Holds the numeric strings "1" to "29" in row order. getView compares them with equals, so
     * "05" would not match "5". These are not the keys that CommandPageLoader.showCommandPage
     * switches on; those are lowercase names such as "alias".
     */
    public String[] commandCodes;
    /**
     * Every entry is command_icon. getView may still draw pro_icon instead, so this array alone
     * does not decide what a row shows.
     */
    public int[] iconResIds; // Icon resources

    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * one. True makes back finish the activity; false makes back only clear contentFrame. Within
     * this class it is only ever set, back to true, in onBackPressed.
     */
    public static boolean atRootScreen = true;

    /**
     * showCommandPage adds pages to whatever frame it is passed, while onBackPressed clears this
     * one. For back to close a page, both must be the same R.id.frame view.
     */
    public FrameLayout contentFrame;
    /**
     * Builds the screen in one pass: window flags, content view, ad area, row data, adapter, menu
     * button and finally the frame lookup. The views after setContentView depend on that call
     * having run first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android throws if a window
        // feature is requested after content has been added. It therefore sits between
        // super.onCreate and the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set fullscreen flags
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById call below needs this layout in place. Moved lower, those lookups
        // would return null and the first use would throw.
        setContentView(R.layout.common_commands);
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
        // The container is looked up whichever branch runs. Both branches set its visibility, so
        // the default visibility in the layout file never decides the outcome.
        RelativeLayout adContainer  = findViewById(R.id.ad_container);
        // MainMenu.iconsLoaded is read here for the banner, in getView for the pro icons, and in
        // every page case except awk for the native ad. When it is false, each of those spots
        // takes its ad or pro-marker path.
        if (!MainMenu.iconsLoaded) {
            // The banner view is created in code rather than in the layout, with its placement id
            // from the fb_banner string resource and a 50 dp banner height.
            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            adContainer.setVisibility(View.VISIBLE);
            // The banner is attached to the container before loadAd is called, so it already sits
            // in the hierarchy when loading starts.
            adContainer.addView(adView);
            adView.loadAd();
            // This interstitial request happens only when iconsLoaded is false and
            // MainMenu.shouldShowAd agrees. Each page case requests another one checked only by
            // shouldShowAd, so pages can request one even when iconsLoaded is true.
            if (MainMenu.shouldShowAd())InterstitialAdLoader.loadInterstitialAd(this);
        } else {
            // This call passes 1 to MainMenu.setHeight, while the page cases pass 0 for their
            // native containers. View.INVISIBLE hides the container but, unlike GONE, keeps it in
            // the layout, so the space left here is whatever size setHeight leaves the container.
            MainMenu.setHeight(adContainer,1);
            adContainer.setVisibility(View.INVISIBLE);
        }
        // Initialize titles and descriptions arrays
        titles = new String[]{
                getString(R.string.alias),
                getString(R.string.apropos),
                getString(R.string.commons_at_name),
                getString(R.string.command_cat),
                getString(R.string.crontab_name),
                getString(R.string.curl_name),
                getString(R.string.date),
                getString(R.string.c_echo),
                getString(R.string.command_diff),
                getString(R.string.find),
                getString(R.string.headandtail),
                getString(R.string.help),
                getString(R.string.hostnamectl),
                getString(R.string.info),
                getString(R.string.journalctl_name),
                getString(R.string.locate),
                getString(R.string.man),
                getString(R.string.moreandless),
                getString(R.string.sed_stream),
                getString(R.string.sort_name),
                getString(R.string.su_sudo),
                getString(R.string.systemctl_name),
                getString(R.string.type),
                getString(R.string.timedatectl),
                getString(R.string.which),
                getString(R.string.whatis),
                getString(R.string.c_wget),
                getString(R.string.c_xargs),
                getString(R.string.commons_awk)
        };
        // Codes follow the order of titles: code n labels titles[n - 1]. For example, "10" sits at
        // index 9, the find entry, and "29" at index 28, the awk entry.
        commandCodes = new String[]{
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
                "14",
                "15",
                "16",
                "17",
                "18",
                "19",
                "20",
                "21",
                "22",
                "23",
                "24",
                "25",
                "26",
                "27",
                "28",
                "29"
        };

        // Descriptions are paired with titles only by index in the loop below. This array must
        // keep the exact order of titles, with the same 29 entries.
        descriptions = new String[]{
                getString(R.string.globals_aliassub),
                getString(R.string.globals_apropossub),
                getString(R.string.commons_at_namesub),
                getString(R.string.command_catsub),
                getString(R.string.crontab_namesub),
                getString(R.string.curl_namesub),
                getString(R.string.globals_datesub),
                getString(R.string.c_echosub),
                getString(R.string.command_diffsub),
                getString(R.string.globals_findsub),
                getString(R.string.globals_headsub),
                getString(R.string.globals_helpsub),
                getString(R.string.globals_hostnamesub),
                getString(R.string.globals_infosub),
                getString(R.string.journalctl_namesub),
                getString(R.string.globals_locatesub),
                getString(R.string.globals_man_sub),
                getString(R.string.globals_moresub),
                getString(R.string.sed_streamsub),
                getString(R.string.sort_namesub),
                getString(R.string.globals_sudosub),
                getString(R.string.systemctl_namesub),
                getString(R.string.globals_typesub),
                getString(R.string.globals_timedatsub),
                getString(R.string.globals_whichsub),
                getString(R.string.globals_whatissub),
                getString(R.string.c_wgetsub),
                getString(R.string.c_xargssub),
                getString(R.string.commons_awksub)
        };
        // Initialize icon resources array
        iconResIds = new int[]{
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
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon
        };

        // The list sits in the main layout. Pages are later added to contentFrame rather than
        // replacing this list, so the list stays behind the open page.
        listView = findViewById(R.id.listView);
        // The adapter starts out as empty as items is at this point. Every row comes from the add
        // calls in the loop below.
        adapter = new CommandAdapter(this, items);
        // The loop is bounded by titles.length, so commandCodes, descriptions and iconResIds must
        // be at least that long. A shorter array throws ArrayIndexOutOfBoundsException at its
        // first missing index, and extra entries in a longer array are ignored.
        for (int i = 0; i < titles.length; i++) {
            // For example, i = 0 yields CommandItem(alias title, "1", alias description,
            // command_icon), and i = 21 yields the systemctl row with code "22", which getView may
            // draw with pro_icon.
            CommandItem item = new CommandItem(titles[i], commandCodes[i], descriptions[i], iconResIds[i]);
            // Each add appends to items and, with ArrayAdapter's default notify-on-change, reports
            // a data change. The list has no adapter yet, so nothing redraws until setAdapter.
            adapter.add(item);
        }
        // The adapter is attached only after all 29 rows are added, so the list's first layout
        // already sees the full set.
        listView.setAdapter(adapter);
        //set up Menu button
        findViewById(R.id.upmenubackbutton).setOnClickListener(new ViewClickListener(this,3));
        // MainMenu.setupMenu receives this activity once its layout and list are in place.
        MainMenu.setupMenu(this);
        // Assigned last in onCreate. Back presses arrive only after onCreate returns, so
        // onBackPressed always finds the field set.
        contentFrame = findViewById(R.id.frame);
    }
    /**
     * Plain holder for one row. The constructor stores its four arguments as given, with no
     * checks. A null code is kept, and getView would then throw NullPointerException on
     * item.code.equals whenever iconsLoaded is false.
     */
    public static class CommandItem {
        public String title;
        /**
         * Holds one of the strings "1" to "29" assigned by position in onCreate. getView compares
         * it as text to pick the icon.
         */
        public String code;
        public String description;
        /**
         * The icon set for rows that do not take the pro branch in getView.
         */
        public int iconResId; // Icon resource ID

        public CommandItem(String title, String code, String description, int iconResId) {
            this.title = title;
            this.code = code;
            this.description = description;
            this.iconResId = iconResId;
        }
    }

    /**
     * Inner, non-static class, so each adapter keeps a reference to the common_commands that
     * created it. It builds each row from main_row_commands and gives it a click listener for its
     * item.
     */
    public class CommandAdapter extends ArrayAdapter<CommandItem> {
        /**
         * Public handle on the enclosing activity, the same object as common_commands.this. It
         * lets holders of the adapter, such as the row listeners given it, reach the activity's
         * fields.
         */
        public final common_commands owner = common_commands.this;

        /**
         * Passes 0 as the layout resource. ArrayAdapter inflates that id only in its own getView,
         * which this class overrides, so the 0 is never inflated.
         */
        public CommandAdapter(Context context, ArrayList<CommandItem> items) {
            super(context, 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Read from the backing list, which is items. The position comes from the ListView and
            // stays within the 29 rows added in onCreate.
            CommandItem item = getItem(position);

            // ListView passes back a previously built row as convertView when one is free. Only
            // when none is offered is a new row inflated. The parent is passed so layout params
            // are built, and attachToRoot is false because ListView attaches the row itself.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
            }

            // The three child views are looked up on every call, recycled rows included, since
            // this adapter keeps no holder for them.
            TextView title = convertView.findViewById(R.id.mainTitle);
            TextView description = convertView.findViewById(R.id.mainDesc);
            ImageView icon = convertView.findViewById(R.id.mainIcon);

            // Title and description are rewritten on every call. Otherwise a recycled row would
            // keep the text of the item it showed before.
            title.setText(item.title);
            description.setText(item.description);
            // Pro marker check. When iconsLoaded is false, codes "5", "6", "10", "15", "19", "22",
            // "27" and "28" get pro_icon. Traced through onCreate's order, these are the crontab,
            // curl, find, journalctl, sed, systemctl, wget and xargs rows. For example, row index
            // 14 carries code "15", the journalctl row, and takes this branch. When iconsLoaded is
            // true, every row takes the else branch.
            if (!MainMenu.iconsLoaded && (item.code.equals("5") || item.code.equals("6") || item.code.equals("10") || item.code.equals("15") || item.code.equals("19") || item.code.equals("22") || item.code.equals("27") || item.code.equals("28"))){
                // getDrawable is passed a null theme, so the drawable is resolved without a theme.
                icon.setImageDrawable(getResources().getDrawable(R.drawable.pro_icon, null));
            } else {
                // The else branch must always set an image. Otherwise a recycled row that last
                // showed a pro entry would keep pro_icon under a normal item.
                icon.setImageResource(item.iconResId); // Set icon using resource ID
            }


            // A new listener is set on every bind and replaces the one from the row's previous
            // item, so a recycled row opens the item now at this position. It gets the adapter as
            // this, the current item and 0.
            convertView.setOnClickListener(new ToolClickListener(this, item, 0));

            // The row returned here is the one ListView may pass back later as convertView for
            // another position.
            return convertView;
        }
    }
    /**
     * Back has two outcomes, chosen only by the static atRootScreen flag and not by what
     * contentFrame actually contains.
     */
    @Override
    public void onBackPressed() {
        // When atRootScreen is true, back ends the activity, whether or not a page is still in
        // contentFrame.
        if (atRootScreen) {
            // If root screen is being shown, perform default back press behavior
            finish();
        } else {
            // If other content is being shown, remove it and go back to the root screen
            contentFrame.removeAllViews();
            // removeAllViews takes out every child, so pages stacked by repeated showCommandPage
            // calls all disappear on one press. The flag is reset so the next press finishes the
            // activity.
            atRootScreen = true;
        }
    }

    /**
     * Static nested class with no fields. It holds no reference to a common_commands instance, and
     * all context arrives through the activity and contentFrame arguments.
     */
    public static class CommandPageLoader {
        /**
         * Keys are lowercase command names such as "alias", "head" or "timedate". A key with no
         * matching case adds nothing, though the frame is still raised. A null key throws
         * NullPointerException at the switch, as Java string switches do. Pages are added without
         * clearing the frame first, so a second call before back stacks a second page on top of
         * the first.
         */
        public void showCommandPage(Activity activity, String commandCode, FrameLayout contentFrame) {
            // Created before the switch, so every case has it. In chained pages it is the first
            // link: the first GIF uses it, and the next GIF's setup receives it.
            MediaController mediaController = new MediaController(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Raises the frame above its siblings in its parent before the page is added, so the
            // page draws over the command list.
            contentFrame.bringToFront();
            // Declared before the switch so each case can assign them without redeclaring. In
            // Java, a local declared in one case is in scope for the whole switch block. That is
            // also why each case gives its own locals distinct names, such as nativeAdContainer2
            // or mediaController11; reusing a name from another case would not compile.
            View mainView;
            GifImageView exampleView1;
            RelativeLayout exampleLayout;
            switch (commandCode) {
                case "alias": // alias
                    // Inflating with a null parent drops the layout_ attributes of the layout's
                    // root element. addView then gives the page FrameLayout's default layout
                    // parameters.
                    mainView = inflater.inflate(R.layout.commons_alias, null);
                    contentFrame.addView(mainView);
                    // Every page layout must contain upmenubackbutton, or this call throws
                    // NullPointerException.
                    PageListeners.setClearViewBack2(contentFrame,4,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    // The interstitial request is checked only by MainMenu.shouldShowAd, not by
                    // iconsLoaded, unlike the request in onCreate. Every page case except awk
                    // makes this call.
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        // When iconsLoaded is false, the page's native_ad_container is filled.
                        // Otherwise the else branch passes 0 to MainMenu.setHeight, against the 1
                        // used for the banner container in onCreate.
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer);
                    }else MainMenu.setHeight(nativeAdContainer,0);
                    exampleView1 = mainView.findViewById(R.id.alias_p);
                    exampleLayout = mainView.findViewById(R.id.anc);

                    // The first GIF is wired to the shared mediaController through
                    // PageListeners.setGifPlay. The trailing number differs per page: 3 here, 6
                    // for apropos, 16 for timedate.
                    PageListeners.setGifPlay(mediaController,exampleView1,exampleLayout, 3);

                    GifImageView aliasKenn = mainView.findViewById(R.id.alias_kenn);
                    MediaController mediaController6 = new MediaController(activity);
                    // From here each GIF gets a fresh controller and also receives the controller
                    // made for the GIF before it: aliasKenn receives mediaController, aliasPKenn
                    // receives mediaController6, bashrcAlias 7, showAliasAdd 8 and showAliassaved
                    // 9. Inserting a GIF mid-chain means passing it the previous controller and
                    // passing its own controller to the next GIF.
                    aliasKenn.setOnClickListener(new GifPlayHideClickListener(mediaController6, aliasKenn,exampleLayout,mediaController,3));

                    GifImageView aliasPKenn = mainView.findViewById(R.id.alias_p_kenn);
                    MediaController mediaController7 = new MediaController(activity);
                    // Here the link is made by PageListeners.setGifPlayback rather than by a
                    // listener built in place. The alias chain alternates the two forms, and each
                    // still receives the preceding controller.
                    PageListeners.setGifPlayback(mediaController7,aliasPKenn,exampleLayout,mediaController6,3);
                    GifImageView bashrcAlias = mainView.findViewById(R.id.vi_bashrc);
                    MediaController mediaController8 = new MediaController(activity);
                    bashrcAlias.setOnClickListener(new GifPlayHideClickListener(mediaController8, bashrcAlias,exampleLayout,mediaController7,4));

                    GifImageView showAliasAdd = mainView.findViewById(R.id.vi_add_aliass);
                    MediaController mediaController9 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController9,showAliasAdd,exampleLayout,mediaController8,4);
                    GifImageView showAliassaved = mainView.findViewById(R.id.alias_saved);
                    MediaController mediaController10 = new MediaController(activity);
                    // Last link of the alias chain. mediaController10 is created for
                    // showAliassaved and passed to no later GIF.
                    showAliassaved.setOnClickListener(new GifPlayHideClickListener(mediaController10, showAliassaved,exampleLayout,mediaController9,5));
                    break;

                case "apropos": // apropos
                    mainView = inflater.inflate(R.layout.apropos, null);
                    contentFrame.addView(mainView);
                    // apropos pairs setClearViewBack2 with 1, while whatis pairs setClearViewBack
                    // with 1. The method and its number are chosen per page, so copy both together
                    // when reusing a case.
                    PageListeners.setClearViewBack2(contentFrame,1,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer2 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer2);
                    }else MainMenu.setHeight(nativeAdContainer2,0);

                    exampleView1 = mainView.findViewById(R.id.apropos_keyword);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifPlay(mediaController,exampleView1,exampleLayout, 6);
                    GifImageView aproposexact = mainView.findViewById(R.id.apropos_exact);
                    MediaController mediaController11 = new MediaController(activity);
                    // Apropos chain: aproposexact receives mediaController, aproposkeywords
                    // receives mediaController11, and aproposdiff receives mediaController12. The
                    // trailing numbers run 12, 10, 14 and do not follow the order of the GIFs.
                    aproposexact.setOnClickListener(new GifPlayHideClickListener(mediaController11, aproposexact, exampleLayout,mediaController,12));

                    GifImageView aproposkeywords = mainView.findViewById(R.id.apropos_keywords);
                    MediaController mediaController12 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController12,aproposkeywords,exampleLayout,mediaController11,10);
                    GifImageView aproposdiff = mainView.findViewById(R.id.apropos_no_difference);
                    MediaController mediaController13 = new MediaController(activity);
                    aproposdiff.setOnClickListener(new GifPlayHideClickListener(mediaController13, aproposdiff,exampleLayout,mediaController12,14));
                    break;

                case "at": // at
                    mainView = inflater.inflate(R.layout.commons_at, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack2(contentFrame,7,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer3 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer3);
                    }else MainMenu.setHeight(nativeAdContainer3,0);
                    exampleView1 = mainView.findViewById(R.id.commons_at_descr);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifPlay(mediaController,exampleView1,exampleLayout, 7);
                    GifImageView atjob = mainView.findViewById(R.id.commons_at_job);
                    MediaController mediaController14 = new MediaController(activity);
                    // The at page has only two GIFs. atjob is the single follow-on link and
                    // receives the shared mediaController.
                    atjob.setOnClickListener(new GifPlayHideClickListener(mediaController14, atjob, exampleLayout,mediaController,11));
                    break;

                case "cat": // cat
                    mainView = inflater.inflate(R.layout.commons_cat, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,4,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer4 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer4);
                    }else MainMenu.setHeight(nativeAdContainer4,0);
                    exampleView1 = mainView.findViewById(R.id.command_cat_descr);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // cat starts with setGifMediaMulti instead of setGifPlay. The first GIF still
                    // uses the shared mediaController, which later links receive.
                    PageListeners.setGifMediaMulti(mediaController,exampleView1,exampleLayout, 2);
                    GifImageView catcreate = mainView.findViewById(R.id.command_cat_create);
                    MediaController mediaController15 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController15,catcreate,exampleLayout,mediaController,7);
                    GifImageView catlines = mainView.findViewById(R.id.command_cat_lines);
                    MediaController mediaController16 = new MediaController(activity);
                    // Unlike the single-link chains, catlines receives two earlier controllers,
                    // mediaController15 and mediaController. catredirect below receives three: 16,
                    // 15 and mediaController. So the last GIF on this page is handed every
                    // controller made before it.
                    catlines.setOnClickListener(new GifMediaClickListener(mediaController16, catlines,exampleLayout,mediaController15,mediaController,0));
                    GifImageView catredirect = mainView.findViewById(R.id.command_cat_redirect);
                    MediaController mediaController17 = new MediaController(activity);
                    catredirect.setOnClickListener(new GifMediaTripleClickListener(mediaController17, catredirect,exampleLayout,mediaController16,mediaController15,mediaController,0));
                    break;

                case "crontab": // crontab
                    mainView = inflater.inflate(R.layout.commons_crontab, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,5,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer5 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer5);
                    }else MainMenu.setHeight(nativeAdContainer5,0);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    GifImageView crontabcreate = mainView.findViewById(R.id.crontab_create);
                    // crontab wires one GIF directly with GifMediaMultiClickListener and the
                    // shared controller. No PageListeners GIF helper runs, and exampleView1 is not
                    // assigned in this case.
                    crontabcreate.setOnClickListener(new GifMediaMultiClickListener(mediaController, crontabcreate,exampleLayout,4));
                    break;

                case "curl": // curl
                    mainView = inflater.inflate(R.layout.commons_curl, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,6,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer6 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer6);
                    }else MainMenu.setHeight(nativeAdContainer6,0);

                    exampleLayout = mainView.findViewById(R.id.anc);
                    // curl passes the curl_descr view straight to setGifPlay without storing it in
                    // exampleView1. curl_ftp_list then uses the same shared mediaController rather
                    // than a new controller.
                    PageListeners.setGifPlay(mediaController,mainView.findViewById(R.id.curl_descr),exampleLayout, 8);
                    GifImageView curlftplist = mainView.findViewById(R.id.curl_ftp_list);
                    curlftplist.setOnClickListener(new GifMediaMultiClickListener(mediaController, curlftplist,exampleLayout,5));
                    break;

                case "date": // date
                    mainView = inflater.inflate(R.layout.commons_date, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,9,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer7 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer7);
                    }else MainMenu.setHeight(nativeAdContainer7,0);
                    exampleView1 = mainView.findViewById(R.id.date_command);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifMediaMulti(mediaController,exampleView1, exampleLayout, 9);
                    GifImageView dateu = mainView.findViewById(R.id.date_u);
                    MediaController mediaController20 = new MediaController(activity);
                    // Date chain: dateu receives mediaController, datealphabet receives
                    // mediaController20, datedate 21 and dateset 22. The final link is a
                    // GifPlaybackClickListener rather than a GifPlayHideClickListener.
                    PageListeners.setGifPlayback(mediaController20,dateu, exampleLayout,mediaController,11);
                    GifImageView datealphabet = mainView.findViewById(R.id.date_alphabet);
                    MediaController mediaController21 = new MediaController(activity);
                    datealphabet.setOnClickListener(new GifPlayHideClickListener(mediaController21, datealphabet, exampleLayout,mediaController20,13));
                    GifImageView datedate = mainView.findViewById(R.id.date_date);
                    MediaController mediaController22 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController22,datedate, exampleLayout,mediaController21,12);
                    GifImageView dateset = mainView.findViewById(R.id.date_set);
                    MediaController mediaController23 = new MediaController(activity);
                    dateset.setOnClickListener(new GifPlaybackClickListener(mediaController23, dateset, exampleLayout,mediaController22, 13));
                    break;

                case "echo": // echo
                    mainView = inflater.inflate(R.layout.commons_c_echo, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,10,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer8 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer8);
                    }else MainMenu.setHeight(nativeAdContainer8,0);
                    exampleView1 = mainView.findViewById(R.id.c_echo_descr);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // echo starts with setGifMediaMulti, then echoTv receives mediaController and
                    // echoTvEnd receives mediaController24, which ends the chain.
                    PageListeners.setGifMediaMulti(mediaController,exampleView1, exampleLayout, 11);
                    GifImageView echoTv = mainView.findViewById(R.id.c_echo_tv);
                    MediaController mediaController24 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController24,echoTv, exampleLayout,mediaController,22);
                    GifImageView echoTvEnd = mainView.findViewById(R.id.c_echo_end);
                    MediaController mediaController25 = new MediaController(activity);
                    echoTvEnd.setOnClickListener(new GifPlayHideClickListener(mediaController25, echoTvEnd, exampleLayout,mediaController24,28));
                    break;

                case "diff": // diff
                    mainView = inflater.inflate(R.layout.command_diff, null);
                    contentFrame.addView(mainView);
                    // diff uses setClearViewBack2 with 5. crontab passes the same number to the
                    // other method, setClearViewBack.
                    PageListeners.setClearViewBack2(contentFrame,5,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer9 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer9);
                    }else MainMenu.setHeight(nativeAdContainer9,0);

                    GifImageView commanddiff = mainView.findViewById(R.id.command_diff_descr);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // diff wires one GIF to the page's first controller, with no PageListeners call
                    // and no chain.
                    commanddiff.setOnClickListener(new GifPlayClickListener(mediaController, commanddiff,exampleLayout,5));
                    break;

                case "find": // find
                    mainView = inflater.inflate(R.layout.commons_find, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack2(contentFrame,10,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer10 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer10);
                    }else MainMenu.setHeight(nativeAdContainer10,0);
                    exampleView1 = mainView.findViewById(R.id.find_playground);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // find has the longest single-link chain. Twelve controllers,
                    // mediaController26 through 37, follow the shared one, and each GIF receives
                    // the controller of the GIF before it.
                    PageListeners.setGifPlay(mediaController,exampleView1, exampleLayout, 13);
                    GifImageView findtypef = mainView.findViewById(R.id.find_type_f);
                    MediaController mediaController26 = new MediaController(activity);
                    findtypef.setOnClickListener(new GifPlayHideClickListener(mediaController26, findtypef, exampleLayout,mediaController,15));
                    GifImageView findtyped = mainView.findViewById(R.id.find_type_d);
                    MediaController mediaController27 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController27,findtyped, exampleLayout,mediaController26,14);
                    GifImageView findname = mainView.findViewById(R.id.find_name);
                    MediaController mediaController28 = new MediaController(activity);
                    findname.setOnClickListener(new GifPlayHideClickListener(mediaController28, findname, exampleLayout,mediaController27,16));
                    GifImageView findasterisk = mainView.findViewById(R.id.find_asterisk);
                    MediaController mediaController29 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController29,findasterisk, exampleLayout,mediaController28,15);
                    GifImageView findperm = mainView.findViewById(R.id.find_perm);
                    MediaController mediaController30 = new MediaController(activity);
                    findperm.setOnClickListener(new GifPlayHideClickListener(mediaController30, findperm, exampleLayout,mediaController29,17));

                    GifImageView findnewer = mainView.findViewById(R.id.find_newer);
                    MediaController mediaController31 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController31,findnewer, exampleLayout,mediaController30,16);
                    GifImageView finder1mb = mainView.findViewById(R.id.find_size_up1mb);
                    MediaController mediaController32 = new MediaController(activity);
                    // Here two listener objects follow each other, finder1mb and then findempty,
                    // with no setGifPlayback step between them. The chain only requires that each
                    // link receive the previous controller, not that the two forms alternate.
                    finder1mb.setOnClickListener(new GifPlayHideClickListener(mediaController32, finder1mb, exampleLayout,mediaController31,18));
                    GifImageView findempty = mainView.findViewById(R.id.find_empty);
                    MediaController mediaController33 = new MediaController(activity);
                    findempty.setOnClickListener(new GifPlayHideClickListener(mediaController33, findempty, exampleLayout,mediaController32,19));
                    GifImageView findnouser = mainView.findViewById(R.id.find_nouser);
                    MediaController mediaController34 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController34,findnouser, exampleLayout,mediaController33,17);
                    GifImageView finddelete = mainView.findViewById(R.id.find_delete);
                    MediaController mediaController35 = new MediaController(activity);
                    finddelete.setOnClickListener(new GifPlayHideClickListener(mediaController35, finddelete, exampleLayout,mediaController34,20));
                    GifImageView finddeletefolder = mainView.findViewById(R.id.find_delete_folder);
                    MediaController mediaController36 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController36,finddeletefolder, exampleLayout,mediaController35,18);

                    GifImageView findoperators = mainView.findViewById(R.id.find_operators);
                    MediaController mediaController37 = new MediaController(activity);
                    // Last link of the find chain. findoperators receives mediaController36, and
                    // its own mediaController37 goes no further.
                    findoperators.setOnClickListener(new GifPlayHideClickListener(mediaController37, findoperators, exampleLayout,mediaController36,21));
                    break;

                case "head": // head_and_tail
                    mainView = inflater.inflate(R.layout.commons_head_and_tail, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,2,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer11 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer11);
                    }else MainMenu.setHeight(nativeAdContainer11,0);
                    exampleView1 = mainView.findViewById(R.id.head_passwd);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // head_and_tail chain: headpasstwenty receives mediaController,
                    // headpassfivehund receives mediaController38, and tailflogs receives
                    // mediaController39.
                    PageListeners.setGifPlay(mediaController,exampleView1, exampleLayout, 4);
                    GifImageView headpasstwenty = mainView.findViewById(R.id.head_passwd_twenty);
                    MediaController mediaController38 = new MediaController(activity);
                    headpasstwenty.setOnClickListener(new GifPlayHideClickListener(mediaController38, headpasstwenty, exampleLayout,mediaController,7));
                    GifImageView headpassfivehund = mainView.findViewById(R.id.head_passwd_fivehund);
                    MediaController mediaController39 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController39,headpassfivehund, exampleLayout,mediaController38,5);
                    GifImageView tailflogs = mainView.findViewById(R.id.tail_f_logs);
                    MediaController mediaController40 = new MediaController(activity);
                    tailflogs.setOnClickListener(new GifPlayHideClickListener(mediaController40, tailflogs, exampleLayout,mediaController39,8));
                    break;

                case "help": // help
                    mainView = inflater.inflate(R.layout.commons_help, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,11,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer12 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer12);
                    }else MainMenu.setHeight(nativeAdContainer12,0);
                    exampleView1 = mainView.findViewById(R.id.help_desc);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // help has one follow-on GIF: helpmv receives the shared mediaController
                    // through a GifPlaybackClickListener.
                    PageListeners.setGifMediaMulti(mediaController,exampleView1, exampleLayout, 10);
                    GifImageView helpmv = mainView.findViewById(R.id.help_mv);
                    MediaController mediaController41 = new MediaController(activity);
                    helpmv.setOnClickListener(new GifPlaybackClickListener(mediaController41, helpmv, exampleLayout, mediaController,19));
                    break;

                case "hostname": // hostnamectl
                    mainView = inflater.inflate(R.layout.commons_hostnamectl, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack2(contentFrame,3,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer13 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer13);
                    }else MainMenu.setHeight(nativeAdContainer13,0);
                    exampleView1 = mainView.findViewById(R.id.hostnamectl_status);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifPlay(mediaController,exampleView1, exampleLayout, 1);
                    GifImageView hostnamectlhostname = mainView.findViewById(R.id.hostnamectl_set_hostname);
                    MediaController mediaController42 = new MediaController(activity);
                    // hostnamectl chains its three GIFs directly through listener objects, with no
                    // PageListeners.setGifPlayback step in between.
                    hostnamectlhostname.setOnClickListener(new GifPlayHideClickListener(mediaController42, hostnamectlhostname, exampleLayout,mediaController,1));
                    GifImageView hostnamectlseticonname = mainView.findViewById(R.id.hostnamectl_set_icon_name);
                    MediaController mediaController43 = new MediaController(activity);
                    hostnamectlseticonname.setOnClickListener(new GifPlayHideClickListener(mediaController43, hostnamectlseticonname, exampleLayout,mediaController42,2));
                    GifImageView hostnamectlreseticonname = mainView.findViewById(R.id.hostnamectl_reset_icon_name);
                    MediaController mediaController44 = new MediaController(activity);
                    // The hostnamectl chain ends with a GifPlaybackClickListener that receives
                    // mediaController43. Its trailing 2 matches the value given to the listener
                    // before it.
                    hostnamectlreseticonname.setOnClickListener(new GifPlaybackClickListener(mediaController44, hostnamectlreseticonname, exampleLayout,mediaController43, 2));
                    break;

                case "info": // info
                    mainView = inflater.inflate(R.layout.commons_info, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack2(contentFrame,11,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer14 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer14);
                    }else MainMenu.setHeight(nativeAdContainer14,0);
                    exampleView1 = mainView.findViewById(R.id.info_mv);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // info attaches its listener straight to exampleView1 instead of passing the
                    // view through a PageListeners call first.
                    exampleView1.setOnClickListener(new GifPlayClickListener(mediaController, exampleView1,exampleLayout,14));
                    break;

                case "journal": // journalctl
                    mainView = inflater.inflate(R.layout.commons_journalctl, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,7,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer15 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer15);
                    }else MainMenu.setHeight(nativeAdContainer15,0);

                    exampleLayout = mainView.findViewById(R.id.anc);
                    GifImageView journalctlDescr = mainView.findViewById(R.id.journalctl_descr);
                    // journalctl wires one GIF just as crontab does: a GifMediaMultiClickListener
                    // on the shared controller, with trailing 6 instead of 4.
                    journalctlDescr.setOnClickListener(new GifMediaMultiClickListener(mediaController, journalctlDescr,exampleLayout,6));
                    break;

                case "locate": // locate
                    mainView = inflater.inflate(R.layout.commons_locate, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,12,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer16 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer16);
                    }else MainMenu.setHeight(nativeAdContainer16,0);
                    exampleView1 = mainView.findViewById(R.id.locate_c);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifMediaMulti(mediaController,exampleView1, exampleLayout, 12);
                    GifImageView locatepasswd = mainView.findViewById(R.id.locate_passwd);
                    MediaController mediaController45 = new MediaController(activity);
                    // locate has one follow-on GIF: locatepasswd receives the shared
                    // mediaController through a GifPlaybackClickListener with 20.
                    locatepasswd.setOnClickListener(new GifPlaybackClickListener(mediaController45, locatepasswd, exampleLayout,mediaController, 20));
                    break;

                case "man": // man
                    mainView = inflater.inflate(R.layout.commons_man, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack2(contentFrame,12,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer17 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer17);
                    }else MainMenu.setHeight(nativeAdContainer17,0);
                    exampleView1 = mainView.findViewById(R.id.man_mkdir);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifPlay(mediaController,exampleView1, exampleLayout, 15);
                    GifImageView manfmkdir = mainView.findViewById(R.id.man_f_mkdir);
                    MediaController mediaController46 = new MediaController(activity);
                    // man chain: manfmkdir receives mediaController, manKAlias receives
                    // mediaController46, and manwmkdir receives mediaController47.
                    manfmkdir.setOnClickListener(new GifPlayHideClickListener(mediaController46, manfmkdir, exampleLayout,mediaController,22));
                    GifImageView manKAlias = mainView.findViewById(R.id.man_k_alias);
                    MediaController mediaController47 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController47,manKAlias, exampleLayout,mediaController46,21);
                    GifImageView manwmkdir = mainView.findViewById(R.id.man_w_mkdir);
                    MediaController mediaController48 = new MediaController(activity);
                    manwmkdir.setOnClickListener(new GifPlayHideClickListener(mediaController48, manwmkdir, exampleLayout,mediaController47,23));
                    break;

                case "more": // more_and_less
                    mainView = inflater.inflate(R.layout.commons_more_less, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,13,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer18 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer18);
                    }else MainMenu.setHeight(nativeAdContainer18,0);
                    exampleView1 = mainView.findViewById(R.id.more_cat);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifMediaMulti(mediaController,exampleView1, exampleLayout, 13);
                    GifImageView moreLinuxWords = mainView.findViewById(R.id.more_linux_words);
                    MediaController mediaController49 = new MediaController(activity);
                    // more_and_less chain: five GIFs after the first. Controllers 49 to 53 are
                    // each created for one GIF and handed to the next, starting from the shared
                    // mediaController.
                    moreLinuxWords.setOnClickListener(new GifPlayHideClickListener(mediaController49, moreLinuxWords, exampleLayout,mediaController,24));
                    GifImageView moreSpaces = mainView.findViewById(R.id.more_spaces);
                    MediaController mediaController50 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController50,moreSpaces, exampleLayout,mediaController49,23);
                    GifImageView moreSpacesTwo = mainView.findViewById(R.id.more_spacestwo);
                    MediaController mediaController51 = new MediaController(activity);
                    moreSpacesTwo.setOnClickListener(new GifPlayHideClickListener(mediaController51, moreSpacesTwo, exampleLayout,mediaController50,25));
                    GifImageView lessLineNumbers = mainView.findViewById(R.id.less_line_numbers);
                    MediaController mediaController52 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController52,lessLineNumbers, exampleLayout,mediaController51,24);
                    GifImageView lessLsN = mainView.findViewById(R.id.less_ls_n);
                    MediaController mediaController53 = new MediaController(activity);
                    lessLsN.setOnClickListener(new GifPlayHideClickListener(mediaController53, lessLsN, exampleLayout,mediaController52,26));
                    break;

                case "sed": // sed
                    mainView = inflater.inflate(R.layout.commons_sed, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,8,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer19 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer19);
                    }else MainMenu.setHeight(nativeAdContainer19,0);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    GifImageView sedDescr = mainView.findViewById(R.id.sed_descr);
                    GifImageView sedTwo = mainView.findViewById(R.id.sed_two);
                    GifImageView sedThree = mainView.findViewById(R.id.sed_three);
                    GifImageView sedFour = mainView.findViewById(R.id.sed_four);
                    // All four sed GIFs share the page's single controller, so sed builds no
                    // chain.
                    sedDescr.setOnClickListener(new GifMediaMultiClickListener(mediaController, sedDescr, exampleLayout,0));
                    // sed mixes GifPlayClickListener and GifMediaMultiClickListener on its four
                    // GIFs, each with its own trailing number: 0, 9, 7 and 10.
                    sedTwo.setOnClickListener(new GifPlayClickListener(mediaController, sedTwo, exampleLayout,9));
                    sedThree.setOnClickListener(new GifMediaMultiClickListener(mediaController, sedThree, exampleLayout,7));
                    sedFour.setOnClickListener(new GifPlayClickListener(mediaController,sedFour,exampleLayout,10));
                    break;

                case "sort": // sort
                    mainView = inflater.inflate(R.layout.commons_sort, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack2(contentFrame,8,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer20 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer20);
                    }else MainMenu.setHeight(nativeAdContainer20,0);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    GifImageView sortDescr = mainView.findViewById(R.id.sort_descr);
                    GifImageView sortTwo = mainView.findViewById(R.id.sort_two);
                    GifImageView sortThree = mainView.findViewById(R.id.sort_three);
                    GifImageView sortEnd = mainView.findViewById(R.id.sort_end);
                    // This has the same wiring as sed.
                    sortDescr.setOnClickListener(new GifMediaMultiClickListener(mediaController, sortDescr, exampleLayout, 1));
                    sortTwo.setOnClickListener(new GifPlayClickListener(mediaController, sortTwo, exampleLayout,11));
                    sortThree.setOnClickListener(new GifMediaMultiClickListener(mediaController, sortThree, exampleLayout,8));
                    sortEnd.setOnClickListener(new GifPlayClickListener(mediaController, sortEnd, exampleLayout,12));
                    break;

                case "su": // su_sudo
                    mainView = inflater.inflate(R.layout.commons_su_sudo, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,14,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer21 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer21);
                    }else MainMenu.setHeight(nativeAdContainer21,0);
                    exampleView1 = mainView.findViewById(R.id.sudo_v);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // su starts with setGifMediaMulti, then suLsRoot receives mediaController
                    // through setGifPlayback.
                    PageListeners.setGifMediaMulti(mediaController, exampleView1, exampleLayout, 14);
                    GifImageView suLsRoot = mainView.findViewById(R.id.su_ls_root);
                    MediaController mediaController54 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController54,suLsRoot, exampleLayout,mediaController,25);
                    GifImageView suLsRootUser = mainView.findViewById(R.id.su_ls_root_user);
                    MediaController mediaController55 = new MediaController(activity);
                    // su ends its chain here: suLsRootUser receives mediaController54 from
                    // su_ls_root.
                    suLsRootUser.setOnClickListener(new GifPlayHideClickListener(mediaController55, suLsRootUser, exampleLayout,mediaController54,27));
                    break;

                case "type": // type
                    mainView = inflater.inflate(R.layout.commons_type, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,16,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer22 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer22);
                    }else MainMenu.setHeight(nativeAdContainer22,0);
                    exampleView1 = mainView.findViewById(R.id.type_chgrp);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifMediaMulti(mediaController, exampleView1, exampleLayout, 15);
                    GifImageView typetchgrp = mainView.findViewById(R.id.type_t_chgrp);
                    MediaController mediaController56 = new MediaController(activity);
                    // type chain: typetchgrp receives mediaController and typeachgrp receives
                    // mediaController56. Both links pass 0 as the trailing number.
                    PageListeners.setGifPlayback(mediaController56,typetchgrp, exampleLayout,mediaController,0);
                    GifImageView typeachgrp = mainView.findViewById(R.id.type_a_chgrp);
                    MediaController mediaController57 = new MediaController(activity);
                    typeachgrp.setOnClickListener(new GifPlayHideClickListener(mediaController57, typeachgrp, exampleLayout,mediaController56,0));
                    break;

                case "wget": // wget
                    mainView = inflater.inflate(R.layout.commons_c_wget, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,17,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer23 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer23);
                    }else MainMenu.setHeight(nativeAdContainer23,0);
                    exampleView1 = mainView.findViewById(R.id.c_wget_descr);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifPlay(mediaController, exampleView1, exampleLayout, 2);
                    GifImageView wgetftpurl = mainView.findViewById(R.id.c_wget_ftp);
                    MediaController mediaController58 = new MediaController(activity);
                    // wget has one follow-on GIF: wgetftpurl receives the shared mediaController
                    // through a GifPlayHideClickListener with 6.
                    wgetftpurl.setOnClickListener(new GifPlayHideClickListener(mediaController58, wgetftpurl, exampleLayout,mediaController,6));
                    break;

                case "whatis": // whatis
                    mainView = inflater.inflate(R.layout.commons_whatis, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack(contentFrame,1,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer24 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer24);
                    }else MainMenu.setHeight(nativeAdContainer24,0);
                    exampleView1 = mainView.findViewById(R.id.whatis_chgrp);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifMediaMulti(mediaController, exampleView1, exampleLayout, 0);
                    GifImageView whatisabp = mainView.findViewById(R.id.whatis_w_ab);
                    MediaController mediaController59 = new MediaController(activity);
                    // whatis has one follow-on GIF: whatisabp receives the shared mediaController
                    // through a GifPlaybackClickListener with 1.
                    whatisabp.setOnClickListener(new GifPlaybackClickListener(mediaController59, whatisabp, exampleLayout,mediaController, 1));
                    break;

                case "which": // which
                    mainView = inflater.inflate(R.layout.commons_which, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack2(contentFrame,2,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer25 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer25);
                    }else MainMenu.setHeight(nativeAdContainer25,0);
                    exampleView1 = mainView.findViewById(R.id.which_a);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // which wires a single GIF just as info does: a GifPlayClickListener set
                    // straight on exampleView1, here with 0.
                    exampleView1.setOnClickListener(new GifPlayClickListener(mediaController, exampleView1, exampleLayout,0));
                    break;

                case "xargs": // xargs
                    mainView = inflater.inflate(R.layout.command_xargs, null);
                    contentFrame.addView(mainView);
                    PageListeners.setClearViewBack2(contentFrame,6,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer26 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer26);
                    }else MainMenu.setHeight(nativeAdContainer26,0);
                    exampleView1 = mainView.findViewById(R.id.c_xargs_descr);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    PageListeners.setGifMediaMulti(mediaController,exampleView1,exampleLayout,3);
                    GifImageView xargsn = mainView.findViewById(R.id.c_xargs_n);
                    MediaController mediaController60 = new MediaController(activity);
                    // xargs chain: xargsn receives mediaController, xargsnext receives
                    // mediaController60, and xargsa receives mediaController61, ending with a
                    // GifPlaybackClickListener.
                    PageListeners.setGifPlayback(mediaController60,xargsn,exampleLayout,mediaController,8);
                    GifImageView xargsnext = mainView.findViewById(R.id.c_xargs_next);
                    MediaController mediaController61 = new MediaController(activity);
                    xargsnext.setOnClickListener(new GifPlayHideClickListener(mediaController61, xargsnext, exampleLayout,mediaController60,10));
                    GifImageView xargsa = mainView.findViewById(R.id.c_xargs_a);
                    MediaController mediaController62 = new MediaController(activity);
                    xargsa.setOnClickListener(new GifPlaybackClickListener(mediaController62, xargsa, exampleLayout,mediaController61, 9));
                    break;

                case "systemctl": // systemctl
                    mainView = inflater.inflate(R.layout.commons_systemctl, null);
                    contentFrame.addView(mainView);
                    // systemctl sets up only the back button and the ads. No GIF view on its
                    // layout is looked up before the case ends.
                    PageListeners.setClearViewBack2(contentFrame,9,mainView.findViewById(R.id.upmenubackbutton),mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer27 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer27);
                    }else MainMenu.setHeight(nativeAdContainer27,0);
                    break;

                case "awk": // awk
                    mainView = inflater.inflate(R.layout.commons_awk, null);
                    contentFrame.addView(mainView);
                    // awk loads neither an interstitial nor a native ad, so its layout is never
                    // searched for native_ad_container.
                    PageListeners.setClearViewBack(contentFrame, 3, mainView.findViewById(R.id.upmenubackbutton), mainView,R.id.background_image);
                    exampleView1 = mainView.findViewById(R.id.commons_awk_1);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // awk chain: after setGifMediaMulti on the first GIF, awk2 receives
                    // mediaController and awk3 receives mediaController63.
                    PageListeners.setGifMediaMulti(mediaController,exampleView1,exampleLayout,1);
                    GifImageView awk2 = mainView.findViewById(R.id.commons_awk_2);
                    MediaController mediaController63 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController63,awk2,exampleLayout,mediaController,6);
                    GifImageView awk3 = mainView.findViewById(R.id.commons_awk_3);
                    MediaController mediaController64 = new MediaController(activity);
                    awk3.setOnClickListener(new GifPlayHideClickListener(mediaController64, awk3, exampleLayout,mediaController63,9));
                    break;

                case "timedate": // timedatectl
                    mainView = inflater.inflate(R.layout.commons_timedatectl, null);
                    contentFrame.addView(mainView);
                    // timedate chains eight controllers. Listener objects alternate with
                    // PageListeners.setGifPlayback and PageListeners.setGifPlaybackHandler calls, and
                    // each step receives the controller created just before it.
                    PageListeners.setClearViewBack(contentFrame, 15, mainView.findViewById(R.id.upmenubackbutton), mainView,R.id.background_image);
                    if (MainMenu.shouldShowAd()) InterstitialAdLoader.loadInterstitialAd(activity);
                    // Find the container for the native ad
                    NativeAdLayout nativeAdContainer29 = mainView.findViewById(R.id.native_ad_container);

                    // Set up the native ad if icons are not loaded
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity,nativeAdContainer29);
                    }else MainMenu.setHeight(nativeAdContainer29,0);

                    exampleView1 = mainView.findViewById(R.id.timedatectl_main);
                    exampleLayout = mainView.findViewById(R.id.anc);
                    // timedate's first GIF uses setGifPlay with 16. The links that follow receive
                    // mediaController, then controllers 65 to 70 in order.
                    PageListeners.setGifPlay(mediaController, exampleView1, exampleLayout, 16);

                    GifImageView listTimezones = mainView.findViewById(R.id.timedatectl_list_timezones);
                    MediaController mediaController65 = new MediaController(activity);
                    listTimezones.setOnClickListener(new GifPlayHideClickListener(mediaController65, listTimezones, exampleLayout,mediaController,29));

                    GifImageView setTimezone = mainView.findViewById(R.id.timedatectl_set_timezone);
                    MediaController mediaController66 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController66,setTimezone, exampleLayout,mediaController65,26);

                    GifImageView setTime = mainView.findViewById(R.id.timedatectl_set_time);
                    MediaController mediaController67 = new MediaController(activity);
                    // The handler links use trailing numbers 0, 1 and 2: this call, setTimeAgain
                    // and the final setDateTime listener. The setGifPlayback links between them
                    // use 26, 27 and 28.
                    PageListeners.setGifPlaybackHandler(mediaController67,setTime, exampleLayout,mediaController66,0);


                    GifImageView ntpoff = mainView.findViewById(R.id.timedatectl_set_ntpoff);
                    MediaController mediaController68 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController68,ntpoff, exampleLayout,mediaController67,27);

                    GifImageView setTimeAgain = mainView.findViewById(R.id.timedatectl_set_timeagain);
                    MediaController mediaController69 = new MediaController(activity);
                    PageListeners.setGifPlaybackHandler(mediaController69,setTimeAgain, exampleLayout,mediaController68,1);

                    GifImageView setDate = mainView.findViewById(R.id.timedatectl_set_date);
                    MediaController mediaController70 = new MediaController(activity);
                    PageListeners.setGifPlayback(mediaController70,setDate, exampleLayout,mediaController69,28);

                    GifImageView setDateTime = mainView.findViewById(R.id.timedatectl_set_date_time);
                    MediaController mediaController71 = new MediaController(activity);
                    // Last link of the timedate chain. setDateTime receives mediaController70
                    // through a GifPlaybackClickHandler, and its own mediaController71 goes no
                    // further.
                    setDateTime.setOnClickListener(new GifPlaybackClickHandler(mediaController71, setDateTime, exampleLayout, mediaController70,2));
                    break;
            }
        }
    }
}
