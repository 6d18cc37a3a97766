/*
 * Animator listener for a BottomAppBar. Each time a run starts it adds one to the bar's W field.
 * Each time a run ends it calls BottomAppBar.x on the bar and then sets the bar's R field to null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarResetListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        // Android also calls onAnimationEnd after a cancel, so a cancelled run still calls x and
        // clears R.
        BottomAppBar.x(bottomAppBar);
        this.bottomAppBar.R = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.bottomAppBar.W++;
    }

    public BottomBarResetListener(BottomAppBar bar) {
        this.bottomAppBar = bar;
    }
}
