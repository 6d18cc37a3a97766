/*
 * Handles the main menu: quick connect opens a titleless dialog whose connect button gets a
 * ConnectButtonListener with the dialog's text field, and saved hosts opens the add-host dialog in
 * "add" mode with empty fields. Any other item id does nothing.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.dradavel.R;
import com.dradavel.scp.activities.MainActivity;

import connect.ConnectButtonListener;

public final class MainMenuClickListener implements PopupMenu.OnMenuItemClickListener {
	public final Activity activity;
	public final MainActivity mainActivity;

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		final Dialog dialogQuick;
		final Button btnQuickConnect;
		final EditText quickConnectField;
		switch (item.getItemId()) {
		case R.id.quickConnect:
			dialogQuick = new Dialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
			// Must be requested before setContentView.
			dialogQuick.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			dialogQuick.setContentView(R.layout.ssh_new_quick_connect);
			// The button is looked up in the dialog's own layout, under the same id as the menu
			// item.
			btnQuickConnect = dialogQuick.findViewById(R.id.quickConnect);
			quickConnectField = dialogQuick.findViewById(R.id.connectField);
			btnQuickConnect.setOnClickListener(new ConnectButtonListener(mainActivity, quickConnectField, dialogQuick, 6));
			dialogQuick.show();
			break;
		case R.id.action_saved_hosts:
			new MainActivity.AddHostDialog().showAddHostDialog(mainActivity, new String[] { "add", "", "", "", "", "", "", "" });
			break;
		}
		// Returning false for every item reports the click as not handled.
		return false;
	}

	public MainMenuClickListener(MainActivity mainActivity,
			Activity activity) {
		this.mainActivity = mainActivity;
		this.activity = activity;
	}
}
