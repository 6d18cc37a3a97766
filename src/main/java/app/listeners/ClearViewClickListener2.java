/*
 * Clears a FrameLayout when clicked and, for most action codes, also raises a public static flag
 * on one of four screen classes. The action code and the container are fixed at construction, so
 * one instance always does the same thing. Each branch empties the container before it sets its
 * flag.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.dradavel.commons.common_commands;
import com.dradavel.compressing.compressing_archiving;
import com.dradavel.file_management.file_management;
import com.dradavel.install_servers.install_servers;

public final class ClearViewClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Codes 0 and 24 to 28, and any code outside 0 to 28, only
     * clear the container.
     */
    public final int action;
    /**
     * This is the layout that every branch empties with removeAllViews. It is never replaced after
     * construction.
     */
    public final FrameLayout container;

    /**
     * The container comes first and the action code second, which is the reverse of the field
     * order. No range check is done, so out-of-range codes are accepted and fall through to the
     * default branch.
     */
    public ClearViewClickListener2(FrameLayout container, int action) {
        this.action = action;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        // Actions 1–12 set common_commands.atRootScreen, 13–14 set compressing_archiving.isAtRoot,
        // 15–17 set file_management.isTop, and 18–23 set install_servers.canFinish. In
        // each of these branches the views are removed before the flag is set.
        switch (this.action) {
            // This branch only clears the container and sets no flag, as do 24 to 28 and the
            // default branch.
            case 0:
                this.container.removeAllViews();
                return;
            case 1:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 2:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 3:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 4:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 5:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 6:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 7:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 8:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 9:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 10:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 11:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 12:
                this.container.removeAllViews();
                common_commands.atRootScreen = true;
                return;
            case 13:
                this.container.removeAllViews();
                compressing_archiving.isAtRoot = true;
                return;
            case 14:
                this.container.removeAllViews();
                compressing_archiving.isAtRoot = true;
                return;
            case 15:
                this.container.removeAllViews();
                file_management.isTop = true;
                return;
            case 16:
                this.container.removeAllViews();
                file_management.isTop = true;
                return;
            case 17:
                this.container.removeAllViews();
                file_management.isTop = true;
                return;
            case 18:
                this.container.removeAllViews();
                install_servers.canFinish = true;
                return;
            case 19:
                this.container.removeAllViews();
                install_servers.canFinish = true;
                return;
            case 20:
                this.container.removeAllViews();
                install_servers.canFinish = true;
                return;
            case 21:
                this.container.removeAllViews();
                install_servers.canFinish = true;
                return;
            case 22:
                this.container.removeAllViews();
                install_servers.canFinish = true;
                return;
            case 23:
                this.container.removeAllViews();
                install_servers.canFinish = true;
                return;
            case 24:
                this.container.removeAllViews();
                return;
            case 25:
                this.container.removeAllViews();
                return;
            case 26:
                this.container.removeAllViews();
                return;
            case 27:
                this.container.removeAllViews();
                return;
            case 28:
                this.container.removeAllViews();
                return;
            // This branch catches every value not listed above, including negative codes such as
            // -1 and codes above 28 such as 29. Each of them clears the container and nothing
            // else.
            default:
                this.container.removeAllViews();
                return;
        }
    }
}
