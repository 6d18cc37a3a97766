// Stand-in for Google Play Billing's internal logger (not available here): writes to android.util.Log.
package logging;

import android.util.Log;

public final class BillingLogger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}
