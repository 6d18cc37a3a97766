/*
 * Animator listener tied to one BottomAppBar. Each time a run starts it adds one to the bar's W
 * field, and each time a run ends it calls BottomAppBar.x on the bar and then sets the bar's S
 * field to null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarClearListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so these two steps run for cancelled
        // animations too. x is called while S still holds its old value; S is cleared only
        // afterwards.
        BottomAppBar.x(this.bottomAppBar);
        this.bottomAppBar.S = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.bottomAppBar.W++;
    }

    public BottomBarClearListener(BottomAppBar bar) {
        bottomAppBar = bar;
    }
}
