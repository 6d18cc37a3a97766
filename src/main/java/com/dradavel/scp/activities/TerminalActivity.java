/*
 * Opens a terminal for an SSH profile passed in the intent. It connects on a background thread and
 * appends the session's output to terminalView. The session reports output and its end through
 * onOutput and onClosed. Both post their work to the UI thread, so the connection thread may call
 * them. Back and the menu's disconnect entry both go through a confirmation dialog. onDestroy
 * stops the session however the screen closes.
 */
package com.dradavel.scp.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.dradavel.R;
import com.dradavel.scp.terminal.TerminalView;

import app.listeners.DialogClickListener;
import app.main.PlainActivity;
import app.ui.handlers.DismissClickListener;
import app.ui.handlers.KeyClickListener;
import app.ui.handlers.TerminalToolbarListener;
import connection.ConnectionManager;
import model.SshConnectionProfile;
import prompt.UserPrompt;
import session.TerminalConnection;

/**
 * The terminal for one connection. The profile comes in the extra "com.example.scp.PREFERENCE";
 * the connection runs on its own thread and its output is shown in terminalView.
 */
public class TerminalActivity extends PlainActivity implements TerminalConnection.Listener {
	// Id of the saved host being opened; quick connect sets it to null.
	public static String connectionId;

	public TerminalConnection session;
	public TerminalView terminalView;
	public boolean keyboardShown;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ssh_terminal);
		getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// The intent has to carry the profile. Without it this is null, and profile.password
		// throws NullPointerException.
		SshConnectionProfile profile = (SshConnectionProfile) getIntent().getSerializableExtra("com.example.scp.PREFERENCE");
		session = new TerminalConnection(ConnectionManager.instance, profile, new UserPrompt(this, profile.password), this);
		terminalView = findViewById(R.id.terminal_view);
		terminalView.connection = session;
		terminalView.setClient(session);
		terminalView.setTermType("xterm");

		// The integer picks each listener's action. KeyClickListener uses up 0, tab 1, esc 2 and
		// right 3. TerminalToolbarListener uses menu 0, left 1, ctrl-c 2, keyboard 3 and down 4,
		// so changing a number rewires the button.
		findViewById(R.id.button_menu).setOnClickListener(new TerminalToolbarListener(this, 0));
		findViewById(R.id.button_up).setOnClickListener(new KeyClickListener(this, 0));
		findViewById(R.id.button_down).setOnClickListener(new TerminalToolbarListener(this, 4));
		findViewById(R.id.button_left).setOnClickListener(new TerminalToolbarListener(this, 1));
		findViewById(R.id.button_right).setOnClickListener(new KeyClickListener(this, 3));
		findViewById(R.id.button_tab).setOnClickListener(new KeyClickListener(this, 1));
		findViewById(R.id.button_esc).setOnClickListener(new KeyClickListener(this, 2));
		findViewById(R.id.button_ctrl_c).setOnClickListener(new TerminalToolbarListener(this, 2));
		findViewById(R.id.button_keyboard).setOnClickListener(new TerminalToolbarListener(this, 3));

		// connect is started only after terminalView and all buttons are set up, so early output
		// finds the view ready. onCreate returns without waiting for it.
		new Thread(new Runnable() {
			@Override
			public void run() {
				session.connect();
			}
		}).start();
	}

	@Override
	public void onOutput(final String text) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				terminalView.append(text);
			}
		});
	}

	@Override
	public void onClosed(final Exception error) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A null error is a normal end of the session. Otherwise the error's message is
				// formatted into the failure text.
				String message = error == null ? getString(R.string.ssh_session_ended)
						: getString(R.string.ssh_connection_failed, error.getMessage());
				// The dialog can't be cancelled, so the only way out is OK, which finishes the
				// activity.
				new AlertDialog.Builder(TerminalActivity.this).setMessage(message).setCancelable(false)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
							}
						}).show();
			}
		});
	}

	/**
	 * Offers the known host keys (FingerPrintList) and disconnecting.
	 */
	public void showMenu() {
		new AlertDialog.Builder(this)
				.setItems(new String[] { getString(R.string.ssh_known_hosts), getString(R.string.ssh_disconnect) }, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Index 0 is the known-hosts entry. Any other index, meaning disconnect,
						// asks for confirmation first.
						if (which == 0)
							startActivity(new Intent(TerminalActivity.this, FingerPrintList.class));
						else
							showExitDialog();
					}
				}).show();
	}

	private void showExitDialog() {
		// Yes goes to DialogClickListener with kind 2. No uses the shared
		// DismissClickListener.INSTANCE.
		new AlertDialog.Builder(this).setMessage(getString(R.string.ssh_sure_disconnect))
				.setPositiveButton(getString(R.string.yes), new DialogClickListener(this, 2))
				.setNegativeButton(getString(R.string.no), DismissClickListener.INSTANCE)
				.show();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back never finishes the screen directly.
		showExitDialog();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		session.stop();
	}
}
