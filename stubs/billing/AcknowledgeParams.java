// Stand-in for Google Play Billing's acknowledge parameters (not available here).
package billing;

public class AcknowledgeParams {
    public String purchaseToken;
}
