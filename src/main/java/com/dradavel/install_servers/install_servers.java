/*
 * Lists fourteen server-installation topics in a fullscreen activity and, for a chosen topic,
 * builds a step-by-step page of animated GIF steps in a FrameLayout. onCreate builds ServerItem
 * rows from four parallel arrays, binds them through ServerInstallChoiceHandler, and stretches the
 * ListView to the full height of its rows. Each row click goes to a ToolClickListener.
 * InstallServerConfig.showInstallView inflates the page that matches a name into the container it
 * is given, and it links each step's MediaController to the previous step's controller. The static
 * canFinish flag and the container field decide whether the back key closes the activity or only
 * clears that frame. MainMenu.iconsLoaded is read in several places and switches between loading
 * ads and collapsing their slots, and between pro and normal row icons.
 */
package com.dradavel.install_servers;

import android.annotation.SuppressLint;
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

import app.listeners.FinishClickListener;
import app.clicks.ToolClickListener;
import app.main.MainMenu;
import app.main.PlainActivity;
import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.listeners.MediaToggleClickListener;
import app.listeners.MediaShowClickListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.dradavel.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class install_servers extends PlainActivity{
    /**
     * Backing list of the adapter. ArrayAdapter keeps this list as its data, so adapter.add in
     * onCreate appends here and the adapter reads its rows from here.
     */
    public ArrayList<install_servers.ServerItem> items = new ArrayList<>();
    public ListView listView;
    /**
     * subtitles and itemIds are parallel to titles and iconIds: index i of each array forms one
     * ServerItem. All four must stay the same length (14) and in the same order.
     */
    public String[] subtitles, itemIds;
    public String[] titles;
    public ServerInstallChoiceHandler adapter;
    public  int[] iconIds;
    /**
     * Frame that onBackPressed empties. It is assigned at the end of onCreate from R.id.frame.
     */
    public FrameLayout container;

    /**
     * Static, so every instance of this activity shares it and it keeps its value for the life of
     * the process rather than one activity. When true, back finishes the activity. When false,
     * back first clears container and then resets this flag to true.
     */
    public static boolean canFinish = true;




    /**
     * One list row: title and description text, a drawable resource for the icon, and a string id
     * that getView matches to decide whether to show the pro icon.
     */
    public static class ServerItem {
        public int icon;
        public String title;
        public String description;
        public String id;

        public ServerItem(String title, String id, String description, int icon) {
            this.title = title;
            this.id = id;
            this.description = description;
            this.icon = icon;
        }
    }

    // customizing list view items. Setting the items icon and text
    public class ServerInstallChoiceHandler extends ArrayAdapter<install_servers.ServerItem> {
        /**
         * Passed to ArrayAdapter as the row layout resource. The overridden getView inflates
         * main_row_commands itself, so this value is never used to inflate a row here.
         */
        public static final int ITEM_DEFAULT = 0;
        /**
         * Exposes the enclosing install_servers instance to any code that holds only the adapter.
         */
        public final install_servers owner = install_servers.this;

        /**
         * Hands the caller's list to ArrayAdapter as its data, so later add calls grow that same
         * list.
         */
        public ServerInstallChoiceHandler(Context context, ArrayList<install_servers.ServerItem> items) {
            super(context, ITEM_DEFAULT, items);
        }

        /**
         * Binds one row: it reuses convertView when the ListView passes a recycled row and
         * otherwise inflates main_row_commands. It then sets the title, description, click
         * listener and icon. Every field is set on every call, because a recycled row still shows
         * whatever the previous item put there. onCreate also calls this with a null convertView
         * only to measure row heights.
         */
        @Override

        public View getView(final int position, View convertView, ViewGroup parent) {

            // getItem reads from the items list, so position must be below getCount(). item.id
            // must be non-null, because it is compared with equals below.
            final install_servers.ServerItem item = getItem(position);

            // A null convertView means no recycled row is available, which is always the case in
            // onCreate's measuring loop.
            if(convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
            }
            final TextView title =  convertView.findViewById(R.id.mainTitle);
            final TextView desc =  convertView.findViewById(R.id.mainDesc);
            final ImageView icon =  convertView.findViewById(R.id.mainIcon);

            title.setText(item.title);
            desc.setText(item.description);

            // A new listener is attached on each bind and replaces the one a recycled row carried,
            // so a click always refers to the item the row now shows.
            convertView.setOnClickListener(new ToolClickListener(this, item, 3));

            // When MainMenu.iconsLoaded is false, ids 2, 3, 4, 7, 11 and 13 show pro_icon instead
            // of their own icon. For example, id "3" gets pro_icon while id "1" keeps
            // command_icon. When the flag is true, every row shows item.icon. Both branches set
            // the icon, so a recycled row never keeps the pro icon of an earlier item.
            if(!MainMenu.iconsLoaded) {
                if(item.id.equals("2") || item.id.equals("3") || item.id.equals("4") || item.id.equals("7") || item.id.equals("11") || item.id.equals("13")){
                    icon.setImageDrawable(getResources().getDrawable(R.drawable.pro_icon, null));
                }else{
                    icon.setImageResource(item.icon);
                }
            }else{
                icon.setImageResource(item.icon);
            }

            return convertView;

        }
    }

    /**
     * Sets up the window, ads, rows, list height, back button and menu in that order. container is
     * assigned last, so the clearing branch of onBackPressed depends on onCreate having finished.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.install_servers);

        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));

        final RelativeLayout adContainer = findViewById(R.id.ad_container);

        // With iconsLoaded false, a BANNER_HEIGHT_50 banner is added to ad_container and loaded,
        // and an interstitial is loaded only when MainMenu.shouldShowAd() also returns true. With
        // iconsLoaded true, the container is resized through MainMenu.setHeight and hidden
        // instead.
        if(!MainMenu.iconsLoaded){
            AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(adView);
            adView.loadAd();
            if(MainMenu.shouldShowAd()){
                InterstitialAdLoader.loadInterstitialAd(this);
            }
        }else{
            MainMenu.setHeight(adContainer, 1);

            adContainer.setVisibility(View.INVISIBLE);
        }


        // Fourteen topics in display order. Position i here pairs with itemIds[i], subtitles[i]
        // and iconIds[i].
        titles = new String[]{getString(R.string.install_apache), getString(R.string.install_php), getString(R.string.install_mysql), getString(R.string.install_phpmyadmin), getString(R.string.install_samba), getString(R.string.install_ftp), getString(R.string.servers_kvm), getString(R.string.install_freeradius), getString(R.string.install_dhcp), getString(R.string.servers_tftp), getString(R.string.install_python), getString(R.string.install_java), getString(R.string.install_xrdp), getString(R.string.install_snort)};
        // Ids run from "1" to "14" in the same order as titles, so id "2" is the install_php entry
        // and id "14" is the install_snort entry. getView keys its pro-icon choice on these exact
        // strings.
        itemIds = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"};
        // The last subtitle is cooming_soon rather than a description, which matches the
        // cooming_soon icon that iconIds gives the same entry.
        subtitles = new String[]{getString(R.string.install_ser_apachesub), getString(R.string.install_php_sub), getString(R.string.install_mysqlsub), getString(R.string.install_phpmyadminsub), getString(R.string.inst_ser_sambsub), getString(R.string.install_ftpsub), getString(R.string.servers_kvmsub), getString(R.string.install_freeradius_sub), getString(R.string.install_dhcpsub), getString(R.string.servers_tftpsub), getString(R.string.install_python_sub), getString(R.string.install_javasub), getString(R.string.install_xrdp_sub), getString(R.string.cooming_soon)};
        iconIds = new int[]{R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.cooming_soon};

        listView = findViewById(R.id.listView);

        // The adapter wraps items, which is still empty at this point. The loop below fills it
        // through the adapter.
        adapter = new ServerInstallChoiceHandler(this, items);

        // Builds one ServerItem per index. The constructor order is title, id, description, icon.
        // If itemIds, subtitles or iconIds were shorter than titles, this loop would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++){
            adapter.add(new install_servers.ServerItem(titles[i], itemIds[i], subtitles[i], iconIds[i]));
        }

        ScrollView scrollView = findViewById(R.id.scrollView2);
        // Lets the ScrollView take focus itself, ahead of any child, so focus does not start
        // inside the list rows when the page opens.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ScrollView.FOCUS_BEFORE_DESCENDANTS);

        listView.setAdapter(adapter);

        // Sizes the ListView to show every row at once, so the list has nothing left to scroll
        // itself. The height is the sum of each row's measured height plus one divider between
        // each pair of rows.
        if (adapter != null) {
            int totalHeight = 0;

            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView forces a fresh row for each position. That row is only
                // measured and is never attached to the list.
                View listItem = adapter.getView(i, null, listView);
                // UNSPECIFIED lets each row report its natural height. Width is unconstrained
                // too, so text that would wrap at the real width is measured on a single line.
                listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Example: 14 rows of 80 px with 2 px dividers give 1120 + 2 * 13 = 1146 px. With zero
            // rows the divider term would be negative (count - 1 = -1), but the fourteen fixed
            // entries keep the count above zero here.
            params.height = totalHeight
                    + (listView.getDividerHeight() * (adapter.getCount() - 1));

            // Setting the params back and calling requestLayout makes the new height take effect
            // on the next layout pass.
            listView.setLayoutParams(params);
            listView.requestLayout();
        }

        Button backButton = findViewById(R.id.upmenubackbutton);
        backButton.setOnClickListener(new FinishClickListener(this, 2));

        MainMenu.setupMenu(this);

        container = findViewById(R.id.frame);
    }

    /**
     * Two-stage back: when canFinish is false, a press removes every child of container and sets
     * canFinish back to true, and only a later press finishes. The activity ends through finish()
     * rather than super.onBackPressed, so this method alone decides what back does.
     */
    @Override
    public void onBackPressed() {
        if(canFinish){
            finish();
        }else{
            // removeAllViews drops every page that showInstallView added to this frame, not just
            // the most recent one.
            container.removeAllViews();
            canFinish = true;
        }

    }

    /**
     * Builds the per-server step pages. Because the class is static, it holds no reference to
     * install_servers, so callers pass the activity (used for inflating, ads and controllers) and
     * the FrameLayout that receives the page.
     */
    public static class InstallServerConfig {
        public static final int DEFAULT_MODE = 0;

        public InstallServerConfig(){}

        /**
         * name picks the page. A name with no matching case adds nothing, although the container
         * is still brought to the front. A null name throws NullPointerException at the switch.
         * container is not cleared here, so a second call stacks a second page on top of the
         * first.
         */
        public void showInstallView(Activity activity, String name, FrameLayout container) {
            // This controller is created before the switch for the first step of the page. Every
            // case passes it as the previous controller of its second step.
            @SuppressLint("ResourceType") MediaController firstInner = new MediaController(activity);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Raises container above its siblings in its parent, so the page added next is drawn
            // on top of them.
            container.bringToFront();

            // Thirteen names are handled. Every case has the same shape: inflate a layout, add it
            // to container, wire the back button, optionally load ads, and then chain the GIF
            // steps.
            switch (name) {
                case "apache": {
                    // Inflated with a null parent, so the layout root's layout_ attributes are not
                    // applied. addView then gives the page the container's default layout params.
                    View itemView = inflater.inflate(R.layout.install_server_apache, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack(container, 25, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    // Interstitial only when shouldShowAd returns true. This check is independent
                    // of the iconsLoaded check that follows, so the two ad kinds are decided
                    // separately.
                    if(MainMenu.shouldShowAd()){
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);

                    // The native ad loads into native_ad_container only while iconsLoaded is
                    // false. Otherwise the slot is given height 0 through MainMenu.setHeight.
                    if(!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    }else{
                        MainMenu.setHeight(nativeAdLayout, 0);
                    }
                    final GifImageView install_apache_1 = itemView.findViewById(R.id.install_ser_apache_install);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);
                    // setting the first step content
                    PageListeners.setGifMediaMulti(firstInner, install_apache_1, anc, 27);

                    final GifImageView firewall_1 = itemView.findViewById(R.id.install_ser_apache_service);
                    // Each step gets its own MediaController and is wired with the previous step's
                    // controller, forming the chain firstInner, second, third. The last step gets
                    // its MediaToggleClickListener directly as a click listener instead of through
                    // PageListeners.setMediaToggle.
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    PageListeners.setMediaToggle(second, firewall_1, anc, firstInner, 16);

                    final GifImageView install_iptables_3 = itemView.findViewById(R.id.install_ser_apache_configure);

                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);

                    // setting the third step content
                    install_iptables_3.setOnClickListener(new MediaToggleClickListener(third, install_iptables_3, anc, second, 20));
                }
                break;
                case "php": {
                    // Same shape and step count as apache, but the back button is wired through
                    // setClearViewBack3.
                    View itemView = inflater.inflate(R.layout.install_server_php, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack3(container, 1, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    if(MainMenu.shouldShowAd()){
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);

                    if(!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    }else{
                        MainMenu.setHeight(nativeAdLayout, 0);
                    }
                    final GifImageView install_1 = itemView.findViewById(R.id.install_php_descr);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);
                    // setting the first step content
                    PageListeners.setGifMediaMulti(firstInner, install_1, anc, 24);

                    final GifImageView install_2 = itemView.findViewById(R.id.install_php_descr2);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    PageListeners.setMediaToggle(second, install_2, anc, firstInner, 11);

                    final GifImageView install_3 = itemView.findViewById(R.id.install_php_install);

                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);

                    // setting the third step content
                    install_3.setOnClickListener(new MediaToggleClickListener(third, install_3, anc, second, 13));
                }
                break;
                case "mysql": {
                    // Four steps. The first uses setGifPlay instead of setGifMediaMulti, and the
                    // chain runs firstInner, second, third, fourth.
                    View itemView = inflater.inflate(R.layout.install_server_mysql, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack3(container, 0, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    if(MainMenu.shouldShowAd()){
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);

                    if(!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    }else{
                        MainMenu.setHeight(nativeAdLayout, 0);
                    }

                    final GifImageView install_1 = itemView.findViewById(R.id.install_mysq_descr);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);
                    // setting the first step content
                    PageListeners.setGifPlay(firstInner, install_1, anc, 26);

                    final GifImageView install_mariadb_2 = itemView.findViewById(R.id.install_mysq_ins);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    PageListeners.setMediaToggle(second, install_mariadb_2, anc, firstInner, 24);


                    final GifImageView secure = itemView.findViewById(R.id.install_mysq_secure);
                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);
                    // third is paired with second, which keeps the chain in order. Passing
                    // firstInner here would pair step three with step one instead.
                    PageListeners.setMediaToggle(third, secure, anc, second, 24);

                    final GifImageView login = itemView.findViewById(R.id.install_mysq_login);

                    @SuppressLint("ResourceType") MediaController fourth = new MediaController(activity);

                    // adding the finish click listener
                    login.setOnClickListener(new MediaToggleClickListener(fourth, login, anc, third, 25));
                }
                break;
                case "phpmyadmin": {
                    // Only two steps, so the second step's click listener ends the chain directly
                    // after firstInner.
                    View itemView = inflater.inflate(R.layout.install_server_phpmyadmin, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack2(container, 18, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    if(MainMenu.shouldShowAd()){
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);

                    if(!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    }else{
                        MainMenu.setHeight(nativeAdLayout, 0);
                    }
                    final GifImageView packages = itemView.findViewById(R.id.install_phpmyadmin_descr);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);

                    // setting the first step content
                    PageListeners.setGifPlay(firstInner, packages, anc,21);

                    final GifImageView firewall_1 = itemView.findViewById(R.id.phpmyadmin2);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    firewall_1.setOnClickListener(new MediaToggleClickListener(second, firewall_1, anc, firstInner, 15));
                }
                break;
                case "java": {
                    // Three steps, with setGifPlay for the first step and setClearViewBack2 for
                    // back.
                    View itemView = inflater.inflate(R.layout.install_server_java, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack2(container, 22, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    if(MainMenu.shouldShowAd()){
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);

                    if(!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    }else{
                        MainMenu.setHeight(nativeAdLayout, 0);
                    }

                    final GifImageView install_1 = itemView.findViewById(R.id.install_server_java_1);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);
                    // setting the first step content
                    PageListeners.setGifPlay(firstInner, install_1, anc, 25);

                    final GifImageView config_1 = itemView.findViewById(R.id.install_server_java_2);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    PageListeners.setMediaToggle(second, config_1, anc, firstInner, 22);

                    final GifImageView run_1 = itemView.findViewById(R.id.install_server_java_3);
                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);

                    // adding the finish click listener to third step
                    run_1.setOnClickListener(new MediaToggleClickListener(third, run_1, anc, second, 22));
                }
                break;
                case "dhcp": {
                    // This page loads neither an interstitial nor a native ad. Four steps follow,
                    // chained firstInner through fourth.
                    View itemView = inflater.inflate(R.layout.install_serr_dhcpd_server, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack2(container, 20, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    final GifImageView packages = itemView.findViewById(R.id.install_server_dhcpd_1);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);
                    // setting the first step content
                    PageListeners.setGifPlay(firstInner, packages, anc, 23);

                    final GifImageView firewall_1 = itemView.findViewById(R.id.install_server_dhcpd_2);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    PageListeners.setMediaToggle(second, firewall_1, anc, firstInner, 18);

                    final GifImageView enable_1 = itemView.findViewById(R.id.install_server_dhcpd_3);

                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);

                    // setting the third step content
                    PageListeners.setMediaToggle(third, enable_1, anc, second, 18);

                    final GifImageView run_1 = itemView.findViewById(R.id.install_server_dhcpd_4);

                    @SuppressLint("ResourceType") MediaController fourth = new MediaController(activity);

                    run_1.setOnClickListener(new MediaToggleClickListener(fourth, run_1, anc, third, 19));
                }
                break;
                case "python": {
                    // Like dhcp, this page loads no ads. It has three steps, and the third step's
                    // click listener ends the chain.
                    View itemView = inflater.inflate(R.layout.install_server_python, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack2(container, 21, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    final GifImageView packages = itemView.findViewById(R.id.install_python_1);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);
                    // setting the first step content
                    PageListeners.setGifPlay(firstInner, packages, anc, 24);
                    final GifImageView firewall_1 = itemView.findViewById(R.id.install_python_2);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    PageListeners.setMediaToggle(second, firewall_1, anc, firstInner, 21);

                    final GifImageView enable_1 = itemView.findViewById(R.id.install_python_3);

                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);

                    // setting the third step content

                    enable_1.setOnClickListener(new MediaToggleClickListener(third, enable_1, anc, second, 21));
                }
                break;
                case "xrdp": {
                    View itemView = inflater.inflate(R.layout.install_server_xrdp, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack2(container, 23, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    // xrdp loads no ads. Its first step uses MediaShowClickListener directly rather
                    // than one of the setup calls used by the other branches.
                    final GifImageView install_1 = itemView.findViewById(R.id.install_xrdp_1);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);
                    // setting the fist step content
                    install_1.setOnClickListener(new MediaShowClickListener(firstInner, install_1, anc, 0));
                    final GifImageView config_1 = itemView.findViewById(R.id.install_xrdp_2);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    PageListeners.setMediaToggle(second, config_1, anc, firstInner, 23);

                    final GifImageView run_1 = itemView.findViewById(R.id.install_xrdp_3);
                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);

                    // setting the third step content and the finish click listener
                    run_1.setOnClickListener(new MediaToggleClickListener(third, run_1, anc, second, 23));
                }
                break;
                case "vsftpd": {
                    // The case string is "vsftpd" while the layout is install_serr_ftp_ser.
                    // Callers must pass this exact string to reach this page.
                    View itemView = inflater.inflate(R.layout.install_serr_ftp_ser, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack(container, 27, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    if(MainMenu.shouldShowAd()){
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);

                    if(!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    }else{
                        MainMenu.setHeight(nativeAdLayout, 0);
                    }
                    final GifImageView packages = itemView.findViewById(R.id.install_ser_ftp_descr);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);
                    // setting the first step content
                    PageListeners.setGifMediaMulti(firstInner, packages, anc, 26);
                    final GifImageView firewall_1 = itemView.findViewById(R.id.install_ser_ftp_pub);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second setep content
                    PageListeners.setMediaToggle(second, firewall_1, anc, firstInner, 13);
                    final GifImageView enable_1 = itemView.findViewById(R.id.ftp_ser_check_it);
                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);

                    // setting the third step content and the finish click listener
                    enable_1.setOnClickListener(new MediaToggleClickListener(third, enable_1, anc, second, 14));
                }
                break;
                case "kvm": {
                    // Two steps like phpmyadmin, but with setGifMediaMulti for the first step and
                    // setClearViewBack for back.
                    View itemView = inflater.inflate(R.layout.install_kvm, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack(container, 28, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    if(MainMenu.shouldShowAd()){
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);

                    if(!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    }else{
                        MainMenu.setHeight(nativeAdLayout, 0);
                    }
                    final GifImageView packages = itemView.findViewById(R.id.kvm_1);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);

                    // setting the first step content
                    PageListeners.setGifMediaMulti(firstInner, packages, anc, 28);

                    final GifImageView firewall_1 = itemView.findViewById(R.id.kvm_2);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    firewall_1.setOnClickListener(new MediaToggleClickListener(second, firewall_1, anc, firstInner, 15));
                }
                break;
                case "radius": {
                    // Loads no ads. Four steps are chained from firstInner to fourth, as in dhcp.
                    View itemView = inflater.inflate(R.layout.install_serr_free_radius, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack2(container, 19, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    final GifImageView packages = itemView.findViewById(R.id.install_server_radiusd_1);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);

                    // setting the first step content
                    PageListeners.setGifPlay(firstInner, packages, anc, 22);

                    final GifImageView firewall_1 = itemView.findViewById(R.id.install_server_radiusd_2);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    PageListeners.setMediaToggle(second, firewall_1, anc, firstInner, 16);

                    final GifImageView enable_1 = itemView.findViewById(R.id.install_server_radiusd_3);
                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);

                    // setting the third step content
                    PageListeners.setMediaToggle(third, enable_1, anc, second, 17);

                    final GifImageView run_1 =  itemView.findViewById(R.id.install_server_radiusd_4);
                    @SuppressLint("ResourceType") MediaController fourth = new MediaController(activity);

                    // setting the fourth step content
                    run_1.setOnClickListener(new MediaToggleClickListener(fourth, run_1, anc, third, 17));
                }
                break;
                case "samba": {
                    // Three steps: private_1 and public_1 are the second and third steps, chained
                    // from firstInner in that order.
                    View itemView = inflater.inflate(R.layout.install_server_samba, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack(container, 26, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    if(MainMenu.shouldShowAd()){
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    }

                    NativeAdLayout nativeAdLayout = itemView.findViewById(R.id.native_ad_container);

                    if(!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, nativeAdLayout);
                    }else{
                        MainMenu.setHeight(nativeAdLayout, 0);
                    }
                    final GifImageView install = itemView.findViewById(R.id.install_samba);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);
                    // setting the first step content
                    PageListeners.setGifMediaMulti(firstInner, install, anc, 25);
                    final GifImageView private_1 = itemView.findViewById(R.id.configure_samba_home);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    PageListeners.setMediaToggle(second, private_1, anc, firstInner, 12);

                    final GifImageView public_1 = itemView.findViewById(R.id.configure_samba_public);
                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);

                    // setting the third step content
                    public_1.setOnClickListener(new MediaToggleClickListener(third, public_1, anc, second, 14));
                }
                break;
                case "tftp": {
                    // Loads no ads. It uses setClearViewBack and setGifMediaMulti like apache,
                    // with three chained steps.
                    View itemView = inflater.inflate(R.layout.install_serr_tftp_server, null);
                    container.addView(itemView);
                    // wiring the back button
                    PageListeners.setClearViewBack(container, 29, itemView.findViewById(R.id.upmenubackbutton), itemView, R.id.background_image);

                    final GifImageView packages = itemView.findViewById(R.id.install_server_tftp_1);
                    final RelativeLayout anc = itemView.findViewById(R.id.anc);
                    // setting the first step content
                    PageListeners.setGifMediaMulti(firstInner, packages, anc, 29);
                    final GifImageView install_2 = itemView.findViewById(R.id.install_server_tftp_2);
                    @SuppressLint("ResourceType") MediaController second = new MediaController(activity);

                    // setting the second step content
                    PageListeners.setMediaToggle(second, install_2, anc, firstInner, 19);

                    final GifImageView install_3 = itemView.findViewById(R.id.install_server_tftp_3);
                    @SuppressLint("ResourceType") MediaController third = new MediaController(activity);

                    // setting the third step and the finish click listener
                    install_3.setOnClickListener(new MediaToggleClickListener(third, install_3, anc, second, 20));
                }
                break;
            }
        }
    }
}
