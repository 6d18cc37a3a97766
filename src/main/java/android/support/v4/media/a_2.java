package android.support.v4.media;

import android.content.DialogInterface;

/**
 * A dialog button listener whose work is done in e(dialog, which).
 */
public abstract class a_2 implements DialogInterface.OnClickListener {

	public abstract void e(DialogInterface dialog, int which);

	@Override
	public void onClick(DialogInterface dialog, int which) {
		e(dialog, which);
	}
}
