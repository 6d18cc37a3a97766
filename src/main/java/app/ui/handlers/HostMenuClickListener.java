/*
 * Acts on the host popup's choice: item 0 opens the add-host dialog in edit mode, prefilled from
 * the entry, and item 1 asks for confirmation whose Yes runs an ActionClickListener of kind 0 to
 * delete the host.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dradavel.R;
import com.dradavel.scp.activities.MainActivity;

import java.util.Objects;

public final class HostMenuClickListener implements PopupMenu.OnMenuItemClickListener {
	public final MainActivity.ConnectionAdapter hostListView;

	public final MainActivity.Connection hostEntry;

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		Objects.requireNonNull(hostListView);
		int itemId = item.getItemId();
		// The array carries the mode in slot 0 and the entry id in slot 1, followed by the stored
		// name, host, port, user and password.
		if (itemId == 0)
			new MainActivity.AddHostDialog().showAddHostDialog((Activity) hostListView.getContext(), new String[] { "edit", hostEntry.id, hostEntry.name, hostEntry.host, hostEntry.port, hostEntry.user, hostEntry.password });
		if (itemId == 1)
			new AlertDialog.Builder(hostListView.getContext()).setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(hostListView.getContext().getString(R.string.delete_host))
					.setMessage(hostListView.getContext().getString(R.string.sure_to_delete))
					.setPositiveButton(hostListView.getContext().getString(R.string.yes), new ActionClickListener(hostListView, hostEntry, 0))
					.setNegativeButton(hostListView.getContext().getString(R.string.no), null)
					.show();
		// Returns true for every item, marking the click as handled.
		return true;
	}

	public HostMenuClickListener(MainActivity.ConnectionAdapter hostListView, MainActivity.Connection hostEntry) {
		this.hostListView = hostListView;
		this.hostEntry = hostEntry;
	}
}
