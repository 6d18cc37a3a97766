package app.listeners;

import android.widget.Toast;

import billing.OperationListener;
import billing.OperationResult;

import com.dradavel.density;

public class BillingConnectionListener implements OperationListener {
    private final density activity;

    @Override
    public void onServiceDisconnected() {
    }

    @Override
    public void onSetupFinished(OperationResult result) {
        // Only a zero responseCode calls queryProducts. Any other value shows "Error " plus
        // debugMessage in a short toast.
        if (result.responseCode == 0) {
            activity.queryProducts();
        } else {
            String msg = "Error " + result.debugMessage;
            Toast.makeText(activity.getApplicationContext(), msg, 0).show();
        }
    }

    public BillingConnectionListener(density activity) {
        this.activity = activity;
    }
}
