// Stand-in for Google Play Billing's product-details timeout (not available here): the listener
// gets the timeout result and no list.
package billing;

import purchases.ProductDetailsListener;

public class TimeoutAction implements Runnable {
    private final ProductDetailsListener listener;

    // kind: the request the timeout belongs to (1: product details, the only one used here).
    public TimeoutAction(ProductDetailsListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onProductDetailsResult(OperationResults.TIMEOUT, null);
    }
}
