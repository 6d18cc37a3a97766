/*
 * Closes or redirects the current screen on click, with the action chosen by the mode fixed at
 * construction. The activity is stored as an Object and cast to a specific screen class in each
 * case, so a listener must be built with the activity type its mode expects, or the click throws
 * ClassCastException; most modes simply finish that activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import app.main.PlainActivity;

import com.dradavel.MainActivity;
import com.dradavel.R;
import com.dradavel.about_app;
import com.dradavel.app_settings;
import com.dradavel.commons.common_commands;
import com.dradavel.compressing.compressing_archiving;
import com.dradavel.density;
import com.dradavel.learn_linux;
import com.dradavel.network_mng.networking_management;
import com.dradavel.package_mng.package_management;
import com.dradavel.process_mng.process_mng;
import com.dradavel.quizzes;
import com.dradavel.search_func.search_activity;
import com.dradavel.security_mng.security_management;
import com.dradavel.storage_management.storage_management;
import com.dradavel.user_mng.user_and_groups;

import java.util.Locale;

public final class ViewClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public ViewClickListener(PlainActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Finish all activities of the task
            case 0: {
                ((MainActivity) target).finishAffinity();
            } break;

            // Close about_app activity
            case 1: {
                ((about_app) target).finish();
            } break;

            // Return to the main screen with the English locale
            case 2: {
                // setLocale runs before MainActivity is started and this screen is finished, so
                // the new screen is created after the locale change.
                app_settings settings = (app_settings)target;
                settings.setLocale(Locale.forLanguageTag("en"));
                // The intent is built from the application context but started from the settings
                // activity, so it opens in the current task.
                settings.startActivity(new Intent(settings.getApplicationContext(), MainActivity.class));
                settings.finish();
            } break;

            // Modes 3, 4 and 7 to 13 each finish one management screen; the cast only checks that
            // the target is that screen.
            case 3: {
                ((common_commands) target).finish();
            } break;

            case 4: {
                ((compressing_archiving) target).finish();
            } break;

            // Show the info dialog
            case 5: {
                density densityActivity = (density)target;
                // Each click builds a new Dialog with the Holo light minimum-width dialog theme.
                Dialog dialog = new Dialog(densityActivity, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
                // requestWindowFeature has to be called before setContentView, otherwise the
                // feature request fails at runtime.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Being cancelable lets the back key close the dialog.
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.info_dialog);
                dialog.show();
            } break;

            // Close learn_linux
            case 6: {
                ((learn_linux) target).finish();
            } break;

            case 7: {
                ((networking_management) target).finish();
            } break;

            case 8: {
                ((package_management) target).finish();
            } break;

            case 9: {
                ((process_mng) target).finish();
            } break;

            // Close quizzes activity
            case 10: {
                ((quizzes) target).finish();
            } break;

            // Close search activity
            case 11: {
                ((search_activity) target).finish();
            } break;

            case 12: {
                ((security_management) target).finish();
            } break;

            case 13: {
                ((storage_management) target).finish();
            } break;

            // Mode 14 and every other unmatched value, including negatives, cast to
            // user_and_groups.
            default: {
                ((user_and_groups) target).finish();
            }
        }
    }
}
