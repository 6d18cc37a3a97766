/*
 * On a long press of a host row, shows a popup anchored at the row with edit (id 0) and delete (id
 * 1) items, and hands the choice to a HostMenuClickListener built from the same adapter and entry.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.PopupMenu;

import com.dradavel.R;
import com.dradavel.scp.activities.MainActivity;

public final class HostLongClickListener implements View.OnLongClickListener {
	public final MainActivity.ConnectionAdapter hostListView;

	public final MainActivity.Connection hostEntry;

	public final View anchorView;

	@Override
	public final boolean onLongClick(View v) {
		PopupMenu popup = new PopupMenu(hostListView.getContext(), anchorView);
		popup.getMenu()
				.add(0, 0, 0, R.string.edit_host);
		popup.getMenu()
				.add(0, 1, 1, R.string.delete_host);
		popup.show();
		popup.setOnMenuItemClickListener(new HostMenuClickListener(this.hostListView, this.hostEntry));
		// Returning false leaves the long press unconsumed.
		return false;
	}

	public HostLongClickListener(MainActivity.ConnectionAdapter hostListView, View anchorView, MainActivity.Connection hostEntry) {
		this.hostListView = hostListView;
		this.anchorView = anchorView;
		this.hostEntry = hostEntry;
	}
}
