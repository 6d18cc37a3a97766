/*
 * Runs one of two steps against a density activity: kind 0 shows the generating-license text, and
 * any other kind hides the progress layout, opens MainActivity and closes the owner; both touch
 * views, so it must run on the UI thread.
 */
package app.listeners;

import android.content.Intent;

import com.dradavel.MainActivity;
import com.dradavel.R;
import com.dradavel.density;

public final class LicenseStepRunnable implements Runnable {
    private final int kind;
    private final density owner;

    public LicenseStepRunnable(final density owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.processText.setText(R.string.generating_license);
                return;
            default:
                final density activity = this.owner;
                // 4 is View.INVISIBLE; startActivity runs before finish so the owner is still
                // alive to launch the next screen.
                activity.processLayout.setVisibility(4);
                final Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
        }
    }
}
