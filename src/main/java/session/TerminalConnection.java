package session;

import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.Session;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import connection.ConnectionManager;
import model.SshConnectionProfile;
import prompt.UserPrompt;
import termview.TermViewBase;

/**
 * One interactive shell over SSH. connect() blocks its thread for the whole session and hands the
 * shell's output to the listener. write, resize and stop may be called on the UI thread: the
 * socket work they cause runs on a writer thread.
 */
public class TerminalConnection implements TermViewBase.Client {

	public interface Listener {
		void onOutput(String text);

		// error is null when the shell ended by itself
		void onClosed(Exception error);
	}

	private final ConnectionManager manager;
	private final SshConnectionProfile profile;
	private final UserPrompt prompt;
	private final Listener listener;
	private final ExecutorService writer = Executors.newSingleThreadExecutor();
	private volatile Thread thread;
	private volatile Session sshSession;
	private volatile ChannelShell channel;
	private volatile OutputStream output;
	private volatile boolean stopped;
	private String termType = "vt100";
	private int columns = 80, rows = 24, width, height;

	public TerminalConnection(ConnectionManager manager, SshConnectionProfile profile, UserPrompt prompt, Listener listener) {
		this.manager = manager;
		this.profile = profile;
		this.prompt = prompt;
		this.listener = listener;
	}

	public void connect() {
		thread = Thread.currentThread();
		Exception error = null;
		try {
			sshSession = manager.openSession(profile, prompt);
			// stopped while logging in
			if (stopped)
				sshSession.disconnect();
			ChannelShell shell = (ChannelShell) sshSession.openChannel("shell");
			channel = shell;
			synchronized (this) {
				shell.setPtyType(termType);
				shell.setPtySize(columns, rows, width, height);
			}
			InputStream input = shell.getInputStream();
			OutputStream out = shell.getOutputStream();
			shell.connect(30000);
			// written to only once the channel is open
			output = out;
			Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8);
			char[] buffer = new char[4096];
			int count;
			while ((count = reader.read(buffer)) != -1) {
				listener.onOutput(new String(buffer, 0, count));
			}
		} catch (Exception e) {
			error = e;
		}
		if (!stopped)
			listener.onClosed(error);
		stop();
	}

	@Override
	public synchronized void setTermType(String termType) {
		this.termType = termType;
	}

	@Override
	public synchronized void write(final String text) {
		if (stopped)
			return;
		writer.execute(new Runnable() {
			@Override
			public void run() {
				OutputStream out = output;
				// text typed before the shell is open is dropped
				if (out == null)
					return;
				try {
					out.write(text.getBytes(StandardCharsets.UTF_8));
					out.flush();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public synchronized void resize(final int columns, final int rows, final int width, final int height) {
		this.columns = columns;
		this.rows = rows;
		this.width = width;
		this.height = height;
		if (stopped)
			return;
		writer.execute(new Runnable() {
			@Override
			public void run() {
				ChannelShell shell = channel;
				if (shell != null && shell.isConnected())
					shell.setPtySize(columns, rows, width, height);
			}
		});
	}

	/**
	 * Ends the session; later calls do nothing. A question still open is answered No.
	 */
	public synchronized void stop() {
		if (stopped)
			return;
		stopped = true;
		if (thread != null && thread != Thread.currentThread())
			thread.interrupt();
		writer.execute(new Runnable() {
			@Override
			public void run() {
				if (channel != null)
					channel.disconnect();
				if (sshSession != null)
					sshSession.disconnect();
			}
		});
		writer.shutdown();
	}
}
