/*
 * Finishes a menu animation on a BottomAppBar. Unless the animation was cancelled, the end
 * callback may swap the bar's menu, depending on the bar's a0 field. It then sets the
 * ActionMenuView's X translation through a MenuTranslateRunnable. The position and animate flag
 * given to the constructor pass unchanged to that runnable.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarMenuAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int translationPosition;
    public final boolean animate;
    /**
     * Only onAnimationCancel sets this flag, and Android calls it before onAnimationEnd when
     * cancel() is used, so a cancelled run skips all end work. Nothing resets the flag, so once it
     * is set every later end on this instance does nothing.
     */
    public boolean cancelled;

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            int menuResId = bottomAppBar.a0;
            // Any non-zero a0 starts the swap. a0 is set back to 0 before n is called, so one
            // stored value causes one swap.
            boolean replaceMenu = menuResId != 0;
            if (replaceMenu) {
                bottomAppBar.a0 = 0;
                // The menu's current items are removed before n is called with the stored value.
                bottomAppBar.getMenu().clear();
                bottomAppBar.n(menuResId);
            }
            MenuTranslateRunnable translate = new MenuTranslateRunnable(bottomAppBar, this.menuView, this.translationPosition, this.animate);
            // After a swap, the translation is queued on the menu view with post and runs later on
            // the UI thread. Without a swap it is applied at once, inside this callback.
            if (replaceMenu) {
                this.menuView.post(translate);
            } else {
                translate.run();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    public BottomBarMenuAnimListener(BottomAppBar bar, ActionMenuView menuView, int translationPosition, boolean animate) {
        this.bottomAppBar = bar;
        this.menuView = menuView;
        this.translationPosition = translationPosition;
        this.animate = animate;
    }
}
