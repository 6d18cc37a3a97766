/*
 * Click handler for menu entries. Each click empties the shared container and then sets one static
 * boolean to true on one of six screen classes, chosen by the index fixed at construction. Every
 * index, in range or not, clears the container first, and no branch adds views back.
 */
package app.menu;

import android.view.View;
import android.widget.FrameLayout;

import com.dradavel.network_mng.networking_management;
import com.dradavel.package_mng.package_management;
import com.dradavel.process_mng.process_mng;
import com.dradavel.security_mng.security_management;
import com.dradavel.storage_management.storage_management;
import com.dradavel.user_mng.user_and_groups;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Indexes come in contiguous runs, and the run that holds this value decides which class's
     * flag is set.
     */
    public final int index;
    public final FrameLayout container;

    public MenuClickListener(final FrameLayout container,int index){
        this.index=index;
        this.container=container;
    }

    @Override
    public final void onClick(final View v){
        switch (index) {
            // Indexes 0 to 9 all set networking_management.atRootScreen; for example, index 4
            // clears container and sets only that flag.
            case 0 -> { container.removeAllViews();networking_management.atRootScreen= true;}
            case 1 -> { container.removeAllViews();networking_management.atRootScreen= true;}
            case 2 -> { container.removeAllViews();networking_management.atRootScreen= true;}
            case 3 -> { container.removeAllViews();networking_management.atRootScreen= true;}
            case 4 -> { container.removeAllViews();networking_management.atRootScreen= true;}
            case 5 -> { container.removeAllViews();networking_management.atRootScreen= true;}
            case 6 -> { container.removeAllViews();networking_management.atRootScreen= true;}
            case 7 -> { container.removeAllViews();networking_management.atRootScreen= true;}
            case 8 -> { container.removeAllViews();networking_management.atRootScreen= true;}
            case 9 -> { container.removeAllViews();networking_management.atRootScreen= true;}
            // Indexes 10 to 13 set package_management.atMainMenu.
            case 10 -> { container.removeAllViews(); package_management.atMainMenu = true; }
            case 11 -> { container.removeAllViews(); package_management.atMainMenu = true; }
            case 12 -> { container.removeAllViews(); package_management.atMainMenu = true; }
            case 13 -> { container.removeAllViews(); package_management.atMainMenu = true; }
            // Indexes 14 to 16 set process_mng.isMainView.
            case 14 -> { container.removeAllViews(); process_mng.isMainView = true;  }
            case 15 -> { container.removeAllViews(); process_mng.isMainView = true;  }
            case 16 -> { container.removeAllViews(); process_mng.isMainView = true;  }
            // Indexes 17 and 18 set security_management.mainScreenVisible.
            case 17 -> { container.removeAllViews();security_management.mainScreenVisible=true;}
            case 18 -> { container.removeAllViews();security_management.mainScreenVisible=true;}
            // Indexes 19 to 26 set storage_management.atMainScreen.
            case 19 -> { container.removeAllViews();storage_management.atMainScreen= true;}
            case 20 -> { container.removeAllViews();storage_management.atMainScreen= true;}
            case 21 -> { container.removeAllViews();storage_management.atMainScreen= true;}
            case 22 -> { container.removeAllViews();storage_management.atMainScreen= true;}
            case 23 -> { container.removeAllViews();storage_management.atMainScreen= true;}
            case 24 -> { container.removeAllViews();storage_management.atMainScreen= true;}
            case 25 -> { container.removeAllViews();storage_management.atMainScreen= true;}
            case 26 -> { container.removeAllViews();storage_management.atMainScreen= true;}
            // Indexes 27 and 28 set user_and_groups.atMainScreen.
            case 27 -> { container.removeAllViews();user_and_groups.atMainScreen = true;  }
            case 28 -> { container.removeAllViews();user_and_groups.atMainScreen = true;  }
            // Any other index, such as -1 or 29, also lands here and sets
            // user_and_groups.atMainScreen, so an out-of-range index never throws.
            default -> { container.removeAllViews();user_and_groups.atMainScreen = true; }
        }
    }

}
