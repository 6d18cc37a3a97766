package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.dradavel.R;
import com.dradavel.lin_emulator;

/**
 * Action 0 closes the emulator activity; any other value opens Termux, or asks the user to install
 * it when it is missing.
 */
public final class EmulatorClickListener implements View.OnClickListener {
    public final lin_emulator emulator;
    public final int action;
    
    public EmulatorClickListener(final lin_emulator activity, final int action) {
        this.action = action;
        emulator = activity;
    }

    @Override
    public void onClick(View v) {
        switch(action) {
            case 0: {
                final Activity activity = emulator;
                activity.finish();
                break;
            }
            default: {
                Activity activity = emulator;
                final Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.termux");
                final PackageManager pm = activity.getPackageManager();
                // Termux counts as installed if its package info can be found
                boolean app_installed;
                try {
                    // Flags 0 requests no extra package details; only whether the lookup succeeds
                    // matters.
                    pm.getPackageInfo("com.termux", 0);
                    app_installed = true;
                } 
                catch (final PackageManager.NameNotFoundException e) {
                    app_installed = false;
                }
                // Without Termux, a dialog is shown instead of starting the activity.
                if (app_installed) {
                    activity.startActivity(intent);
                } else {
                    (new AlertDialog.Builder(activity))
                    .setTitle(R.string.termux_not_installed)
                    .setMessage(R.string.install_termux)
                    .setPositiveButton(android.R.string.yes, new DialogClickListener(activity, 1))
                    .setNegativeButton(android.R.string.no, null)
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
                }
                break;
            }
        }
    }
}
