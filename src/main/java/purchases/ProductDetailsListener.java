package purchases;

import android.widget.Toast;

import billing.OperationResult;

import com.dradavel.density;

import java.util.List;

/**
 * Answer to density's product-details query. With code 0 and at least one product, the purchase
 * of the first one starts (its outcome arrives in density.onPurchasesResult). Anything else shows
 * "Error " plus the debug message.
 */
public final class ProductDetailsListener {
    private final density activity;

    public ProductDetailsListener(density activity) {
        this.activity = activity;
    }

    public void onProductDetailsResult(OperationResult result, List<?> productDetails) {
        if (result.responseCode == 0 && productDetails != null && !productDetails.isEmpty()) {
            activity.billingClient.launchFlow(activity, productDetails.get(0));
        } else {
            Toast.makeText(activity.getApplicationContext(), "Error " + result.debugMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
