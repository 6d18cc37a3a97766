package app.listeners;

import com.dradavel.density;

/**
 * Holds one density reference, which cannot be reassigned after construction.
 */
public final class ActivityHolder {
    public final density activity;

    public ActivityHolder(density density) {
        this.activity = density;
    }
}
