package app.ui.handlers;

import android.content.DialogInterface;

import com.dradavel.scp.activities.FingerPrintList;

import java.util.Objects;

/**
 * Keeps the list activity it was created for, and does nothing else with it besides the null check
 * in e.
 */
public class FingerPrintDismissListener extends android.support.v4.media.a_2 {
	public final FingerPrintList fingerPrintList;

	@Override
	public void e(DialogInterface dialog, int which) {
		// The dialog is dismissed first, so it closes before anything else in this method runs.
		dialog.dismiss();
		FingerPrintList list = fingerPrintList;
		int mode = FingerPrintList.defaultMode;
		Objects.requireNonNull(list);
		// this path always fails
		throw null;
	}

	public FingerPrintDismissListener(FingerPrintList fingerPrintList) {
		this.fingerPrintList = fingerPrintList;
	}
}
