package app.main;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

/**
 * The timer does its work only when it finishes, never on ticks.
 */
public class HideMenuTimer extends CountDownTimer {
    public final RelativeLayout layout;
    public final Button button;

    /**
     * Timer which hides the layout and shows the button when it finishes.
     * It is used for modifing button state after some period
     * @param millisInFuture millis in future when event will start
     * @param countDownInterval tick interval
     * @param layout whcih layout will be modified
     * @param button which button will be modified
     */
    public HideMenuTimer(long millisInFuture, long countDownInterval, RelativeLayout layout, Button button) {
        // Because onTick is empty, the interval only sets how often the timer wakes. The end
        // result is the same whatever the interval is.
        super(millisInFuture, countDownInterval);
        this.layout = layout;
        this.button = button;
    }

    /**
     * Method which modifies layout and button state.
     * Hides the layout and shows the button again.
     */
    @Override
    public void onFinish() {

        // INVISIBLE keeps the layout's space, so sibling positions do not shift.
        layout.setVisibility(View.INVISIBLE);
        button.setVisibility(View.VISIBLE);
    }
    @Override
    public void onTick(long millisUntilFinished) {
    }
}
