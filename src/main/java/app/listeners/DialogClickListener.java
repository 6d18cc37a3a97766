/*
 * Handles a dialog button press by the mode fixed at construction: modes 0 and 1 open a store
 * details page for an external package and dismiss the dialog, every other mode closes a terminal
 * screen. The activity is kept as a plain Object and cast per mode, so it must be of the class
 * that mode expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dradavel.lin_emulator;
import com.dradavel.scp.activities.TerminalActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;

    public DialogClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            //open the store page for termux
            case 0: {
                Activity activity = (Activity) target;
                String packageName = "com.termux";
                Uri marketUri = Uri.parse("market://details?id=" + packageName);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                // NO_HISTORY keeps the store screen off the back stack once left, and
                // MULTIPLE_TASK with NEW_DOCUMENT open it in a separate task.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    activity.startActivity(marketIntent);
                } catch (ActivityNotFoundException ignored) {
                }
                // The dialog is dismissed even when no app can handle the market URI, since that
                // exception is swallowed above.
                dialog.dismiss();
            }
            break;

            //open the store page for termux
            case 1: {
                // Same steps as mode 0, but the cast requires a lin_emulator instance.
                lin_emulator activity = (lin_emulator) target;
                String packageName = "com.termux";
                Uri marketUri = Uri.parse("market://details?id=" + packageName);
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    activity.startActivity(marketIntent);
                } catch (ActivityNotFoundException ignored) {
                }
                dialog.dismiss();
            }
            break;

            // exit dialog
            default: {
                TerminalActivity activity = (TerminalActivity) target;
                // The session is stopped before finish, so it is not left running after the screen
                // closes.
                dialog.dismiss();
                activity.session.stop();
                activity.finish();
            }
            break;
        }
    }
}
