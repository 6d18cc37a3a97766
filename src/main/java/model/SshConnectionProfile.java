package model;

import java.io.Serializable;

/**
 * What TerminalActivity needs to open one connection. Serializable, so it travels as an Intent
 * extra. An empty password means the user is asked for it while connecting.
 */
public class SshConnectionProfile implements Serializable {
	public final String name;
	public final String host;
	public final String user;
	public final int port;
	public final String password;

	public SshConnectionProfile(String name, String host, String user, int port, String password) {
		this.name = name;
		this.host = host;
		this.user = user;
		this.port = port;
		this.password = password;
	}
}
