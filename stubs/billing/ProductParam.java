// Stand-in for one product entry of a Google Play Billing product-details query (not available here).
package billing;

public class ProductParam {
    public final String productId;

    public ProductParam(String productId) {
        this.productId = productId;
    }
}
