/*
 * Sets up the drawer menu of a given activity and keeps some static state shared across calls.
 * setupMenu finds each drawer row by id and gives it a click listener. Navigation rows get an
 * integer code passed to NavigationClickListener or ActivityLaunchClickListener. One share row
 * builds a send intent. The drawer itself is shown by upmenubutton and hidden again by tapping it.
 * shouldShowAd counts calls in clickCount and decides from that count and iconsLoaded.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dradavel.R;

import app.listeners.ActivityLaunchClickListener;
import app.listeners.MenuClickListener;
import app.listeners.NavigationClickListener;

public class MainMenu {
    public static boolean iconsLoaded;
    public static int lastHeight = 0;
    public static int lastWidth = 0;
    /**
     * Grows by one on each shouldShowAd call and is never reset here.
     */
    public static int clickCount = 0;
    public static void setupMenu(final Activity activity){
        // Main menu drawer
        // ----------------

        // Special icn setup
        ImageView sshIcon = activity.findViewById(R.id.imgssh);
        ImageView manIcon = activity.findViewById(R.id.imgman);
        // While iconsLoaded is false, both special rows show pro_icon in place of their layout
        // images.
        if (!iconsLoaded) {
            Resources resources = activity.getResources();
            sshIcon.setImageDrawable(resources.getDrawable(R.drawable.pro_icon, null));
            manIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.pro_icon, null));
        }
        // Setting some click listeners
        ((RelativeLayout) activity.findViewById(R.id.draw_menu_settings)).setOnClickListener
                (new NavigationClickListener(activity, 3));
        ((RelativeLayout) activity.findViewById(R.id.draw_menu_license)).setOnClickListener
                (new NavigationClickListener(activity, 5));
        ((RelativeLayout) activity.findViewById(R.id.draw_lin_emulator_lay)).setOnClickListener
                (new ActivityLaunchClickListener(activity, 4));
        ((RelativeLayout) activity.findViewById(R.id.draw_search_option)).setOnClickListener
                (new NavigationClickListener(activity, 6));
        ((RelativeLayout) activity.findViewById(R.id.draw_ssh)).setOnClickListener(new ActivityLaunchClickListener(activity, 5));
        ((RelativeLayout) activity.findViewById(R.id.draw_man)).setOnClickListener
                (new NavigationClickListener(activity, 7));
        ((RelativeLayout) activity.findViewById(R.id.draw_share_lay_main)).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // The shared text is the share_link string with the package name appended,
                        // sent as plain text through ACTION_SEND.
                        String appPackageName = activity.getPackageName();
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_link) + appPackageName);
                        sendIntent.setType("text/plain");
                        activity.startActivity(sendIntent);
                    }
                }
        );
        ((RelativeLayout) activity.findViewById(R.id.draw_quizzes_lay_main)).setOnClickListener(
                new ActivityLaunchClickListener(activity, 6));
        ((RelativeLayout) activity.findViewById(R.id.draw_about_lay_main)).setOnClickListener
                (new NavigationClickListener(activity, 8));

        // The main menu
        final RelativeLayout relativeLayout = activity.findViewById(R.id.draw_menu_relative);
        final Button upmenubutton = activity.findViewById(R.id.upmenubutton);
        // Mode 1 fades the drawer in from alpha 0 over 1000 ms, makes it visible and brings it to
        // the front, and hides this button.
        upmenubutton.setOnClickListener(new DrawerAnimationListener(relativeLayout, upmenubutton, 1));
        ((Button) activity.findViewById(R.id.menucancal)).setOnClickListener
                (new MenuClickListener(relativeLayout, upmenubutton, 3));
        // Mode 0 fades the drawer out over 1000 ms, then a ShowMenuTimer hides it and shows
        // upmenubutton again when the timer finishes.
        relativeLayout.setOnClickListener(
                new DrawerAnimationListener(relativeLayout, upmenubutton, 0));
        ((RelativeLayout) activity.findViewById(R.id.draw_learn_linux)).setOnClickListener
                (new NavigationClickListener(activity, 4));
        ((RelativeLayout) activity.findViewById(R.id.draw_home)).setOnClickListener(
                new ActivityLaunchClickListener(activity, 3));
    }

    public static boolean shouldShowAd() {
        clickCount++;
        // The test checks the last decimal digit. Calls 5, 15 and 25 give true while iconsLoaded
        // is false; call 10 or 16 gives false.
        if(String.valueOf(clickCount).endsWith("5") && !iconsLoaded)
            return true;
        else
            return false;
    }
    public static void setHeight(View view, int height) {
        // The view must already have layout params, normally set once it has been added to a
        // parent. Otherwise getLayoutParams returns null and the next line throws.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        // Setting the params back, instead of only changing params, requests a new layout.
        view.setLayoutParams(params);
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
}
