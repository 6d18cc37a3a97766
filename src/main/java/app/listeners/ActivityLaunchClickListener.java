/*
 * Runs one fixed action per click, chosen by the mode passed at construction: copying a string
 * resource to the clipboard with a toast, opening a store details page through a market URI, or
 * starting one of the app's own activities from the stored activity.
 */
package app.listeners;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.main.MainMenu;

import com.dradavel.MainActivity;
import com.dradavel.R;
import com.dradavel.density;
import com.dradavel.lin_emulator;
import com.dradavel.quizzes;

public final class ActivityLaunchClickListener implements View.OnClickListener {

	public final int mode;
	public final Activity act;

	public ActivityLaunchClickListener(Activity activity, int mode) {
		this.mode = mode;
		this.act = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (mode) {
			case 0: { //lin_emulator
				// The copied text is the lin_emu_link string resource; the toast only confirms the
				// copy and nothing is launched.
				ClipboardManager clipboard = (ClipboardManager)act.getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(act.getString(R.string.lin_emu_link));
				Toast.makeText(act, R.string.command_copied, Toast.LENGTH_SHORT).show();
			} break;


			case 1: { //expenses
				act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.expenses")));
			} break;


			case 2: { //ssh in bash
				act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.ssh_commands_free")));
			} break;


			case 3: { //main activity
				act.startActivity(new Intent(act, MainActivity.class));
			} break;


			case 4: { //lin_emu
				act.startActivity(new Intent(act, lin_emulator.class));
			} break;


			case 5: { //scp activity
				// MainMenu.iconsLoaded is a static flag read at click time, so until it is true
				// the density screen opens instead.
				act.startActivity((MainMenu.iconsLoaded) ? (new Intent(act, com.dradavel.scp.activities.MainActivity.class)) : (new Intent(act, density.class)));
			} break;

			// Any mode above 5 or below 0 lands here.
			default: { //quizzes
				act.startActivity(new Intent(act, quizzes.class));
			}
		}
	}
}
