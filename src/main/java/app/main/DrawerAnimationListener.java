package app.main;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public final class DrawerAnimationListener implements View.OnClickListener {
    public final int mode;
    public final RelativeLayout layout;
    public final Button button;

    /**
     * Listener for controlling drawer animation.
     *
     * @param layout Drawer layout
     * @param button Button which controls drawer (hides itself)
     * @param mode Animation action (0 hides, anything else shows)
     */
    public DrawerAnimationListener(RelativeLayout layout, Button button, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 hides the drawer and every other value shows it.
        switch (mode) {
            case 0: {
                // Hides drawer
                layout.animate().setDuration(1000).alpha(0.0f);
                // The timer length equals the 1000 ms fade, so the layout becomes invisible only
                // after it has faded out.
                new ShowMenuTimer(1000, 1000, layout, button).start();
                break;
            }
            default: {
                // Shows drawer
                layout.setAlpha(0.0f);
                layout.animate().setDuration(1000).alphaBy(1.0f);
                layout.setVisibility(View.VISIBLE);
                button.setVisibility(View.INVISIBLE);
                // This draws the drawer above its sibling views.
                layout.bringToFront();
                break;
            }
        }
    }
}
