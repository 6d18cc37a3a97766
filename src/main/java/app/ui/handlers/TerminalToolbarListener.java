/*
 * Toolbar button handler for the terminal screen: action 0 opens the terminal menu, 1 writes ESC
 * [D, 2 writes the byte 3, 3 toggles the soft keyboard, and any other value writes ESC [B to the
 * session.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dradavel.scp.activities.TerminalActivity;

public final class TerminalToolbarListener implements View.OnClickListener {
	public final TerminalActivity terminal;
	public final int action;
	public TerminalToolbarListener(TerminalActivity terminal, int action) {
		this.action = action;
		this.terminal = terminal;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				terminal.showMenu();
				return;
			case 1:
				this.terminal.session.write("\033[D");
				return;
			case 2:
				this.terminal.session.write("\003");
				return;
			case 3:
				InputMethodManager inputManager = (InputMethodManager) terminal.getSystemService(Context.INPUT_METHOD_SERVICE);
				// toggle the soft keyboard
				if (terminal.keyboardShown) {
					inputManager.hideSoftInputFromWindow(terminal.terminalView.getWindowToken(), 0);
					terminal.keyboardShown = false;
				} else {
					inputManager.showSoftInput(terminal.terminalView, 0);
					terminal.keyboardShown = true;
				}
				// After either branch, focus returns to the terminal view and it is redrawn.
				terminal.terminalView.setFocused(true);
				terminal.terminalView.refresh();
				return;
			default:
				this.terminal.session.write("\033[B");
		}
	}
}
