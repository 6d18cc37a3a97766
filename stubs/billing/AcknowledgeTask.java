// Stand-in for Google Play Billing's acknowledge request (not available here). Nothing can be
// bought from the stand-in, so no token belongs to an owned item and the answer is "not owned".
package billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

import app.listeners.ActivityHolder;

public class AcknowledgeTask implements Callable<Void> {
    private final b_2 client;
    private final AcknowledgeParams params;
    private final ActivityHolder listener;

    // kind: the request kind (0: acknowledge, the only one used here).
    public AcknowledgeTask(b_2 client, AcknowledgeParams params, ActivityHolder listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        OperationResult result = OperationResults.NOT_OWNED;
        for (Purchase purchase : client.b("inapp").a) {
            if (params.purchaseToken.equals(purchase.c.optString("purchaseToken"))) {
                result = OperationResults.OK;
            }
        }
        final OperationResult answer = result;
        client.d().post(() -> listener.onAcknowledged(answer));
        return null;
    }
}
