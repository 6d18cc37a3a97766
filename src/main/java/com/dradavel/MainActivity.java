/*
 * Runs the launcher screen. On creation it reads four saved values through ConnectionStore; these
 * decide the MainMenu.iconsLoaded flag and whether a banner ad is shown. It then fills a ListView
 * with nine rows built from parallel resource arrays. MainMenuAdapter binds each MainMenuItem and
 * hands row clicks to MenuClickListener. MainLauncher inflates the emulator or more-apps panel
 * into the frame container. The static onMainScreen flag and that container decide what the back
 * key does: clear a panel, arm an exit, or close the task.
 */
package com.dradavel;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

import app.listeners.ActivityLaunchClickListener;
import app.listeners.ConnectionStore;
import app.listeners.MenuClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.ViewClickListener;
import app.listeners.PageListeners;

import app.main.DelayedStep;
import app.main.MainMenu;
import app.main.PlainActivity;


public class MainActivity extends PlainActivity {

    /**
     * Static, so the store built in onCreate can be reached from other classes; each onCreate
     * replaces it with a new instance over the application context.
     */
    public static ConnectionStore helper;
    /**
     * Static and shared by every instance. True means no panel is open, so the back key takes the
     * exit path instead of clearing contentContainer.
     */
    public static boolean onMainScreen = true;
    public MainMenuAdapter menuAdapter;
    public java.util.ArrayList<MainMenuItem> menuItems = new java.util.ArrayList<>();
    public String[] numbers;
    public String[] subtitles;
    public String[] titles;
    public int[] iconIds;
    public ListView menuList;
    public FrameLayout contentContainer;
    /**
     * Set by the first back press on the main screen. While it is true, the next back press closes
     * every activity of the task.
     */
    public boolean exitPending = false;

