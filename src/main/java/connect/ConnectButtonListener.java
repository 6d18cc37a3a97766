package connect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dradavel.R;
import com.dradavel.scp.activities.TerminalActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.SshConnectionProfile;

/**
 * Mode 6, quick connect: target is the host list activity, field the EditText holding
 * "user@host[:port]" and dialog the quick connect dialog. No password is stored, so the terminal
 * asks for it.
 */
public final class ConnectButtonListener implements View.OnClickListener {
	public final Object target;
	public final Object field;
	public final Object dialog;
	public final int mode;

	public ConnectButtonListener(Object target, Object field, Object dialog, int mode) {
		this.target = target;
		this.field = field;
		this.dialog = dialog;
		this.mode = mode;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 6:
				Activity activity = (Activity) target;
				String text = ((EditText) field).getText().toString().trim();
				// user@host, then an optional :port (22 when left out)
				Matcher address = Pattern.compile("([^@\\s]+)@([^@:\\s]+)(?::(\\d{1,5}))?").matcher(text);
				if (!address.matches()) {
					Toast.makeText(activity, activity.getString(R.string.ssh_enter_user_host), Toast.LENGTH_SHORT).show();
					return;
				}
				((Dialog) dialog).dismiss();
				TerminalActivity.connectionId = null;
				int port = address.group(3) == null ? 22 : Integer.parseInt(address.group(3));
				Intent intent = new Intent(activity, TerminalActivity.class);
				intent.putExtra("com.example.scp.PREFERENCE", new SshConnectionProfile(text, address.group(2), address.group(1), port, ""));
				activity.startActivity(intent);
				break;
		}
	}
}
