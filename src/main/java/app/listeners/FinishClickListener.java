/*
 * Closes one of several screens when a view is clicked, or, for one kind, copies a link instead.
 * The int kind chosen at construction decides which activity class the stored target is cast to
 * and what is done to it. The constructor accepts any PlainActivity, so the caller must pair each
 * kind with a target of the matching class, or the cast in onClick throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.main.PlainActivity;
import com.dradavel.R;
import com.dradavel.density;
import com.dradavel.file_management.file_management;
import com.dradavel.install_servers.install_servers;
import com.dradavel.lin_emulator;
import com.dradavel.man_pages_library;
import com.dradavel.scp.activities.FingerPrintList;
import com.dradavel.scp.activities.MainActivity;
import com.dradavel.what_is_new;

public final class FinishClickListener implements View.OnClickListener {

    /**
     * Selector read on every click: 0 to 6 pick their own branch, and any other value, negative
     * included, falls to the default branch.
     */
    private final int kind;

    /**
     * Held as Object and cast on each click, so its real class is checked only when onClick runs,
     * not when the listener is built.
     */
    private final Object target;

    public FinishClickListener(final PlainActivity target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                ((density) this.target).finish();
                return;
            }
            case 1: {
                ((file_management) this.target).finish();
                return;
            }
            case 2: {
                ((install_servers) this.target).finish();
                return;
            }
            case 3: {
                // Kind 3 leaves the screen open: it puts the lin_emu_link string resource on the
                // system clipboard and then confirms with a short toast.
                final Activity emulator = (lin_emulator) this.target;
                // Copy the emulator link to the clipboard
                ((ClipboardManager) emulator.getSystemService(Context.CLIPBOARD_SERVICE)).setText(emulator.getString(R.string.lin_emu_link));
                Toast.makeText(emulator.getApplicationContext(), R.string.command_copied, Toast.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                ((man_pages_library) this.target).finish();
                return;
            }
            case 5: {
                ((FingerPrintList) this.target).finish();
                return;
            }
            case 6: {
                ((MainActivity) this.target).finish();
                return;
            }
            // Reached for kind 7 and every value outside 0 to 6, so an unexpected kind still
            // finishes the target, which must then be a what_is_new.
            default: {
                ((what_is_new) this.target).finish();
                return;
            }
        }
    }
}
