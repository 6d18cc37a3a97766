// Stand-in for Google Play Billing's acknowledge timeout (not available here).
package billing;

import app.listeners.ActivityHolder;

public class AcknowledgeTimeout implements Runnable {
    private final ActivityHolder listener;

    public AcknowledgeTimeout(ActivityHolder listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledged(OperationResults.TIMEOUT);
    }
}
