/*
 * Runnable that sets an ActionMenuView's X translation. The value comes from BottomAppBar.A,
 * called with that view, the stored position int and the animate flag. It can be run inline or
 * posted to a view's message queue.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslateRunnable implements Runnable {
    public final ActionMenuView menuView;
    public final BottomAppBar bottomAppBar;
    public final boolean animate;
    public final int translationPosition;

    @Override
    public void run() {
        ActionMenuView actionMenuView = this.menuView;
        // A is called when run executes, not at construction. A posted instance therefore uses the
        // bar's state at the time the queue reaches it.
        actionMenuView.setTranslationX(this.bottomAppBar.A(actionMenuView, this.translationPosition, this.animate));
    }

    public MenuTranslateRunnable(BottomAppBar bar, ActionMenuView menuView, int translationPosition, boolean animate) {
        this.bottomAppBar = bar;
        this.menuView = menuView;
        this.translationPosition = translationPosition;
        this.animate = animate;
    }
}
