package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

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

    /**
     * Each mode casts target to one concrete activity class in onClick. The activity passed in
     * must be of the class that mode expects, or a ClassCastException follows.
     */
    public final int mode;
    public final Object target;

    public ViewClickListener(PlainActivity plainActivity, int customType) {
        this.mode = customType;
        this.target = plainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Finish all activities of the task
            case 0: {
                // Finishes the whole task's activities, not just this one.
                Activity a = (MainActivity)target;
                a.finishAffinity();
            } break;

            // Close about_app activity
            case 1: {
                Activity a = (about_app)target;
                a.finish();
            } break;

            // Return to the main screen with the English locale
            case 2: {
                // The locale is applied before MainActivity is started, and this activity finishes
                // only after that start.
                app_settings act = (app_settings)target;
                act.setLocale(Locale.forLanguageTag("en"));
                act.startActivity(new Intent(act.getApplicationContext(), MainActivity.class));
                act.finish();
            } break;

            case 3: {
                Activity a = (common_commands)target;
                a.finish();
            } break;

            case 4: {
                Activity a = (compressing_archiving)target;
                a.finish();
            } break;

            // Show the info dialog
            case 5: {
                // The dialog is cancelable, so back or an outside tap closes it. Nothing here
                // keeps a reference to it.
                density a = (density)target;
                Dialog dialog = new Dialog(a, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.info_dialog);
                dialog.show();
            } break;

            // Close learn_linux
            case 6: {
                Activity act = (learn_linux)target;
                act.finish();
            } break;

            case 7: {
                Activity a = (networking_management)target;
                a.finish();
            } break;

            case 8: {
                Activity a = (package_management)target;
                a.finish();
            } break;

            case 9: {
                Activity a = (process_mng)target;
                a.finish();
            } break;

            // Close quizzes activity
            case 10: {
                Activity act = (quizzes)target;
                act.finish();
            } break;

            // Close search activity
            case 11: {
                Activity act = (search_activity)target;
                act.finish();
            } break;

            case 12: {
                Activity a = (security_management)target;
                a.finish();
            } break;

            case 13: {
                Activity a = (storage_management)target;
                a.finish();
            } break;

            // Any mode not listed, including negative values and values above 13, lands here and
            // expects a user_and_groups target.
            default: {
                Activity act = (user_and_groups)target;
                act.finish();
            }
        }
    }
}
