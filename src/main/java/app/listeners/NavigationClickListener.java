/*
 * Runs one navigation action per click, chosen by the mode given at construction: launching an
 * external package or offering to install it, opening store details pages, or starting one of the
 * app's screens. Mode 0 links to DialogClickListener, whose mode 0 handles the install dialog's
 * positive button.
 */
package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.main.MainMenu;

import com.dradavel.R;
import com.dradavel.about_app;
import com.dradavel.app_settings;
import com.dradavel.density;
import com.dradavel.learn_linux;
import com.dradavel.man_pages_library;
import com.dradavel.search_func.search_activity;

public final class NavigationClickListener implements View.OnClickListener {

    public final int mode;
    public final Activity act;

    public NavigationClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.act = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Open Termux, or offer to install it
            case 0: {
                // The launch intent is fetched before the install check and is used only when
                // getPackageInfo finds the package.
                Intent launchIntent = act.getPackageManager().getLaunchIntentForPackage("com.termux");
                PackageManager packageManager = act.getPackageManager();
                boolean hasTermux;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // reaching the next line means it is installed.
                    packageManager.getPackageInfo("com.termux", 0);
                    hasTermux = true;
                } catch (PackageManager.NameNotFoundException e) {
                    hasTermux = false;
                }
                if (hasTermux) {
                    act.startActivity(launchIntent);
                } else {
                    // The negative button has a null listener, so pressing it only closes the
                    // dialog; the positive one hands the activity to DialogClickListener mode 0,
                    // which opens the store page.
                    new AlertDialog.Builder(act).setTitle(R.string.termux_not_installed).setMessage(R.string.install_termux).setPositiveButton(android.R.string.yes, new DialogClickListener(act, 0)).setNegativeButton(android.R.string.no,null).setIcon(android.R.drawable.ic_dialog_alert).show();
                }
            } break;

            case 1: {
                act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example_dev_free")));
            } break;

            case 2: {
                act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example_ftp_client")));
            } break;

            case 3: {
                act.startActivity(new Intent(act, app_settings.class));
            } break;


            case 4: {
                act.startActivity(new Intent(act, learn_linux.class));
            } break;


            case 5: {
                act.startActivity(new Intent(act, density.class));
            } break;


            case 6: {
                act.startActivity(new Intent(act, search_activity.class));
            } break;


            case 7: {
                // Until the static MainMenu.iconsLoaded is true, the density screen opens in place
                // of the man pages library.
                act.startActivity((MainMenu.iconsLoaded) ? (new Intent(act, man_pages_library.class)) : (new Intent( act, density.class)));
            } break;


            // Mode 8 and any other value not matched above open the about screen.
            default: { //about
                act.startActivity(new Intent( act, about_app.class));
            }
        }
    }
}
