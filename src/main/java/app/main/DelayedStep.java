package app.main;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.listeners.ConnectionStore;

import com.dradavel.MainActivity;
import com.dradavel.R;
import com.dradavel.density;

/**
 * Delayed step posted by a screen. Kind 5 (MainActivity's Back, after 1 s) ends the pending exit;
 * kind 6 is density's middle upgrade step.
 */
public final class DelayedStep implements Runnable {
    private final int kind;
    private final Object target;

    public DelayedStep(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                // The next Back press shows the exit toast again instead of exiting.
                ((MainActivity) this.target).exitPending = false;
                return;
            default:
                // Kind 6: density's middle upgrade step. It stores pro as mainTable row 1 with
                // the four activa* strings, which MainActivity compares on its next start.
                final density activity = (density) this.target;
                if (ConnectionStore.dbHelper == null) {
                    new ConnectionStore(activity.getApplicationContext());
                }
                final ContentValues values = new ContentValues();
                values.put("_dbcolumn1", 1);
                values.put("_dbcolumn2", activity.getString(R.string.activa));
                values.put("_dbcolumn3", activity.getString(R.string.activat));
                values.put("_dbcolumn4", activity.getString(R.string.activate));
                values.put("_dbcolumn5", activity.getString(R.string.activated));
                ConnectionStore.dbHelper.getWritableDatabase().insertWithOnConflict("mainTable", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                return;
        }
    }
}
