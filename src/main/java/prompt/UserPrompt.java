package prompt;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.dradavel.R;
import com.jcraft.jsch.UserInfo;

import app.ui.handlers.ActionClickListener;

/**
 * Answers JSch's questions (unknown host key, password) by asking the user in a dialog. The
 * connecting thread posts the dialog to the UI thread and waits on that Runnable until
 * ActionClickListener has set accepted and notified it.
 */
public class UserPrompt implements UserInfo {
	public volatile boolean accepted;
	private final Activity activity;
	// The saved host's password; quick connect passes "" and the password is asked for.
	private final String password;
	private EditText passwordField;
	private String typedPassword;

	public UserPrompt(Activity activity, String password) {
		this.activity = activity;
		this.password = password;
	}

	@Override
	public String getPassphrase() {
		return null;
	}

	@Override
	public String getPassword() {
		return typedPassword;
	}

	@Override
	public boolean promptPassword(String message) {
		// A saved host logs in with its stored password only.
		if (password.length() > 0)
			return false;
		if (!ask(message, true))
			return false;
		typedPassword = passwordField.getText().toString();
		return true;
	}

	@Override
	public boolean promptPassphrase(String message) {
		return false;
	}

	@Override
	public boolean promptYesNo(String message) {
		return ask(message, false);
	}

	@Override
	public void showMessage(final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
			}
		});
	}

	/**
	 * Shows the question (with a password field when asked) and blocks until it is answered. The
	 * lock on the Runnable is held from the post until wait() starts, so the answer cannot come
	 * before this thread waits.
	 */
	private boolean ask(final String message, final boolean withPassword) {
		final Runnable question = new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
						.setPositiveButton(withPassword ? android.R.string.ok : R.string.yes, new ActionClickListener(new ThreadGateListener(UserPrompt.this), this, 1))
						.setNegativeButton(withPassword ? android.R.string.cancel : R.string.no, new ActionClickListener(new ThreadReleaseListener(UserPrompt.this), this, 2));
				if (withPassword) {
					passwordField = new EditText(activity);
					passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
					builder.setView(passwordField);
				}
				builder.show();
			}
		};
		synchronized (question) {
			activity.runOnUiThread(question);
			try {
				question.wait();
			} catch (InterruptedException e) {
				// the session was stopped while the question was open
				return false;
			}
		}
		return accepted;
	}
}
