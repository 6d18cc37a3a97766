// Part of the stand-in for the Facebook Audience Network SDK (not available here): there is no ad
// network, so a request is answered, on the main thread as the SDK answers, with NO_FILL.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    private NoFill() {
    }

    static void report(final Ad ad, final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
        }
    }
}
