/*
 * Writes one terminal control string to the session per click, chosen by keyCode: 0 writes ESC [A,
 * 1 a tab, 2 a lone ESC, and 3 or any other value ESC [C.
 */
package app.ui.handlers;

import android.view.View;

import com.dradavel.scp.activities.TerminalActivity;

public final class KeyClickListener implements View.OnClickListener {
	public final TerminalActivity terminal;
	public final int keyCode;

	@Override
	public final void onClick(View v) {
		// sends the key's escape sequence to the session
		switch (keyCode) {
			case 0:
				terminal.session.write("\033[A");
				break;
			case 1:
				terminal.session.write("\t");
				break;
			case 2:
				terminal.session.write("\033");
				break;
			case 3:
			default:
				terminal.session.write("\033[C");
			break;
		}
	}

	public KeyClickListener(TerminalActivity activity, int key) {
		keyCode = key;
		terminal = activity;
	}
}
