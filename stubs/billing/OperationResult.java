// Stand-in for the result type of Google Play Billing (not available here): a response code with
// its message. Codes as Play Billing uses them: 0 OK, 1 user cancelled, 7 item already owned.
package billing;

public class OperationResult {
    public final int responseCode;
    public final String debugMessage;

    public OperationResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
