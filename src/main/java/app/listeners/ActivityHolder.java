package app.listeners;

import billing.OperationResult;

import com.dradavel.density;

/**
 * Holds one density reference, which cannot be reassigned after construction. It is the listener
 * of density's purchase acknowledgement: code 0 starts the upgrade steps.
 */
public final class ActivityHolder {
    public final density activity;

    public ActivityHolder(density activity) {
        this.activity = activity;
    }

    public void onAcknowledged(OperationResult result) {
        if (result.responseCode == 0) {
            activity.showUpgradeProgress();
        }
    }
}
