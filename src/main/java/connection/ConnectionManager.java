package connection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dradavel.R;
import com.jcraft.jsch.HostKey;
import com.jcraft.jsch.HostKeyRepository;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import model.SshConnectionProfile;

/**
 * Holds the SSH client and its known host keys, which are kept in the file "known_hosts" in the
 * app's files dir.
 */
public class ConnectionManager {
	// Created by the host list (MainActivity); TerminalActivity and FingerPrintList use the same one.
	public static ConnectionManager instance;

	private final JSch jsch = new JSch();

	public ConnectionManager(Context context) {
		File knownHosts = new File(context.getFilesDir(), "known_hosts");
		try {
			// The file is made first, so JSch does not ask whether to create it.
			knownHosts.createNewFile();
			jsch.setKnownHosts(knownHosts.getPath());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows message; the positive button runs onYes. With confirm it is a Yes/No question.
	 */
	public void showDialog(Activity activity, String message, boolean confirm, DialogInterface.OnClickListener onYes) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message);
		if (confirm) {
			builder.setPositiveButton(activity.getString(R.string.yes), onYes);
			builder.setNegativeButton(activity.getString(R.string.no), null);
		} else {
			builder.setPositiveButton(android.R.string.ok, onYes);
		}
		builder.show();
	}

	/**
	 * Connects and logs in; blocks, so it runs off the UI thread. An unknown host key is put to the
	 * prompt and stored when accepted.
	 */
	public Session openSession(SshConnectionProfile profile, UserInfo prompt) throws JSchException {
		Session session = jsch.getSession(profile.user, profile.host, profile.port);
		if (profile.password.length() > 0)
			session.setPassword(profile.password);
		session.setUserInfo(prompt);
		session.setConfig("StrictHostKeyChecking", "ask");
		session.connect(30000);
		return session;
	}

	/**
	 * One entry per stored host key: host, key type and its SHA256 fingerprint.
	 */
	public List<String> getFingerprints() {
		List<String> fingerprints = new ArrayList<>();
		for (HostKey key : jsch.getHostKeyRepository().getHostKey()) {
			fingerprints.add(key.getHost() + " " + key.getType() + "\n" + key.getFingerPrint(jsch));
		}
		return fingerprints;
	}

	public void deleteAllFingerprints() {
		HostKeyRepository repository = jsch.getHostKeyRepository();
		for (HostKey key : repository.getHostKey()) {
			repository.remove(key.getHost(), key.getType());
		}
	}
}
