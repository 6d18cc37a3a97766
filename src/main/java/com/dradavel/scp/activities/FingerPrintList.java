/*
 * Shows the fingerprint strings returned by the shared ConnectionManager, one line per item. The
 * view tree is inflated by hand and then set as content. The delete button is wired to
 * MenuClickListener with this activity. The list itself is refilled in onStart rather than in
 * onCreate.
 */
package com.dradavel.scp.activities;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.dradavel.R;

import java.util.ArrayList;

import app.main.PlainActivity;
import connection.ConnectionManager;
import app.listeners.FinishClickListener;
import app.listeners.MenuClickListener;

public class FingerPrintList extends PlainActivity {

	/**
	 * Same object that MainActivity keeps in ConnectionManager.instance; it is read once, in
	 * onCreate.
	 */
	public ConnectionManager manager;

	public ArrayAdapter<String> adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);
		manager = ConnectionManager.instance;

		getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));
		ViewGroup content = (ViewGroup) getLayoutInflater().inflate(R.layout.ssh_new_fingerprint_list, null);
		ListView listView = content.findViewById(R.id.list_view);
		Button deleteButton = content.findViewById(R.id.button_delete);
		// Starts empty; onStart supplies the rows.
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
		listView.setAdapter(adapter);

		deleteButton.setOnClickListener(new MenuClickListener(this, this, 6));
		setContentView(content);
		// Found through the activity window, so this lookup only works after setContentView.
		Button buttonBack = findViewById(R.id.upmenubackbutton);
		buttonBack.setOnClickListener(new FinishClickListener(this, 5));


	}

	@Override
	public void onStart() {
		super.onStart();
		// Refilled on every start, so keys stored by a connection meanwhile show up.
		adapter.clear();
		adapter.addAll(manager.getFingerprints());
	}
	@Override
	public void onBackPressed() {
		FingerPrintList.this.finish();
		return;
	}
}
