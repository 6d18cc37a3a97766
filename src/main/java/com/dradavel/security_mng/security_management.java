/*
 * Builds a screen listing six security topics, with a banner ad unless MainMenu.iconsLoaded is
 * set. Rows come from four parallel arrays filled in onCreate and are drawn by CommandAdapter,
 * which swaps in a locked icon for the first two rows while iconsLoaded is false and sends row
 * clicks to ToolClickListener. The list is sized to the total height of its rows so that the
 * enclosing ScrollView does the scrolling. SectionLoader inflates one topic page into a frame by
 * string key, and onBackPressed either clears contentFrame or closes the activity, depending on
 * the static mainScreenVisible flag.
 */
package com.dradavel.security_mng;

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

import app.ads.InterstitialAdLoader;
import app.ads.NativeAdLoader;
import app.clicks.ToolClickListener;
import app.listeners.MediaShowClickListener;
import app.listeners.ViewClickListener;
import app.listeners.PageListeners;
import app.main.MainMenu;
import app.main.PlainActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.dradavel.R;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;




public class security_management extends PlainActivity {

    public ListView commandList;
    public CommandAdapter adapter;
    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * one; it starts true.
     */
    public static boolean mainScreenVisible = true;

    public FrameLayout contentFrame;
    /**
     * One list row; key is what CommandAdapter compares with "1" and "2" to decide whether the
     * row's icon is locked.
     */
    public static class CommandItem {
        public String title;
        public String key;
        public String description;
        public int icon;

        public CommandItem(String title, String key, String description, int icon) {
            this.title = title;
            this.key = key;
            this.description = description;
            this.icon = icon;
        }
    }

    /**
     * Parallel arrays: index i of titles, keys, descriptions and icons together make row i, so all
     * four need the same length.
     */
    public String[] titles;
    public String[] keys;
    public String[] descriptions;
    public int[] icons;

    /**
     * Starts empty and is filled only through adapter.add in onCreate.
     */
    public ArrayList<CommandItem> items = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView or Android throws, so this order
        // is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.security_management);
        {
            getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
        }
        {
            RelativeLayout adContainer = findViewById(R.id.ad_container);
            // Set adConteiner
            if (!MainMenu.iconsLoaded) {
                // Only when iconsLoaded is false: a 50dp-high banner is created, added to the
                // container and loaded, and an interstitial is loaded as well only if
                // MainMenu.shouldShowAd() returns true.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(adView);
                adView.loadAd();

                if (MainMenu.shouldShowAd() )
                    InterstitialAdLoader.loadInterstitialAd(this);

            } else {
                // With iconsLoaded true the container is passed to MainMenu.setHeight with 1 and
                // made INVISIBLE, which, unlike GONE, still reserves layout space.
                MainMenu.setHeight(adContainer, 1);
                adContainer.setVisibility(View.INVISIBLE);
            }

        }

