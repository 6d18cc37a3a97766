/*
 * Handles clicks in the lin_emulator activity according to a fixed action code: 0 closes the
 * activity, and any other value opens Termux when its package is found, or else shows a dialog
 * asking to install it.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.dradavel.R;
import com.dradavel.lin_emulator;

public final class EmulatorClickListener implements View.OnClickListener {
    public final lin_emulator emulator;
    /**
     * Only 0 is singled out in onClick, so negative and all other values take the Termux path.
     */
    public final int action;
    
    public EmulatorClickListener(final lin_emulator activity, final int action) {
        this.action = action;
        emulator = activity;
    }

    @Override
    public void onClick(View v) {
        switch(action) {
            case 0: {
                emulator.finish();
                break;
            }
            default: {
                // The launch intent is fetched before the install check, but it is used only when
                // getPackageInfo succeeds.
                final Intent intent = emulator.getPackageManager().getLaunchIntentForPackage("com.termux");
                final PackageManager packageManager = emulator.getPackageManager();
                // Termux counts as installed if its package info can be found
                boolean appInstalled;
                try {
                    packageManager.getPackageInfo("com.termux", 0);
                    appInstalled = true;
                } 
                catch (final PackageManager.NameNotFoundException e) {
                    // NameNotFoundException is the only failure treated as not installed; it sends
                    // the click to the install dialog.
                    appInstalled = false;
                }
                if (appInstalled) {
                    // The Termux activity is started from the emulator activity's context.
                    emulator.startActivity(intent);
                } else {
                    (new AlertDialog.Builder(emulator))
                    .setTitle(R.string.termux_not_installed)
                    .setMessage(R.string.install_termux)
                    .setPositiveButton(android.R.string.yes, new DialogClickListener(emulator, 1))
                    .setNegativeButton(android.R.string.no, null)
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
                }
                // The dialog's negative button has no listener, so choosing it only dismisses the
                // dialog.
                break;
            }
        }
    }
}
