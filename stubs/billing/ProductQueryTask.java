// Stand-in for Google Play Billing's product-details request (not available here). The stand-in
// store lists every product it is asked for (id and type); it only takes no payment for them.
package billing;

import com.android.billingclient.api.b_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import purchases.ProductDetailsListener;

public class ProductQueryTask implements Callable<Void> {
    private final b_2 client;
    private final String type;
    private final List<ProductParam> products;
    private final ProductDetailsListener listener;

    public ProductQueryTask(b_2 client, String type, ArrayList<ProductParam> products, ProductDetailsListener listener) {
        this.client = client;
        this.type = type;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        final List<JSONObject> details = new ArrayList<>();
        for (ProductParam product : products) {
            details.add(new JSONObject().put("productId", product.productId).put("type", type));
        }
        // Answers arrive on the client's handler (the main looper), as with the real service.
        client.d().post(() -> listener.onProductDetailsResult(OperationResults.OK, details));
        return null;
    }
}
