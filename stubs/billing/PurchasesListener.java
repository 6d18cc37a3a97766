// Stand-in for Google Play Billing's purchase-updates listener (not available here).
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesResult(OperationResult result, List<Purchase> purchases);
}
