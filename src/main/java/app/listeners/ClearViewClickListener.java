/*
 * On click, removes every child view from the given FrameLayout and, for any mode other than 0,
 * marks one static flag true on another screen's class. Mode and layout are final, so each
 * listener instance always performs the same clear-and-flag step. The flags are static fields, so
 * setting one changes the value seen by every reader of that class, not only the screen that owns
 * the layout.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.dradavel.commons.common_commands;
import com.dradavel.compressing.compressing_archiving;
import com.dradavel.file_management.file_management;
import com.dradavel.install_servers.install_servers;

public final class ClearViewClickListener implements View.OnClickListener {

    public final int mode;
    public final FrameLayout layout;

    /**
     * The layout is stored without a null check; a null layout fails only at click time, when
     * removeAllViews is called on it.
     */
    public ClearViewClickListener(FrameLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 only clears. 1 to 17 set common_commands.atRootScreen. 18 and 19 set
        // compressing_archiving.isAtRoot. 20 to 24 set file_management.isTop. 25 to 28 and
        // everything else, including negatives, set install_servers.canFinish.
        switch (mode) {
            case 0: {
                // Mode 0 is the only case that changes no static state; the layout is emptied and
                // nothing else happens.
                layout.removeAllViews();
            } break;

            case 1: {
                // Modes 1 to 17 run identical code, so the exact value within this range does not
                // change the outcome; only the range a mode falls in picks the flag.
                layout.removeAllViews();
                // Setting the flag to true is one-way here; no case sets any of the four flags
                // back to false.
                common_commands.atRootScreen = true;
            } break;

            case 2: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 3: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 4: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 5: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 6: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 7: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 8: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 9: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 10: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 11: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 12: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 13: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 14: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 15: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 16: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 17: {
                layout.removeAllViews();
                common_commands.atRootScreen = true;
            } break;

            case 18: {
                layout.removeAllViews();
                compressing_archiving.isAtRoot = true;
            } break;

            case 19: {
                layout.removeAllViews();
                compressing_archiving.isAtRoot = true;
            } break;

            case 20: {
                // Five modes, 20 to 24, share this step; a listener built with mode 22 empties its
                // layout and sets isTop exactly as one built with mode 20.
                layout.removeAllViews();
                file_management.isTop = true;
            } break;

            case 21: {
                layout.removeAllViews();
                file_management.isTop = true;
            } break;

            case 22: {
                layout.removeAllViews();
                file_management.isTop = true;
            } break;

            case 23: {
                layout.removeAllViews();
                file_management.isTop = true;
            } break;

            case 24: {
                layout.removeAllViews();
                file_management.isTop = true;
            } break;

            case 25: {
                // Modes 25 to 28 run the same steps as the default branch, so their outcome
                // matches that of any unmatched mode.
                layout.removeAllViews();
                install_servers.canFinish = true;
            } break;

            case 26: {
                layout.removeAllViews();
                install_servers.canFinish = true;
            } break;

            case 27: {
                layout.removeAllViews();
                install_servers.canFinish = true;
            } break;

            case 28: {
                layout.removeAllViews();
                install_servers.canFinish = true;
            } break;

            // Because of this branch, a listener built with an unexpected mode such as 29 or -1
            // still empties its layout and sets canFinish rather than failing.
            default: {
                layout.removeAllViews();
                install_servers.canFinish = true;
            }
        }
    }
}
