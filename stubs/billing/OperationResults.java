// Stand-in for the fixed results of Google Play Billing's client (not available here).
package billing;

public final class OperationResults {
    public static final OperationResult OK = new OperationResult(0, "");
    public static final OperationResult USER_CANCELED = new OperationResult(1, "Purchases are not available in this build.");
    public static final OperationResult NOT_CONNECTED = new OperationResult(-1, "Service not connected.");
    public static final OperationResult NOT_SUPPORTED = new OperationResult(-2, "Client does not support acknowledging purchases.");
    public static final OperationResult TIMEOUT = new OperationResult(-3, "Timeout communicating with service.");
    public static final OperationResult INVALID_TOKEN = new OperationResult(5, "Invalid purchase token.");
    public static final OperationResult INVALID_SKU_TYPE = new OperationResult(5, "SKU type can't be empty.");
    public static final OperationResult NOT_OWNED = new OperationResult(8, "Item not owned.");
}