        titles = new String[] {getString(R.string.security_iptables), getString(R.string.security_firewalld), getString(R.string.security_ssh),  getString(R.string.security_telnet), getString(R.string.security_selinux), getString(R.string.security_reset_root)};
        // Positional keys; only "1" and "2" carry meaning, in CommandAdapter.getView.
        keys = new String[] {"1","2","3","4","5","6"};
        // The SSH and Telnet rows share one description string.
        descriptions = new String[] {
                getString(R.string.security_iptablessub),
                getString(R.string.security_firewalldsub),
                getString(R.string.security_ssh_telnetsub),
                getString(R.string.security_ssh_telnetsub),
                getString(R.string.cooming_soon),
                getString(R.string.security_reset_rootsub),
        };
        // Every row gets the same drawable; whether it is shown or replaced is decided in
        // CommandAdapter.getView.
        icons = new int[] {
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
        };
        commandList = findViewById(R.id.listView);
        adapter = new CommandAdapter(this, items);
        // The loop bound is titles.length, so a shorter keys, descriptions or icons array throws
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < titles.length; i++) {
            adapter.add(new CommandItem(titles[i], keys[i], descriptions[i], icons[i]));
        }
        ScrollView scrollView = findViewById(R.id.scrollView2);
        // Touch-mode focusability plus FOCUS_BEFORE_DESCENDANTS lets the ScrollView take focus
        // ahead of the ListView inside it.
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);


        commandList.setAdapter(adapter);
        // size the list to show all rows inside the scroll view
        if (adapter != null) {
            // Sums each row's measured height so the ListView's layout height covers every row and
            // the outer ScrollView does the scrolling.
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing null as convertView makes getView inflate a fresh row for each
                // measurement; these rows are discarded after measuring.
                View row = adapter.getView(i, null, commandList);
                // UNSPECIFIED lets each row report its natural height.
                row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                totalHeight += row.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = commandList.getLayoutParams();
            int dividerHeight = commandList.getDividerHeight();
            // Adds one divider between each pair of rows: six rows of 80px with a 2px divider give
            // 5 × 2 + 480 = 490px.
            params.height = (adapter.getCount() - 1) * dividerHeight + totalHeight;
            commandList.setLayoutParams(params);
            commandList.requestLayout();
        }
        // add menu button
        {
            // The header's back button hands its clicks to ViewClickListener with this activity
            // and the value 12.
            Button upMenuBack = findViewById(R.id.upmenubackbutton);
            // Set the click listener to handle the button's click event
            upMenuBack.setOnClickListener(new ViewClickListener(this, 12));
        }
        MainMenu.setupMenu(this);
        // Kept in a field because onBackPressed clears this frame.
        contentFrame = findViewById(R.id.frame);

    }
    @Override
    public void onBackPressed() {
        // While the flag is true, back closes the activity; otherwise it empties contentFrame and
        // sets the flag to true, so the next back press closes the activity unless the flag is
        // cleared again.
        if (mainScreenVisible) {
            finish();  // Exit the activity if the main screen is visible
        } else {
            contentFrame.removeAllViews();  // Remove all views from the FrameLayout
            mainScreenVisible = true;  // Reset flag to indicate main screen is visible
        }

    }

    /**
     * Holds no state; each show call inflates the page for key into frame and wires its listeners.
     * Keys other than the five cases add nothing, and a null key throws NullPointerException from
     * the string switch.
     */
    public static class SectionLoader{

        public void show(Activity activity, String key, FrameLayout frame){
            // This one controller is shared by the page's description listener and, for iptables,
            // is also passed to the ping toggle handler alongside a second, new controller.
            MediaController mediaController = new MediaController(activity);
            View view;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Raises the frame above its siblings so the inflated page draws over the other
            // children of its parent.
            frame.bringToFront();
            switch(key) {
                case "iptables":
                    // Inflated with a null root, so the layout's own layout_* attributes are
                    // dropped and addView gives it FrameLayout's default match-parent params.
                    view = inflater.inflate(R.layout.security_iptables, null);
                    frame.addView(view);
                    PageListeners.setClearViewBack3(frame, 20, view.findViewById(R.id.upmenubackbutton), view, R.id.background_image);
                    // Each case repeats this ad step: an interstitial only when shouldShowAd() is
                    // true, then a native ad into native_ad_container when iconsLoaded is false,
                    // or MainMenu.setHeight with 0 on that container otherwise.
                    if (MainMenu.shouldShowAd() )
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    NativeAdLayout native_ad_container = view.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, native_ad_container);
                    } else {
                        MainMenu.setHeight(native_ad_container,0);
                    }
                    // Tapping the description GIF goes to MediaShowClickListener with the shared
                    // controller and the anc layout as anchor; pages differ only in the view id
                    // and the number passed.
                    GifImageView descr = view.findViewById(R.id.securitymng_iptables_descr);
                    RelativeLayout anchor = view.findViewById(R.id.anc);
                    descr.setOnClickListener(new MediaShowClickListener(mediaController, descr, anchor, 17));
                    // ping test
                    GifImageView gifImageView = view.findViewById(R.id.securitymng_iptables_ping);
                    // The ping GIF gets its own new MediaController as the first argument and the
                    // shared one as the fourth.
                    PageListeners.setPlayerToggleHandler(new MediaController(activity), gifImageView, anchor, mediaController, 12);
                    break;
                case "firewalld":
                    view = inflater.inflate(R.layout.security_firewalld, null);
                    frame.addView(view);
                    PageListeners.setClearViewBack3(frame, 18, view.findViewById(R.id.upmenubackbutton), view, R.id.background_image);
                    if (MainMenu.shouldShowAd() )
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    native_ad_container = view.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, native_ad_container);
                    } else {
                        MainMenu.setHeight(native_ad_container,0);
                    }
                    descr = view.findViewById(R.id.securitymng_firewalld_descr);
                    anchor = view.findViewById(R.id.anc);
                    descr.setOnClickListener(new MediaShowClickListener(mediaController, descr, anchor, 15));
                    break;
                case "ssh":
                    view = inflater.inflate(R.layout.seciritymng_ssh, null);
                    frame.addView(view);
                    // The ssh and telnet pages use setMenuBack rather than setClearViewBack3 for
                    // their back button, and the ssh page wires no description listener.
                    PageListeners.setMenuBack(frame, 17, view.findViewById(R.id.upmenubackbutton), view, R.id.background_image);
                    if (MainMenu.shouldShowAd() )
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    native_ad_container = view.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, native_ad_container);
                    } else {
                        MainMenu.setHeight(native_ad_container,0);
                    }

                    break;
                case "telnet":
                    view = inflater.inflate(R.layout.securitymng_telnet, null);
                    frame.addView(view);
                    PageListeners.setMenuBack(frame, 18, view.findViewById(R.id.upmenubackbutton), view, R.id.background_image);
                    if (MainMenu.shouldShowAd() )
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    native_ad_container = view.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, native_ad_container);
                    } else {
                        MainMenu.setHeight(native_ad_container,0);
                    }
                    descr = view.findViewById(R.id.securitymng_telnet_descr);
                    anchor = view.findViewById(R.id.anc);
                    descr.setOnClickListener(new MediaShowClickListener(mediaController, descr, anchor, 19));
                    break;
                case "hack":
                    view = inflater.inflate(R.layout.security_hack_root, null);
                    frame.addView(view);
                    PageListeners.setClearViewBack3(frame, 19, view.findViewById(R.id.upmenubackbutton), view, R.id.background_image);
                    if (MainMenu.shouldShowAd() )
                        InterstitialAdLoader.loadInterstitialAd(activity);
                    native_ad_container = view.findViewById(R.id.native_ad_container);
                    if (!MainMenu.iconsLoaded) {
                        NativeAdLoader.loadNativeAd(activity, native_ad_container);
                    } else {
                        MainMenu.setHeight(native_ad_container,0);
                    }
                    descr = view.findViewById(R.id.securitymng_reset_root_descr);
                    anchor = view.findViewById(R.id.anc);
                    descr.setOnClickListener(new MediaShowClickListener(mediaController, descr, anchor, 16));
                    break;
            }
        }

    }
    /**
     * Inner rather than static, so each adapter is tied to the activity that created it; owner and
     * the getResources call in getView both go through that enclosing instance.
     */
    public class CommandAdapter extends ArrayAdapter<CommandItem> {
        public final security_management owner = security_management.this;

        public CommandAdapter(Context context, ArrayList<CommandItem> items) {
            // Resource id 0 is never used by ArrayAdapter's own row building, because getView is
            // overridden and inflates main_row_commands itself.
            super(context, 0, items);
        }
        public static final int INITIAL_POSITION = 0;
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // item.key must be non-null, since getView calls equals on it.
            CommandItem item = getItem(position);

            // A recycled row is reused as is and only its texts, icon and listener are reset; a
            // null convertView is inflated against parent without attaching, so it takes the
            // list's layout params.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
            }

            TextView title = convertView.findViewById(R.id.mainTitle);
            TextView description = convertView.findViewById(R.id.mainDesc);
            ImageView icon = convertView.findViewById(R.id.mainIcon);

            title.setText(item.title);
            description.setText(item.description);
            // Lock or Unlock the ICONS
            if (!(!MainMenu.iconsLoaded && (item.key.equals("1") || item.key.equals("2"))))
                icon.setImageResource(item.icon);
            else {
                // Reached only when iconsLoaded is false and the key is "1" or "2": with
                // iconsLoaded false, key "2" shows pro_icon while key "3" shows its own icon; with
                // iconsLoaded true every row shows its own icon.
                icon.setImageDrawable(security_management.this.getResources().getDrawable(R.drawable.pro_icon, null));
            }

            // A fresh ToolClickListener is set on every bind, replacing the one left on a recycled
            // row, and gets this adapter, the row's item and the value 9.
            convertView.setOnClickListener(new ToolClickListener(this, item, 9));

            return convertView;
        }//getView

    }//CommandAdapter

}//Activity
