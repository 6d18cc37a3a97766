/*
 * Lists nine what's-new entries in a full-screen ListView. Parallel arrays of titles, position
 * numbers, descriptions and icon ids are zipped into CommandItem objects, and CommandAdapter binds
 * each one to a row view. Tapping a row gives its item to a MenuClickListener. Back either empties
 * the frame layered with the list or finishes, depending on atMainScreen. An interstitial ad is
 * loaded only when MainMenu allows it.
 */
package com.dradavel;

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
import android.widget.TextView;

import java.util.ArrayList;

import app.listeners.FinishClickListener;
import app.listeners.MenuClickListener;
import app.main.PlainActivity;

public class what_is_new extends PlainActivity {
    public ListView listView;
    public ArrayList<CommandItem> items = new ArrayList<>();
    /**
     * Decides what Back does: true finishes the activity, while false empties the frame and sets
     * this back to true.
     */
    public boolean atMainScreen = true;
    public FrameLayout frameLayout;
    public static final int defaultCode = 0;
    public String[] titles, numbers, descriptions;
    public int[] iconIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.what_is_new);
        frameLayout = findViewById(R.id.frame);
        atMainScreen = true;

        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));

        //button
        findViewById(R.id.upmenubackbutton).setOnClickListener(new FinishClickListener(this, 7));

        if (app.main.MainMenu.shouldShowAd()) {
            app.ads.InterstitialAdLoader.loadInterstitialAd(this);
        }

        titles = new String[]{getString(R.string.install_python), getString(R.string.install_java), getString(R.string.install_xrdp), getString(R.string.networking_ss), getString(R.string.networking_ip_route), getString(R.string.networking_dig), getString(R.string.networking_iftop), getString(R.string.apk_development), getString(R.string.ftp_client)};
        // getView compares these string numbers to choose which rows show the pro icon, so they
        // must stay in the same order as the titles.
        numbers = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9"};
        descriptions = new String[]{getString(R.string.install_python_sub), getString(R.string.install_javasub), getString(R.string.install_xrdp_sub), getString(R.string.networking_sssub), getString(R.string.networking_ip_routesub), getString(R.string.networking_digsub), getString(R.string.networking_iftopsub), getString(R.string.learn_app_create), getString(R.string.very_functional_ftp_client)};
        iconIds = new int[]{R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.command_icon, R.drawable.apk_development, R.drawable.more_ftp_logo};

        listView = findViewById(R.id.listView);

        // The four arrays are indexed together, so each needs at least titles.length entries; here
        // every one holds nine.
        for (int i = 0; i < titles.length; i++) {
            CommandItem item = new CommandItem(titles[i], numbers[i], descriptions[i], iconIds[i]);
            items.add(item);
        }
        CommandAdapter adapter = new CommandAdapter(this, items);
        listView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        if (atMainScreen) {
            finish();
        } else {
            // Removing the frame's children uncovers the list again while the activity stays open.
            frameLayout.removeAllViews();
            atMainScreen = true;
        }
    }

    public static class CommandItem {
        public String title;
        public String number;
        public String description;
        public int iconRes;

        public CommandItem(String title, String number, String description, int iconRes) {
            this.title = title;
            this.number = number;
            this.description = description;
            this.iconRes = iconRes;
        }
    }

    public class CommandAdapter extends ArrayAdapter<CommandItem> {
        public final what_is_new outer = what_is_new.this;
        public CommandAdapter(Context context, ArrayList<CommandItem> list) {
            // Resource id 0 is passed because getView inflates its own row layout and never uses
            // the adapter's default view.
            super(context, 0, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CommandItem item = getItem(position);
            // A recycled row is reused as given; its text, icon and click listener are all set
            // again below, so nothing from its previous item survives.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
            }
            TextView title = convertView.findViewById(R.id.mainTitle);
            TextView desc = convertView.findViewById(R.id.mainDesc);
            ImageView icon = convertView.findViewById(R.id.mainIcon);
            title.setText(item.title);
            desc.setText(item.description);
            // items 1, 3 and 5 show the pro icon unless the flag is set
            if (app.main.MainMenu.iconsLoaded || !item.number.equals("1") && !item.number.equals("3") && !item.number.equals("5")) {
                icon.setImageResource(item.iconRes);
            } else {
                icon.setImageDrawable(getResources().getDrawable(R.drawable.pro_icon, null));
            }

            // A new listener carrying this row's item is attached on each bind, so a recycled view
            // never acts on its old item.
            convertView.setOnClickListener(new MenuClickListener(this, item, 9));
            return convertView;
        }
    }
}
