/*
 * Handles a dialog button by kind: kind 0 deletes the saved host row whose _dbcolumn1 equals the
 * entry's id, shows a toast and reloads the host list; any other kind sets the prompt's accepted
 * flag and wakes threads waiting on the extra Runnable.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import app.listeners.ConnectionStore;

import com.dradavel.scp.activities.MainActivity;

import prompt.ThreadGateListener;
import prompt.ThreadReleaseListener;

import java.util.Objects;

public final class ActionClickListener implements DialogInterface.OnClickListener {
	// 0: delete a saved host, 1: accept a prompt, otherwise: decline it
	public final int kind;

	/**
	 * Expected type depends on kind: ConnectionAdapter for 0, ThreadGateListener for 1,
	 * ThreadReleaseListener otherwise; a mismatch throws ClassCastException in onClick.
	 */
	public final Object target;

	public final Object extra;

	public ActionClickListener(Object target, Object extra, int kind) {
		this.kind = kind;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (kind) {
			case 0:
				MainActivity.ConnectionAdapter hostListView = (MainActivity.ConnectionAdapter) target;
				MainActivity.Connection hostEntry = (MainActivity.Connection) extra;
				Objects.requireNonNull(hostListView);
				String hostRowId = hostEntry.id;
				SQLiteDatabase db = ConnectionStore.dbHelper.getWritableDatabase();
				Cursor cursor = db.query("hostTable", new String[]{ "_dbcolumn1" }, null, null, null, null, null);
				db.delete("hostTable", "_dbcolumn1 = ?", new String[] { hostRowId });
				cursor.close();
				Toast.makeText(hostListView.getContext(), "Connection deleted", Toast.LENGTH_SHORT)
						.show();
				// Reloading after the delete keeps the list from still showing the removed host.
				MainActivity.reloadConnections();
				break;
			case 1:
				ThreadGateListener threadListener = (ThreadGateListener) target;
				Runnable acceptedQuestion = (Runnable) extra;
				Objects.requireNonNull(threadListener);
				dialog.dismiss();
				// Set before notifyAll so the woken thread, which must regain the same monitor,
				// reads the answer.
				threadListener.prompt.accepted = true;
				// wake the thread waiting for the answer
				synchronized (acceptedQuestion) {
					acceptedQuestion.notifyAll();
				}
				break;
			// Any kind other than 0 or 1 lands here and records a decline.
			default:
				ThreadReleaseListener threadReleaseListener = (ThreadReleaseListener) target;
				Runnable declinedQuestion = (Runnable) extra;
				threadReleaseListener.prompt.accepted = false;
				synchronized (declinedQuestion) {
					declinedQuestion.notifyAll();
				}
				break;
		}
	}
}
