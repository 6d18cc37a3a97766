// Stand-in for Google Play Billing's product-details timeout (not available here): the listener
// gets the timeout result and no list.
package billing;

import purchases.ProductDetailsListener;

public class TimeoutAction implements Runnable {
    private final ProductDetailsListener listener;
    // The request kind the timeout belongs to (1: product details); only that kind is used here.
    private final int kind;

    public TimeoutAction(ProductDetailsListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onProductDetailsResult(OperationResults.TIMEOUT, null);
    }
}
