// Stand-in for Google Play Billing's connection-state listener (not available here).
package billing;

public interface OperationListener {
    void onServiceDisconnected();

    void onSetupFinished(OperationResult result);
}
