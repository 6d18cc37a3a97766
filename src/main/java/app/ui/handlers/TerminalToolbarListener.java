package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dradavel.scp.activities.TerminalActivity;

public final class TerminalToolbarListener implements View.OnClickListener {
	public final TerminalActivity terminal;
	/**
	 * 0 opens the menu, 1 sends cursor left, 2 sends Ctrl-C (ETX) and 3 toggles the keyboard; any
	 * other value sends cursor down.
	 */
	public final int action;
	public TerminalToolbarListener(TerminalActivity self, int action) {
		this.action = action;
		this.terminal = self;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				TerminalActivity terminal = this.terminal;
				String tag = TerminalActivity.TAG;
				terminal.showMenu();
				return;
			case 1:
				this.terminal.session.write("\033[D");
				return;
			case 2:
				this.terminal.session.write("\003");
				return;
			case 3:
				terminal = this.terminal;
				tag = TerminalActivity.TAG;
				// "input_method" is the value of Context.INPUT_METHOD_SERVICE.
				InputMethodManager im = (InputMethodManager) terminal.getSystemService("input_method");
				// toggle the soft keyboard
				if (terminal.keyboardShown) {
					im.hideSoftInputFromWindow(terminal.terminalView.getWindowToken(), 0);
					terminal.keyboardShown = false;
				} else {
					im.showSoftInput(terminal.terminalView, 0);
					terminal.keyboardShown = true;
				}
				// Focus and redraw happen after either branch.
				terminal.terminalView.setFocused(true);
				terminal.terminalView.refresh();
				return;
			default:
				this.terminal.session.write("\033[B");
		}
	}
}