    @Override
    public void onBackPressed() {
        if (onMainScreen) {
            if (exitPending) {
                finishAffinity();
            } else {
                exitPending = true;
                Toast.makeText(this, getString(R.string.press_back_exit), Toast.LENGTH_SHORT).show();
                // Two-step exit: the first press only arms exitPending and shows a hint, and a
                // DelayedStep with index 5 is posted 1000 ms later on this thread's looper.
                new Handler().postDelayed(new DelayedStep(this, 5), 1000L);
            }
        }
        else {
            // Off the main screen, the back key only removes the panel views that MainLauncher
            // added to the frame and returns to the menu; the activity stays open.
            contentContainer.removeAllViews();
            onMainScreen = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both must come before setContentView, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);
        helper = new ConnectionStore(getApplicationContext());
        RelativeLayout adContainer = findViewById(R.id.ad_container);
        try {
            String[] checkedValues = ConnectionStore.getSavedSettings();
            // All four saved values must equal their four string resources, so checkedValues needs
            // at least four entries; any single mismatch takes the ad branch.
            if (checkedValues[0].equals(getString(R.string.activa)) && checkedValues[1].equals(getString(R.string.activat)) && checkedValues[2].equals(getString(R.string.activate)) && checkedValues[3].equals(getString(R.string.activated))) {
                MainMenu.iconsLoaded = true;
                // The ad container is shrunk to a height of 1 and hidden, so the list keeps nearly
                // the whole screen.
                MainMenu.setHeight(adContainer, 1);
                adContainer.setVisibility(View.INVISIBLE);
            }
            else {
                MainMenu.iconsLoaded = false;
                // A banner 50 high using the placement id from the fb_banner resource; it is added
                // and loaded before the Audience Network SDK is initialized on the next lines.
                AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(adView);
                adView.loadAd();
                AudienceNetworkAds.initialize(this);
                MainMenu.shouldShowAd();
            }
        } catch (SQLiteException e) {}
        // The four arrays are parallel: index i of titles, numbers, subtitles and iconIds forms
        // one row. The loop runs to titles.length, so the other arrays need at least as many
        // entries (nine here).
        titles = new String[]{getString(R.string.learnlinux), getString(R.string.man_pages_library), getString(R.string.linu_emu_main), getString(R.string.ssh_app_name), getString(R.string.what_is_new), getString(R.string.quizzes), getString(R.string.search_text), getString(R.string.more_apps), getString(R.string.about)};
        // These strings become each item's tag; getView keys the pro icon on tags "2" and "4".
        numbers = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9"};
        subtitles = new String[]{getString(R.string.main_learnlinsub), getString(R.string.man_pages_library_sub), getString(R.string.lin_cen_em_sub), getString(R.string.app_name), getString(R.string.what_is_newsub), getString(R.string.main_quizzessub), getString(R.string.searchinappsub), getString(R.string.more_appssub), getString(R.string.about_the_appsub)};
        iconIds = new int[]{R.drawable.terminal, R.drawable.manual_pages, R.drawable.lin_emulator_icon, R.drawable.ssh_app_logo, R.drawable.what_is_new, R.drawable.quizzes_icon, R.drawable.search_icon, R.drawable.more_app, R.drawable.abbout};
        menuList = findViewById(R.id.listView);
        // ArrayAdapter keeps and grows the list it is given, so the adds below also fill
        // menuItems.
        menuAdapter = new MainMenuAdapter(this, menuItems);
        for (int i = 0; i < titles.length; i++) {
            // The constructor takes title, tag, summary, icon in that order, so numbers[i] lands
            // in the tag field.
            MainMenuItem mainMenuObject = new MainMenuItem(titles[i], numbers[i], subtitles[i], iconIds[i]);
            menuAdapter.add(mainMenuObject);
        }
        menuList.setAdapter(menuAdapter);
        ((Button) findViewById(R.id.finish_button)).setOnClickListener(new ViewClickListener(this, 0));
        MainMenu.setupMenu(this);
        ConnectivityManager connectivityManager = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active. Both null and a
        // disconnected network show the no-internet toast, which only warns and does not stop
        // setup.
        boolean networkConnectionStatus = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
        if (!networkConnectionStatus) {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
        // Assigned last in onCreate; onBackPressed clears it when a panel is open.
        contentContainer = findViewById(R.id.frame);
    }

    public class MainMenuAdapter extends ArrayAdapter<MainMenuItem> {
        public final MainActivity outer = MainActivity.this;

        public MainMenuAdapter(Context context, java.util.ArrayList<MainMenuItem> mainArray) {
            // Resource id 0 is passed because getView inflates its own row layout.
            super(context, 0, mainArray);
        }

        @Override
        public android.view.View getView(int position, android.view.View view, android.view.ViewGroup parent) {
            MainMenuItem item = getItem(position);
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.main_row, parent, false);
            }
            TextView titleTextView = view.findViewById(R.id.mainTitle);
            TextView descriptionTextView = view.findViewById(R.id.mainDesc);
            ImageView iconImageView = view.findViewById(R.id.mainIcon);
            titleTextView.setText(item.title);
            descriptionTextView.setText(item.summary);
            iconImageView.setImageResource(item.iconRes);
            // While iconsLoaded is false, rows tagged "2" and "4" show pro_icon instead of their
            // own icon. For example, the row built from titles[1] has tag "2" and gets the pro
            // icon.
            if (!MainMenu.iconsLoaded && (item.tag.equals("2") || item.tag.equals("4"))) {
                iconImageView.setImageDrawable(getResources().getDrawable(R.drawable.pro_icon, null));
            } else {
                iconImageView.setImageResource(item.iconRes);
            }
            // A new MenuClickListener is attached on every bind, replacing the one from the
            // recycled row's earlier item, so a click follows the current position.
            view.setOnClickListener(new MenuClickListener(this, item, 0));
            return view;
        }
    }

    public static class MainMenuItem {
        public String tag, title, summary;
        public int iconRes;

        public MainMenuItem(String title, String tag, String summary, int iconRes) {
            this.title = title;
            this.tag = tag;
            this.summary = summary;
            this.iconRes = iconRes;
        }
    }

    public static class MainLauncher {
        /**
         * Only the names "emulator" and "more" inflate anything; any other name just raises the
         * container. Each panel is added on top of whatever the container already holds.
         */
        public void showPanel(Activity callingActivity, String panelName, FrameLayout contentContainer) {
            LayoutInflater inflater = (LayoutInflater) callingActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentContainer.bringToFront();
            if (panelName.equals("emulator")) {
                // Inflated without a parent, so addView gives it the container's default layout
                // parameters rather than those on the layout's root.
                View inflatedLayout = inflater.inflate(R.layout.lin_emulator, null);
                contentContainer.addView(inflatedLayout);
                Button backMenuButton = inflatedLayout.findViewById(R.id.upmenubackbutton);
                Button termuxCopyLink = inflatedLayout.findViewById(R.id.button_copy_centlink);
                Button launchTermux = inflatedLayout.findViewById(R.id.button_launch_termux);
                // The back button is wired through PageListeners with the container and the
                // background_image id; both action buttons get listener index 0 of their classes.
                PageListeners.setClearViewBack(contentContainer, 0, backMenuButton, inflatedLayout, R.id.background_image);
                termuxCopyLink.setOnClickListener(new ActivityLaunchClickListener(callingActivity, 0));
                launchTermux.setOnClickListener(new NavigationClickListener(callingActivity, 0));
            } else if (panelName.equals("more")) {
                View moreAppsLayout = inflater.inflate(R.layout.more_app, null);
                contentContainer.addView(moreAppsLayout);
                Button backButton = moreAppsLayout.findViewById(R.id.upmenubackbutton);
                // setClearViewBack2 also returns the RelativeLayout that receives the first
                // NavigationClickListener below.
                RelativeLayout apkDevLayout = PageListeners.setClearViewBack2(contentContainer, 0, backButton, moreAppsLayout, R.id.apk_dev);
                RelativeLayout expenseLayout = moreAppsLayout.findViewById(R.id.expense_app);
                RelativeLayout sshLayout = moreAppsLayout.findViewById(R.id.sshCom);
                RelativeLayout ftpLayout = moreAppsLayout.findViewById(R.id.ftp_client);
                // Each row gets its own listener class and index pair: NavigationClickListener 1
                // and 2, and ActivityLaunchClickListener 1 and 2.
                apkDevLayout.setOnClickListener(new NavigationClickListener(callingActivity, 1));
                expenseLayout.setOnClickListener(new ActivityLaunchClickListener(callingActivity, 1));
                ftpLayout.setOnClickListener(new NavigationClickListener(callingActivity, 2));
                sshLayout.setOnClickListener(new ActivityLaunchClickListener(callingActivity, 2));
            }
        }
    }

}
