package com.dradavel.scp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.dradavel.R;
import com.dradavel.scp.activities.FingerPrintList;
import com.dradavel.scp.activities.MainActivity;
import com.dradavel.scp.activities.TerminalActivity;
import com.dradavel.scp.terminal.TerminalView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.listeners.ConnectionStore;
import connection.ConnectionManager;

/** SSH hosts, connect and known hosts against an SSH server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
// with Conscrypt installed the server's X25519 key exchange mixes providers and fails
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SshTest {
    private SshServer server;
    /**
     * Filled by terminal so after can destroy each terminal activity, and with it its connection,
     * before the server is stopped.
     */
    private final List<ActivityController<?>> terminals = new ArrayList<>();

    /** Shell that greets with its TERM, echoes input (controls as ^X) and prompts after Enter. */
    static class EchoShell implements Command, Runnable {
        InputStream in;
        OutputStream out;
        ExitCallback exit;
        String term;

        public void setInputStream(InputStream in) { this.in = in; }
        public void setOutputStream(OutputStream out) { this.out = out; }
        public void setErrorStream(OutputStream err) { }
        public void setExitCallback(ExitCallback exit) { this.exit = exit; }
        public void destroy(ChannelSession channel) { }

        /**
         * TERM comes from the environment the client sent. The echo loop runs on its own thread,
         * so start returns at once while the shell keeps serving the channel.
         */
        public void start(ChannelSession channel, Environment env) {
            term = env.getEnv().get("TERM");
            new Thread(this).start();
        }

        public void run() {
            try {
                // A client that sends TERM xterm gets "TERM=xterm\r\n$ "; the terminal's text
                // shows this as "TERM=xterm\n$ ", which is what the tests wait for.
                out.write(("TERM=" + term + "\r\n$ ").getBytes());
                out.flush();
                // The output is flushed after every byte, so each echo reaches the client at once;
                // the loop ends when read returns -1 as the channel closes.
                for (int b; (b = in.read()) != -1; out.flush()) {
                    // Enter starts a new prompt line. Control bytes are shown caret style through
                    // b ^ 64: 3 becomes "^C", 9 "^I", 27 "^[", and 127 becomes "^?".
                    if (b == '\r') out.write("\r\n$ ".getBytes());
                    else if (b < 32 || b == 127) out.write(new byte[] {'^', (byte) (b ^ 64)});
                    else out.write(b);
                }
            } catch (IOException ignored) {
            }
            // Reports exit status 0 whether input ended or an IOException stopped the loop.
            exit.onExit(0);
        }
    }

    @Before
    public void before() throws IOException {
        // the host list drops the "BC" provider (left as it is), so the server keeps to the JDK's
        System.setProperty("org.apache.sshd.security.provider.BC.enabled", "false");
        server = SshServer.setUpDefaultServer();
        server.setHost("127.0.0.1");
        // Port 0 lets the system choose a free port; the tests read it back with getPort.
        server.setPort(0);
        server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        // Only tester with secret is accepted, so a host saved with any other password fails at
        // authentication.
        server.setPasswordAuthenticator((user, password, session) -> "tester".equals(user) && "secret".equals(password));
        server.setShellFactory(channel -> new EchoShell());
        server.start();
        // as the main menu does before the SSH screen can open
        com.dradavel.MainActivity.helper = new ConnectionStore(RuntimeEnvironment.getApplication());
        // Cleared so that each test starts without a manager left over from a previous test.
        ConnectionManager.instance = null;
    }

    @After
    public void after() throws IOException {
        // Terminals are shut first so their sessions close while the server is still running;
        // stop(true) then stops the server at once without waiting.
        for (ActivityController<?> c : terminals) c.pause().stop().destroy();
        server.stop(true);
        System.clearProperty("org.apache.sshd.security.provider.BC.enabled");
        ConnectionManager.instance = null;
        com.dradavel.MainActivity.helper = null;
        // The database helper is closed before it is dropped so the next test can open the store
        // anew.
        ConnectionStore.dbHelper.close();
        ConnectionStore.dbHelper = null;
        TerminalActivity.connectionId = null;
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after 20 seconds with a message naming what was awaited. Each round runs the
        // main looper's pending work, then sleeps 20 ms to let the SSH threads move on.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void click(View v) {
        v.performClick();
        // Idling runs whatever the click posted to the main looper before the next check.
        shadowOf(getMainLooper()).idle();
    }

    private static void menuItem(int id) {
        // Acts on the most recently shown popup menu, so the popup must have been opened just
        // before.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idle();
    }

    private static void answer(AlertDialog dialog, int button) {
        click(dialog.getButton(button));
    }

    /** Waits for an alert dialog, other than the given one, whose message contains text. */
    private static AlertDialog dialogWith(String text) {
        // Polls until the newest alert dialog is showing and its message contains text;
        // String.valueOf turns a missing message into "null" so the check never fails on null.
        waitFor("dialog " + text, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && String.valueOf(shadowOf(d).getMessage()).contains(text);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Row i of the host list as laid out on screen. */
    private static View row(MainActivity ma, int i) {
        // Idling for 100 ms lets the list lay out its latest adapter changes, so child i is the
        // current row.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((ListView) ma.findViewById(R.id.connections_list)).getChildAt(i);
    }

    private static String rowText(MainActivity ma, int i) {
        return ((TextView) row(ma, i).findViewById(R.id.hostDescr)).getText().toString();
    }

    private static void fill(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private static MainActivity hostList() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void addHost(MainActivity ma, String password) {
        // The quickConnect button opens a popup; its saved-hosts item opens the form, which is
        // saved with the server's current port.
        click(ma.findViewById(R.id.quickConnect));
        menuItem(R.id.action_saved_hosts);
        Dialog d = ShadowDialog.getLatestDialog();
        fill(d, R.id.connectionNameField, "local");
        fill(d, R.id.hostNameField, "127.0.0.1");
        fill(d, R.id.portField, String.valueOf(server.getPort()));
        fill(d, R.id.usernameField, "tester");
        fill(d, R.id.passwordField, password);
        click(d.findViewById(R.id.button_save));
    }

    /** Taps the first saved host and opens the terminal it starts; Yes to the host key. */
    private TerminalActivity openFirstHost(MainActivity ma) {
        // The row tap starts TerminalActivity through an intent that terminal builds; the first
        // connection to this server asks whether to trust its host key.
        click(row(ma, 0));
        TerminalActivity ta = terminal(shadowOf(ma).getNextStartedActivity());
        answer(dialogWith("authenticity"), AlertDialog.BUTTON_POSITIVE);
        return ta;
    }

    private TerminalActivity terminal(Intent intent) {
        assertEquals(TerminalActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the terminal through resume, which is where the connection with the
        // intent's profile begins.
        ActivityController<TerminalActivity> c = Robolectric.buildActivity(TerminalActivity.class, intent).setup();
        terminals.add(c);
        return c.get();
    }

    private static void waitText(TerminalActivity ta, String text) {
        // The text is polled because echoes arrive from the SSH thread at their own pace.
        waitFor("terminal text " + text, () -> ta.terminalView.getText().contains(text));
    }

    @Test
    public void hostsAreAddedListedEditedAndDeleted() {
        MainActivity ma = hostList();
        click(ma.findViewById(R.id.quickConnect));
        menuItem(R.id.action_saved_hosts);
        Dialog d = ShadowDialog.getLatestDialog();
        int[] fields = {R.id.connectionNameField, R.id.hostNameField, R.id.portField, R.id.usernameField, R.id.passwordField};
        int[] toasts = {R.string.enter_a_connection, R.string.enter_a_hostname, R.string.enter_a_portnumber, R.string.enter_a_username, R.string.enter_a_password};
        String[] values = {"local", "127.0.0.1", "2222", "tester", "secret"};
        // Each save press is made with only the first i fields filled, so it must report the i-th
        // missing field and keep the form open; with nothing filled, the toast asks for a
        // connection name.
        for (int i = 0; i < fields.length; i++) {
            click(d.findViewById(R.id.button_save));
            assertEquals(ma.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            assertTrue(d.isShowing());
            fill(d, fields[i], values[i]);
        }
        // No connection is made here, so port 2222 does not need a server behind it.
        click(d.findViewById(R.id.button_save));
        assertFalse(d.isShowing());
        assertEquals("tester@127.0.0.1:2222", rowText(ma, 0));

        // long press: edit is prefilled and saves the change
        ListView list = ma.findViewById(R.id.connections_list);
        row(ma, 0).performLongClick();
        // Long press opens a popup whose item 0 edits the host and item 1 deletes it.
        menuItem(0);
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("secret", ((EditText) edit.findViewById(R.id.passwordField)).getText().toString());
        fill(edit, R.id.portField, "2200");
        click(edit.findViewById(R.id.button_save));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("tester@127.0.0.1:2200", rowText(ma, 0));

        // long press: delete asks first
        row(ma, 0).performLongClick();
        menuItem(1);
        answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void savedHostLogsInEchoesKeysAndDisconnects() {
        MainActivity ma = hostList();
        addHost(ma, "secret");
        TerminalActivity ta = openFirstHost(ma);
        // The greeting shows that the terminal sends TERM as xterm.
        waitText(ta, "TERM=xterm\n$ ");

        // The text goes through an input connection, as a soft keyboard's would; the Enter key
        // sends a carriage return, which the shell answers with a new prompt.
        ta.terminalView.onCreateInputConnection(new EditorInfo()).commitText("hello", 1);
        ta.terminalView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitText(ta, "$ hello\n$ ");

        // In this order the keys echo as 3, 9, 27 and the arrow sequences ESC [ A, B, D, C, giving
        // "^C^I^[^[[A^[[B^[[D^[[C".
        int[] keys = {R.id.button_ctrl_c, R.id.button_tab, R.id.button_esc, R.id.button_up, R.id.button_down, R.id.button_left, R.id.button_right};
        for (int key : keys) click(ta.findViewById(key));
        waitText(ta, "^C^I^[^[[A^[[B^[[D^[[C");

        click(ta.findViewById(R.id.button_keyboard));
        assertTrue(ta.keyboardShown);

        // back asks first and No keeps the session; menu, Disconnect, Yes stops it
        ta.onBackPressed();
        shadowOf(getMainLooper()).idle();
        answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ta.isFinishing());
        click(ta.findViewById(R.id.button_menu));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(getMainLooper()).idle();
        answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(ta.isFinishing());
        // Disconnecting must also end the session on the server side, not only finish the
        // activity.
        waitFor("server session closed", () -> server.getActiveSessions().isEmpty());
    }

    @Test
    public void quickConnectAsksForThePassword() {
        MainActivity ma = hostList();
        click(ma.findViewById(R.id.quickConnect));
        menuItem(R.id.quickConnect);
        Dialog d = ShadowDialog.getLatestDialog();
        // An empty field, a host without a user, and a port that is not a number all give the same
        // toast and keep the dialog open.
        for (String wrong : new String[] {"", "127.0.0.1", "tester@127.0.0.1:ssh"}) {
            fill(d, R.id.connectField, wrong);
            click(d.findViewById(R.id.quickConnect));
            assertEquals(ma.getString(R.string.ssh_enter_user_host), ShadowToast.getTextOfLatestToast());
            assertTrue(d.isShowing());
        }
        fill(d, R.id.connectField, "tester@127.0.0.1:" + server.getPort());
        click(d.findViewById(R.id.quickConnect));
        assertFalse(d.isShowing());
        TerminalActivity ta = terminal(shadowOf(ma).getNextStartedActivity());
        answer(dialogWith("authenticity"), AlertDialog.BUTTON_POSITIVE);
        // Quick connect stores no password, so after the host key is accepted a dialog asks for
        // one.
        AlertDialog password = dialogWith("Password for tester@127.0.0.1");
        ((EditText) shadowOf(password).getView()).setText("secret");
        answer(password, AlertDialog.BUTTON_POSITIVE);
        waitText(ta, "$ ");
        // The carriage return inside the text is enough to make the shell print a new prompt.
        ta.terminalView.onCreateInputConnection(new EditorInfo()).commitText("quick\r", 1);
        waitText(ta, "$ quick\n$ ");
    }

    @Test
    public void knownHostsFillAfterConnectAndDeleteEmptiesThem() {
        MainActivity ma = hostList();
        addHost(ma, "secret");
        TerminalActivity ta = openFirstHost(ma);
        waitText(ta, "$ ");
        click(ta.findViewById(R.id.button_menu));
        // Item 0 of the terminal menu starts the known-hosts list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent next = shadowOf(ta).getNextStartedActivity();
        assertEquals(FingerPrintList.class.getName(), next.getComponent().getClassName());
        FingerPrintList fl = Robolectric.buildActivity(FingerPrintList.class, next).setup().get();
        ListView keys = fl.findViewById(R.id.list_view);
        assertEquals(1, keys.getAdapter().getCount());
        // After one connection the list holds the server's key, keyed as "[host]:port" followed by
        // a space.
        assertTrue(keys.getAdapter().getItem(0).toString().startsWith("[127.0.0.1]:" + server.getPort() + " "));

        click(fl.findViewById(R.id.button_delete));
        answer(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, keys.getAdapter().getCount());
        // gone from the store too: a new start shows none, and the next connection asks again
        assertEquals(0, Robolectric.buildActivity(FingerPrintList.class, next).setup().get()
                .<ListView>findViewById(R.id.list_view).getAdapter().getCount());
        // Only passes if the authenticity prompt appears again, which it does only when the key is
        // no longer stored.
        openFirstHost(ma);
    }

    @Test
    public void terminalTypeCanBeSetBeforeAConnectionIsAssigned() {
        // Built with no connection attached, so setTermType must store the type on the view by
        // itself.
        TerminalView view = new TerminalView(RuntimeEnvironment.getApplication(), null);
        view.setTermType("xterm");
        assertEquals("xterm", view.termType);
    }

    @Test
    public void wrongPasswordAndRefusedHostKeyEndWithAMessage() {
        MainActivity ma = hostList();
        addHost(ma, "wrong");
        TerminalActivity ta = openFirstHost(ma);
        // The failure dialog's message is filled with "Auth" when the password is refused; OK
        // finishes the terminal.
        answer(dialogWith(ma.getString(R.string.ssh_connection_failed, "Auth")), AlertDialog.BUTTON_POSITIVE);
        assertTrue(ta.isFinishing());

        // with the stored key gone the key is unknown again; No ends the connection
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalActivity.class).putExtra("com.example.scp.PREFERENCE",
                new model.SshConnectionProfile("x", "127.0.0.1", "tester", server.getPort(), "secret"));
        // The manager exists here because the first connection made it; clearing its keys makes
        // the host key unknown again.
        ConnectionManager.instance.deleteAllFingerprints();
        TerminalActivity refused = terminal(intent);
        answer(dialogWith("authenticity"), AlertDialog.BUTTON_NEGATIVE);
        // Refusing the key ends the connection with "reject HostKey", and no fingerprint is stored
        // for it.
        answer(dialogWith(ma.getString(R.string.ssh_connection_failed, "reject HostKey")), AlertDialog.BUTTON_POSITIVE);
        assertTrue(refused.isFinishing());
        assertTrue(ConnectionManager.instance.getFingerprints().isEmpty());
    }
}
