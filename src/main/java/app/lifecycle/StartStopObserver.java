/*
 * Mirrors a lifecycle into a b_2 held from construction. On ON_START it sets that object's f to
 * true, on ON_STOP to false, and every other event leaves f untouched.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import app.lifecycle.b_2;

public final class StartStopObserver implements LifecycleEventObserver {
    public final b_2 activity;

    public StartStopObserver(b_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean bl = true;
        b_2 this_ = this.activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_START:
                break;
            case ON_STOP:
                bl = false;
                break;
            default:
                // Returning here skips the assignment below, so after ON_PAUSE or ON_RESUME f
                // still holds whatever the last start or stop wrote.
                return;
        }
        this_.f =bl;
    }
}
