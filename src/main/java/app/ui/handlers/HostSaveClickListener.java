/*
 * Validates the five host fields of the add-host dialog and saves them to hostTable: an "edit"
 * request updates the row whose _dbcolumn1 matches hostArgs[1], and any other request inserts a
 * new row. On success it shows a toast and dismisses the editor's dialog; on an empty field it
 * shows the first problem and leaves the dialog open.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.listeners.ConnectionStore;

import com.dradavel.R;
import com.dradavel.scp.activities.MainActivity;

import java.util.Objects;

public final class HostSaveClickListener implements View.OnClickListener {
	/**
	 * Read on every click, so the saved values are whatever is typed when save is pressed.
	 */
	public final EditText nameField, addressField, portField, userField, passwordField;
	public final Activity activity;
	/**
	 * Slot 0 chooses the mode ("edit" or anything else); in edit mode slot 1 holds the row id, so
	 * the array needs at least one element, or two for edit.
	 */
	public final String[] hostArgs;
	public final MainActivity.AddHostDialog hostEditor;

	@Override
	public final void onClick(View v) {
		String displayName = nameField.getText()
				.toString();
		String sshAddress = addressField.getText()
				.toString();
		String sshPort = portField.getText()
				.toString();
		String sshUser = userField.getText()
				.toString();
		String sshPass = passwordField.getText()
				.toString();

		String message = null;
		// Fields are checked in the order name, address, port, user, password, and only the first
		// empty one is reported; for example, an empty address and port give only the hostname
		// message.
		if (displayName.length() == 0)
			message = activity.getString(R.string.enter_a_connection);
		else if (sshAddress.length() == 0)
			message = activity.getString(R.string.enter_a_hostname);
		else if (sshPort.length() == 0)
			message = activity.getString(R.string.enter_a_portnumber);
		else if (sshUser.length() == 0)
			message = activity.getString(R.string.enter_a_username);
		else if (sshPass.length() == 0)
			message = activity.getString(R.string.enter_a_password);

		if (message != null) {
			Toast.makeText(activity, message, Toast.LENGTH_SHORT)
					.show();
			return;
		}

		String pass = "";
		String keyId = "";
		String passphrase = "";
		String msg;
		if (hostArgs[0].equals("edit")) {
			String rowId = hostArgs[1];
			String[] columns = { "_dbcolumn1", "_dbcolumn2", "_dbcolumn3", "_dbcolumn4", "_dbcolumn5", "_dbcolumn6", "_dbcolumn7", "_dbcolumn8", "_dbcolumn9" };
			SQLiteDatabase db = ConnectionStore.dbHelper.getWritableDatabase();
			Cursor cursor = db.query("hostTable", columns, null, null, null, null, null);
			ContentValues values = new ContentValues();
			values.put("_dbcolumn2", displayName);
			values.put("_dbcolumn3", sshAddress);
			values.put("_dbcolumn4", sshPort);
			values.put("_dbcolumn5", sshUser);
			// Only these five columns are written, so an edited row keeps its existing _dbcolumn7
			// to _dbcolumn9 values.
			values.put("_dbcolumn6", sshPass);
			// The row is matched by its id in _dbcolumn1, taken from hostArgs[1].
			db.update("hostTable", values, "_dbcolumn1 = ?", new String[] { rowId });
			cursor.close();
			msg = "Host updated successfully";
		} else {
			Objects.requireNonNull(com.dradavel.MainActivity.helper);
			SQLiteDatabase db = ConnectionStore.dbHelper.getWritableDatabase();
			ContentValues newValues = new ContentValues();
			newValues.put("_dbcolumn2", displayName);
			newValues.put("_dbcolumn3", sshAddress);
			newValues.put("_dbcolumn4", sshPort);
			newValues.put("_dbcolumn5", sshUser);
			newValues.put("_dbcolumn6", sshPass);
			// New rows start with empty strings in the three extra columns.
			newValues.put("_dbcolumn7", keyId);
			newValues.put("_dbcolumn8", pass);
			newValues.put("_dbcolumn9", passphrase);
			db.insert("hostTable", null, newValues);
			msg = "Host added successfully";
		}

		Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
				.show();
		// Reached only after a successful save, since a validation failure returns early with the
		// dialog still open.
		hostEditor.dialog.dismiss();
	}

	public HostSaveClickListener(MainActivity.AddHostDialog addHostDialog, EditText displayNameField,
						  EditText sshAddressField, EditText sshPortField, EditText sshUserField,
						  EditText sshPassField, Activity activity, String[] args) {
		hostEditor = addHostDialog;

		nameField = displayNameField;
		addressField = sshAddressField;
		portField = sshPortField;
		userField = sshUserField;
		passwordField = sshPassField;
		this.activity = activity;
		hostArgs = args;
	}
}
