// Stand-in for com.android.billingclient.api's client implementation (Google Play Billing, not
// available here). It answers as a store where nothing has been paid for: setup succeeds, no
// purchases are owned, product queries list the asked products, and every purchase flow is
// refused (result 1, no purchases), so nothing is ever bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import billing.BillingConnection;
import billing.OperationListener;
import billing.OperationResult;
import billing.OperationResults;
import billing.PurchasesListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class b_2 extends a_2 {
    /** Hands purchase results to the app's listener until e() detaches it. */
    public static final class PurchaseUpdates {
        private PurchasesListener listener;

        PurchaseUpdates(PurchasesListener listener) {
            this.listener = listener;
        }

        public void e() {
            listener = null;
        }

        void deliver(OperationResult result, List<Purchase> purchases) {
            if (listener != null) {
                listener.onPurchasesResult(result, purchases);
            }
        }
    }

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public PurchaseUpdates d;
    public Context e;
    /** The bound store service; there is none, so it stays null. */
    public Object f;
    public BillingConnection g;
    /** Whether acknowledging is supported (set on setup). */
    public boolean k;
    public ExecutorService q;

    // The first two arguments carry nothing the stand-in uses.
    public b_2(Object unused, boolean unusedFlag, Context context, PurchasesListener listener) {
        this.e = context;
        this.d = new PurchaseUpdates(listener);
    }

    /** Starts the connection; setup is reported to the listener on the main looper. */
    public void c(OperationListener listener) {
        a = 1;
        final BillingConnection connection = new BillingConnection(this, listener);
        g = connection;
        d().post(() -> connection.onServiceConnected(null, null));
    }

    @Override
    public boolean a() {
        return a == 2;
    }

    @Override
    public PurchasesResult b(String type) {
        // Nothing can be bought here, so nothing is owned.
        return new PurchasesResult(new ArrayList<Purchase>());
    }

    public Handler d() {
        return new Handler(Looper.getMainLooper());
    }

    /** The result for a request that could not be scheduled. */
    public OperationResult f() {
        return OperationResults.NOT_CONNECTED;
    }

    /**
     * Runs task in the background; if it has not finished by the timeout, it is cancelled and
     * onTimeout runs on handler. Returns null when the task cannot be scheduled.
     */
    public Future<?> g(Callable<?> task, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        if (q == null) {
            q = Executors.newSingleThreadExecutor();
        }
        final Future<?> future;
        try {
            future = q.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    @Override
    public void launchFlow(Activity activity, Object productDetails) {
        // No payment can be made: the purchase ends at once as cancelled, with no purchases.
        d().post(() -> d.deliver(a() ? OperationResults.USER_CANCELED : OperationResults.NOT_CONNECTED, null));
    }
}
