package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.dradavel.install_servers.install_servers;
import com.dradavel.network_mng.networking_management;
import com.dradavel.package_mng.package_management;
import com.dradavel.process_mng.process_mng;
import com.dradavel.security_mng.security_management;
import com.dradavel.storage_management.storage_management;
import com.dradavel.user_mng.user_and_groups;

/**
 * Back button of a tutorial page: always empties the container, then the mode selects which
 * screen's static flag, if any, is set to true.
 */
public final class ClearViewClickListener3 implements View.OnClickListener {
    public final int mode;
    public final FrameLayout layout;

    public ClearViewClickListener3(FrameLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // 0 and 1 set install_servers.canFinish. 2 to 8 (learn_linux pages) only clear. 9 to 11 set
        // networking_management.atRootScreen, 12 and 13 package_management.atMainMenu, 14 to 17
        // process_mng.isMainView, 18 to 20 security_management.mainScreenVisible, 21 to 26
        // storage_management.atMainScreen. 27, 28 and everything else set
        // user_and_groups.atMainScreen.
        layout.removeAllViews();
        switch (mode) {
            case 0: case 1:
                install_servers.canFinish = true;
                break;
            case 2: case 3: case 4: case 5: case 6: case 7: case 8:
                break;
            case 9: case 10: case 11:
                networking_management.atRootScreen = true;
                break;
            case 12: case 13:
                package_management.atMainMenu = true;
                break;
            case 14: case 15: case 16: case 17:
                process_mng.isMainView = true;
                break;
            case 18: case 19: case 20:
                security_management.mainScreenVisible = true;
                break;
            case 21: case 22: case 23: case 24: case 25: case 26:
                storage_management.atMainScreen = true;
                break;
            default:
                user_and_groups.atMainScreen = true;
        }
    }
}
