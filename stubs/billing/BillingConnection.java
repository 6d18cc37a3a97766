// Stand-in for Google Play Billing's connection to the Play Store service (not available here).
// There is no service to bind: the client calls onServiceConnected itself, once, on the main looper.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.b_2;

public class BillingConnection implements ServiceConnection {
    public final Object lock = new Object();
    public OperationListener listener;
    public boolean disconnected;
    private final b_2 client;

    public BillingConnection(b_2 client, OperationListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (lock) {
            // Once the connection was ended, setup is not reported any more.
            if (disconnected) {
                return;
            }
            client.a = 2;
            client.k = true;
            if (listener != null) {
                listener.onSetupFinished(OperationResults.OK);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (lock) {
            client.a = 0;
            if (listener != null) {
                listener.onServiceDisconnected();
            }
        }
    }
}
