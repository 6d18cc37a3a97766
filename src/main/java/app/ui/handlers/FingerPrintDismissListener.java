package app.ui.handlers;

import android.content.DialogInterface;

import com.dradavel.scp.activities.FingerPrintList;

import java.util.Objects;

/**
 * The Yes of the delete question: removes every known host key and empties the list activity it was
 * created for.
 */
public class FingerPrintDismissListener implements DialogInterface.OnClickListener {
	public final FingerPrintList fingerPrintList;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog is dismissed first, so it closes before anything else in this method runs.
		dialog.dismiss();
		Objects.requireNonNull(fingerPrintList);
		fingerPrintList.manager.deleteAllFingerprints();
		fingerPrintList.adapter.clear();
	}

	public FingerPrintDismissListener(FingerPrintList fingerPrintList) {
		this.fingerPrintList = fingerPrintList;
	}
}
