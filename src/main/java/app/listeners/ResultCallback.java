package app.listeners;

import android.widget.Toast;

import com.dradavel.density;

public class ResultCallback implements b1.b_2 {
    private final density activity;

    @Override
    public void a() {
    }

    @Override
    public void b(b1.d result) {
        // Only a zero in result.a calls onReady. Any other value shows "Error " plus result.b in a
        // short toast.
        if (result.a == 0) {
            activity.onReady();
        } else {
            String msg = "Error " + result.b;
            Toast.makeText(activity.getApplicationContext(), msg, 0).show();
        }
    }

    public ResultCallback(density activity) {
        this.activity = activity;
    }
}
