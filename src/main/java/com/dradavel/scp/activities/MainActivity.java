/*
 * Lists saved SSH connections and lets the user add or edit them through a dialog. onCreate makes
 * sure one shared ConnectionManager exists and binds the static ConnectionAdapter to the
 * connections list. It then calls reloadConnections, which clears the adapter and rebuilds it from
 * the JSON hosts held by ConnectionStore. Because adapter is static, the add-host dialog can
 * refresh the list on dismissal without holding the activity; it refers to the adapter of the most
 * recently created MainActivity. Each row shows the name and user@host:port and carries its own
 * click and long-click listeners.
 */
package com.dradavel.scp.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dradavel.R;

import java.security.Security;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.main.PlainActivity;
import connection.ConnectionManager;
import app.ui.handlers.HostLongClickListener;
import app.ui.handlers.HostSaveClickListener;
import app.ui.handlers.MainMenuClickListener;
import app.listeners.ConnectionStore;
import app.listeners.FinishClickListener;
import app.listeners.MenuClickListener;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class MainActivity extends PlainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.ssh_new_main_activity);
		getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
		// Created only once per process; FingerPrintList later reads this same instance.
		if (ConnectionManager.instance == null) {
			ConnectionManager.instance = new ConnectionManager(this);
		}
		final ListView connsList = findViewById(R.id.connections_list);
		Button buttonBack = findViewById(R.id.upmenubackbutton);
		Button quickConn = findViewById(R.id.quickConnect);
		buttonBack.setOnClickListener(new FinishClickListener(this, 6));
		quickConn.setOnClickListener(new MenuClickListener(this, quickConn, 7));

		// Must be assigned before reloadConnections, which uses the static adapter right away.
		adapter = new ConnectionAdapter(this, connections);

		connsList.setAdapter(adapter);
		reloadConnections();
	}

	/**
	 * ArrayAdapter keeps this list as its backing store, so clearing and adding through the
	 * adapter change this list too.
	 */
	public ArrayList<Connection> connections = new ArrayList<>();

	public static ConnectionAdapter adapter;

	static {
		// Runs once, when the class loads. Position 1 gives BouncyCastleProvider the highest
		// preference, and the provider registered as "BC" is then removed.
		Security.insertProviderAt(new BouncyCastleProvider(), 1);
		Security.removeProvider("BC");
	}

	/**
	 * hostData[0] selects the mode. The value "edit" fills the fields from hostData[2] to
	 * hostData[6] (name, host, port, user, password), so that mode needs at least seven entries;
	 * any other value opens blank fields. The whole array is passed on to HostSaveClickListener.
	 */
	public static class AddHostDialog {
		public Dialog dialog;

		public void showAddHostDialog(final Activity activity, final String[] hostData) {

			final EditText nameText, hostText, portText, userText, passText;
			dialog = new Dialog(activity, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(true);
			dialog.setContentView(R.layout.ssh_new_add_host);

			nameText = dialog.findViewById(R.id.connectionNameField);
			hostText = dialog.findViewById(R.id.hostNameField);
			portText = dialog.findViewById(R.id.portField);
			userText = dialog.findViewById(R.id.usernameField);
			passText = dialog.findViewById(R.id.passwordField);
			final Button saveButton = dialog.findViewById(R.id.button_save);


			if (hostData[0].equals("edit")) {
				nameText.setText(hostData[2]);
				hostText.setText(hostData[3]);
				portText.setText(hostData[4]);
				userText.setText(hostData[5]);
				passText.setText(hostData[6]);

			}

			saveButton.setOnClickListener(new HostSaveClickListener(this, nameText, hostText, portText, userText, passText,
					activity, hostData));
			// Runs on any dismissal, including the back-key cancel that setCancelable allows, so
			// the list is reread whether or not a host was saved.
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					reloadConnections();
				}
			});
			dialog.show();
		}

	}

	@Override
	public void onBackPressed() {
		this.finish();
		return;
	}

	/**
	 * Item clicks are handled by MainMenuClickListener, which is given this activity.
	 */
	public void showPopup(View v) {
		PopupMenu popup = new PopupMenu(this, v);
		popup.getMenuInflater().inflate(R.menu.ssh_new_main, popup.getMenu());
		popup.show();
		popup.setOnMenuItemClickListener(new MainMenuClickListener(this, this));
	}

	public class ConnectionAdapter extends ArrayAdapter<Connection> {
		public static final int defaultResource = 0;

		public ConnectionAdapter(Context context, ArrayList<Connection> users) {
			// The resource id 0 is never used, because getView inflates ssh_main_row itself.
			super(context, 0, users);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Get the data item for this position
			Connection connection = getItem(position);

			// Rows are recycled: a non-null convertView is reused as is, and its text and both
			// listeners are replaced for the new connection.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.ssh_main_row, parent, false);
			}

			TextView nameView = convertView.findViewById(R.id.connName);
			TextView hostView = convertView.findViewById(R.id.hostDescr);

			nameView.setText(connection.name);
			// For user root, host server1 and port 22, this gives root@server1:22.
			hostView.setText(String.format("%s%s%s%s%s", connection.user, "@", connection.host, ":", connection.port));

			convertView.setOnClickListener(new MenuClickListener(this, connection, 8));
			convertView.setOnLongClickListener(new HostLongClickListener(this, convertView, connection));
			return convertView;
		}
	}

	public static void reloadConnections() {
		// Construct the data source
		adapter.clear();
		JSONArray arrayHosts;
		try {
			arrayHosts = ConnectionStore.getAllHosts();

			// An empty array leaves the list cleared. Each object must have all nine keys. A
			// missing key throws JSONException, which ends the loop, keeps the connections added
			// so far and skips notifyDataSetChanged.
			if (arrayHosts.length() > 0) {
				for (int i = 0; i < arrayHosts.length(); i++) {
					JSONObject hostInfo = arrayHosts.getJSONObject(i);

					Connection connection = new Connection(hostInfo.getString("id"),
							hostInfo.getString("connName"),
							hostInfo.getString("connHost"),
							hostInfo.getString("connPort"),
							hostInfo.getString("connUser"),
							hostInfo.getString("connPass"),
							hostInfo.getString("sshKeyHost"),
							hostInfo.getString("connEmpty2"),
							hostInfo.getString("connEmpty3"));
					adapter.add(connection);
				}
				adapter.notifyDataSetChanged();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public static class Connection {
		public String id;
		public String name;
		public String host;
		public String port;
		public String user;
		public String password;

		/**
		 * The port stays the stored string, not a number.
		 */
		public Connection(String idKey, String connName, String connHost, String connPort,
						  String connUser, String connPass, String sshKey, String connEmptyKey2, String connEmptyKey3 ) {
			this.id = idKey;
			this.name = connName;
			this.host = connHost;
			this.port = connPort;
			this.user = connUser;
			this.password = connPass;
		}
	}
}
