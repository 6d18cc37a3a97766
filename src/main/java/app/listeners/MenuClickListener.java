/*
 * Click handler shared by many screens. An integer action code picks the behaviour, and two
 * untyped fields carry the objects that behaviour needs. Each case casts target and payload to the
 * types it expects, and then either opens an activity, shows a panel inside the host screen, or
 * changes a view. Several menu entries open the density activity instead of their content while
 * MainMenu.iconsLoaded is false. Any throwable from a case leaves onClick unchanged, through
 * rethrow.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradavel.MainActivity;
import com.dradavel.R;
import com.dradavel.about_app;
import com.dradavel.density;
import com.dradavel.file_management.file_management;
import com.dradavel.install_servers.install_servers;
import com.dradavel.learn_linux;
import com.dradavel.man_pages_library;
import com.dradavel.network_mng.networking_management;
import com.dradavel.process_mng.process_mng;
import com.dradavel.quiz.quiz_questions_activity;
import com.dradavel.quizzes;
import com.dradavel.scp.activities.FingerPrintList;
import com.dradavel.scp.activities.TerminalActivity;
import com.dradavel.search_func.search_activity;
import com.dradavel.what_is_new;

import app.ui.handlers.FingerPrintDismissListener;
import model.SshConnectionProfile;
import app.main.HideMenuTimer;
import app.main.MainMenu;

import java.util.Objects;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Chooses a case in onClick. Codes 0 to 8 have their own cases, and every other value goes to
     * the what_is_new handling in the default case.
     */
    public final int action;
    /**
     * The object acted on, such as an adapter, an activity or a layout. Its runtime type must
     * match what the chosen case casts it to, or a ClassCastException is thrown.
     */
    public final Object target;
    /**
     * The second object a case needs, such as the clicked item, a Button, a TextView or an
     * Activity. It is cast in the same way as target.
     */
    public final Object payload;

    /**
     * The argument order is target, payload, action. It differs from the field order, so callers
     * must match this signature.
     */
    public MenuClickListener(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        try {
            // All cases end with return, so control never falls from one case into the next.
            switch (this.action) {
                case 0: {
                    MainActivity.MainMenuAdapter menuAdapter = (MainActivity.MainMenuAdapter) this.target;
                    MainActivity.MainMenuItem mainMenuItem = (MainActivity.MainMenuItem) this.payload;
                    Objects.requireNonNull(menuAdapter);
                    // Item numbers are compared as strings, so "01" or " 1" match nothing. Items
                    // "2" and "4" open the density screen instead when MainMenu.iconsLoaded
                    // is false.
                    if (mainMenuItem.tag.equals("1")) {
                        menuAdapter.outer.startActivity(new Intent(menuAdapter.outer, learn_linux.class));
                    }
                    if (mainMenuItem.tag.equals("2")) {
                        if (MainMenu.iconsLoaded) {
                            menuAdapter.outer.startActivity(new Intent(menuAdapter.outer, man_pages_library.class));
                        } else {
                            menuAdapter.outer.startActivity(new Intent(menuAdapter.outer, density.class));
                        }
                    }
                    if (mainMenuItem.tag.equals("3")) {
                        MainActivity.MainLauncher mainLauncher = new MainActivity.MainLauncher();
                        MainActivity mainActivity = menuAdapter.outer;
                        mainLauncher.showPanel(mainActivity, "emulator", mainActivity.contentContainer);
                    }
                    if (mainMenuItem.tag.equals("4")) {
                        if (MainMenu.iconsLoaded) {
                            menuAdapter.outer.startActivity(new Intent(menuAdapter.outer,
                                    com.dradavel.scp.activities.MainActivity.class));
                        } else {
                            menuAdapter.outer.startActivity(new Intent(menuAdapter.outer, density.class));
                        }
                    }
                    if (mainMenuItem.tag.equals("5")) {
                        menuAdapter.outer.startActivity(new Intent(menuAdapter.outer, what_is_new.class));
                    }
                    if (mainMenuItem.tag.equals("6")) {
                        menuAdapter.outer.startActivity(new Intent(menuAdapter.outer, quizzes.class));
                    }
                    if (mainMenuItem.tag.equals("7")) {
                        menuAdapter.outer.startActivity(new Intent(menuAdapter.outer, search_activity.class));
                    }
                    if (mainMenuItem.tag.equals("8")) {
                        MainActivity.MainLauncher mainLauncher = new MainActivity.MainLauncher();
                        MainActivity mainActivity = menuAdapter.outer;
                        mainLauncher.showPanel(mainActivity, "more", mainActivity.contentContainer);
                    }
                    if (mainMenuItem.tag.equals("9")) {
                        menuAdapter.outer.startActivity(new Intent(menuAdapter.outer, about_app.class));
                    }
                    // Reached after every item, including numbers that matched no branch, so
                    // onMainScreen is always cleared.
                    MainActivity.onMainScreen = false;
                    return;
                }
                case 1: {
                    density densityActivity = (density) this.target;
                    Button button = (Button) this.payload;
                    Objects.requireNonNull(densityActivity);
                    // The button is disabled and enabled again within this same call, around the
                    // billing setup below.
                    button.setEnabled(false);
                    com.android.billingclient.api.a_2 billingClient = densityActivity.billingClient;
                    // An existing client is reused only when it is non-null and its a() call
                    // returns true. Otherwise a new b_2 is built with the density activity passed
                    // twice, stored back on the activity, and started through c() with a
                    // BillingConnectionListener.
                    if (billingClient != null && billingClient.a()) {
                        densityActivity.queryProducts();
                    } else {
                        com.android.billingclient.api.b_2 newClient = new com.android.billingclient.api.b_2(null, true,
                                densityActivity, densityActivity);
                        densityActivity.billingClient = newClient;
                        newClient.c(new BillingConnectionListener(densityActivity));
                    }
                    button.setEnabled(true);
                    return;
                }
                case 2: {
                    file_management.CommandAdapter commandAdapter = (file_management.CommandAdapter) this.target;
                    file_management.CommandItem commandItem = (file_management.CommandItem) this.payload;
                    Objects.requireNonNull(commandAdapter);
                    // Each string matches one tutorial, from "1" for cp through "8" for touch.
                    // Entries "4" and "8" open density instead while iconsLoaded is false.
                    if (commandItem.command.equals("1")) {
                        file_management.CommandTutorial commandTutorial = new file_management.CommandTutorial();
                        file_management fileManagement = commandAdapter.outer;
                        commandTutorial.showTutorial(fileManagement, "cp", fileManagement.frame);
                    }
                    if (commandItem.command.equals("2")) {
                        file_management.CommandTutorial commandTutorial = new file_management.CommandTutorial();
                        file_management fileManagement = commandAdapter.outer;
                        commandTutorial.showTutorial(fileManagement, "cd", fileManagement.frame);
                    }
                    if (commandItem.command.equals("3")) {
                        file_management.CommandTutorial commandTutorial = new file_management.CommandTutorial();
                        file_management fileManagement = commandAdapter.outer;
                        commandTutorial.showTutorial(fileManagement, "ls", fileManagement.frame);
                    }
                    if (commandItem.command.equals("4")) {
                        if (MainMenu.iconsLoaded) {
                            file_management.CommandTutorial commandTutorial = new file_management.CommandTutorial();
                            file_management fileManagement = commandAdapter.outer;
                            commandTutorial.showTutorial(fileManagement, "mkdir", fileManagement.frame);
                        } else {
                            commandAdapter.outer.startActivity(new Intent(commandAdapter.outer, density.class));
                        }
                    }
                    if (commandItem.command.equals("5")) {
                        file_management.CommandTutorial commandTutorial = new file_management.CommandTutorial();
                        file_management fileManagement = commandAdapter.outer;
                        commandTutorial.showTutorial(fileManagement, "mv", fileManagement.frame);
                    }
                    if (commandItem.command.equals("6")) {
                        file_management.CommandTutorial commandTutorial = new file_management.CommandTutorial();
                        file_management fileManagement = commandAdapter.outer;
                        commandTutorial.showTutorial(fileManagement, "rm", fileManagement.frame);
                    }
                    if (commandItem.command.equals("7")) {
                        file_management.CommandTutorial commandTutorial = new file_management.CommandTutorial();
                        file_management fileManagement = commandAdapter.outer;
                        commandTutorial.showTutorial(fileManagement, "stat", fileManagement.frame);
                    }
                    if (commandItem.command.equals("8")) {
                        if (MainMenu.iconsLoaded) {
                            file_management.CommandTutorial commandTutorial = new file_management.CommandTutorial();
                            file_management fileManagement = commandAdapter.outer;
                            commandTutorial.showTutorial(fileManagement, "touch", fileManagement.frame);
                        } else {
                            commandAdapter.outer.startActivity(new Intent(commandAdapter.outer, density.class));
                        }
                    }
                    // This flag is cleared for every command string, including ones that matched
                    // no branch.
                    file_management.isTop = false;
                    return;
                }
                case 3: {
                    RelativeLayout relativeLayout = (RelativeLayout) this.target;
                    Button button = (Button) this.payload;
                    // The layout fades to transparent over 1000 ms. The timer below is given 1000L
                    // for both of its time arguments, the same length as the fade, together with
                    // the layout and the button.
                    relativeLayout.animate().setDuration(1000L).alpha(0.0f);
                    new HideMenuTimer(1000L, 1000L, relativeLayout, button).start();
                    return;
                }
                case 4: {
                    process_mng.CommandAdapter commandAdapter = (process_mng.CommandAdapter) this.target;
                    process_mng.CommandItem commandItem = (process_mng.CommandItem) this.payload;
                    Objects.requireNonNull(commandAdapter);
                    // Keys "1" to "7" show the ps, top, jobs, bg, fg, kill and shutdown panels in
                    // panelContainer. Keys "1", "2" and "7" open density instead while iconsLoaded
                    // is false.
                    if (commandItem.key.equals("1")) {
                        if (MainMenu.iconsLoaded) {
                            process_mng.ProcessPanelLauncher panelLauncher = new process_mng.ProcessPanelLauncher();
                            process_mng processMng = commandAdapter.outer;
                            panelLauncher.showPanel(processMng, "ps", processMng.panelContainer);
                        } else {
                            commandAdapter.outer.startActivity(new Intent(commandAdapter.outer, density.class));
                        }
                    }
                    if (commandItem.key.equals("2")) {
                        if (MainMenu.iconsLoaded) {
                            process_mng.ProcessPanelLauncher panelLauncher = new process_mng.ProcessPanelLauncher();
                            process_mng processMng = commandAdapter.outer;
                            panelLauncher.showPanel(processMng, "top", processMng.panelContainer);
                        } else {
                            commandAdapter.outer.startActivity(new Intent(commandAdapter.outer, density.class));
                        }
                    }
                    if (commandItem.key.equals("3")) {
                        process_mng.ProcessPanelLauncher panelLauncher = new process_mng.ProcessPanelLauncher();
                        process_mng processMng = commandAdapter.outer;
                        panelLauncher.showPanel(processMng, "jobs", processMng.panelContainer);
                    }
                    if (commandItem.key.equals("4")) {
                        process_mng.ProcessPanelLauncher panelLauncher = new process_mng.ProcessPanelLauncher();
                        process_mng processMng = commandAdapter.outer;
                        panelLauncher.showPanel(processMng, "bg", processMng.panelContainer);
                    }
                    if (commandItem.key.equals("5")) {
                        process_mng.ProcessPanelLauncher panelLauncher = new process_mng.ProcessPanelLauncher();
                        process_mng processMng = commandAdapter.outer;
                        panelLauncher.showPanel(processMng, "fg", processMng.panelContainer);
                    }
                    if (commandItem.key.equals("6")) {
                        process_mng.ProcessPanelLauncher panelLauncher = new process_mng.ProcessPanelLauncher();
                        process_mng processMng = commandAdapter.outer;
                        panelLauncher.showPanel(processMng, "kill", processMng.panelContainer);
                    }
                    if (commandItem.key.equals("7")) {
                        if (MainMenu.iconsLoaded) {
                            process_mng.ProcessPanelLauncher panelLauncher = new process_mng.ProcessPanelLauncher();
                            process_mng processMng = commandAdapter.outer;
                            panelLauncher.showPanel(processMng, "shutdown", processMng.panelContainer);
                        } else {
                            commandAdapter.outer.startActivity(new Intent(commandAdapter.outer, density.class));
                        }
                    }
                    // The flag is cleared even when the key matched no panel.
                    process_mng.isMainView = false;
                    return;
                }
                case 5: {
                    quiz_questions_activity quizActivity = (quiz_questions_activity) this.target;
                    ((TextView) this.payload).setText(quizActivity.answers[quizActivity.questionIndex]);
                    return;
                }
                case 6: {
                    FingerPrintList fingerPrintList = (FingerPrintList) this.target;
                    Activity activity = (Activity) this.payload;
                    // The dialog gets the confirmation text, true as its third argument, and a
                    // FingerPrintDismissListener bound to the same list screen.
                    fingerPrintList.manager.showDialog(activity, fingerPrintList.getString(R.string.sure_delete_fingerprints), true, new FingerPrintDismissListener(fingerPrintList));
                    return;
                }
                case 7: {
                    com.dradavel.scp.activities.MainActivity mainActivity = (com.dradavel.scp.activities.MainActivity) this.target;
                    mainActivity.showPopup((Button) this.payload);
                    return;
                }
                case 8: {
                    com.dradavel.scp.activities.MainActivity.ConnectionAdapter connectionAdapter = (com.dradavel.scp.activities.MainActivity.ConnectionAdapter) this.target;
                    com.dradavel.scp.activities.MainActivity.Connection connection = (com.dradavel.scp.activities.MainActivity.Connection) this.payload;
                    Objects.requireNonNull(connectionAdapter);
                    // This static id is set before the intent is built, so TerminalActivity can
                    // read it even though it is not an extra.
                    TerminalActivity.connectionId = connection.id;
                    Activity activity = (Activity) connectionAdapter.getContext();
                    // The fields are packed in the order host, user, port, password, and the
                    // constructor below reads them by those indices.
                    String[] hostFields = {connection.host, connection.user, connection.port, connection.password};
                    Objects.requireNonNull(activity);
                    // The host string fills the first two arguments. The port string is parsed
                    // here, so a non-numeric port such as "22a" throws NumberFormatException
                    // before any activity starts.
                    SshConnectionProfile sshConnectionProfile = new SshConnectionProfile(
                            hostFields[0],
                            hostFields[0],
                            hostFields[1],
                            Integer.parseInt(hostFields[2]),
                            hostFields[3]
                    );
                    Intent intent = new Intent(activity, TerminalActivity.class);
                    // The profile is passed under this extra key, so the receiving activity must
                    // read the same key.
                    intent.putExtra("com.example.scp.PREFERENCE", sshConnectionProfile);
                    activity.startActivity(intent);
                    return;
                }
                default: {
                    what_is_new.CommandAdapter commandAdapter = (what_is_new.CommandAdapter) this.target;
                    what_is_new.CommandItem commandItem = (what_is_new.CommandItem) this.payload;
                    // This is cleared before the number is examined. Only items "8" and "9" set it
                    // back to true, so an unknown number leaves it false and does nothing else.
                    commandAdapter.outer.atMainScreen = false;
                    String number = commandItem.number;
                    Objects.requireNonNull(number);
                    int itemIndex;
                    // The string is mapped to a zero-based index. For example, "4" becomes 3,
                    // which shows the ss detail, and any other string becomes -1, which reaches
                    // the default case and returns.
                    switch (number) {
                        case "1":
                            itemIndex = 0;
                            break;
                        case "2":
                            itemIndex = 1;
                            break;
                        case "3":
                            itemIndex = 2;
                            break;
                        case "4":
                            itemIndex = 3;
                            break;
                        case "5":
                            itemIndex = 4;
                            break;
                        case "6":
                            itemIndex = 5;
                            break;
                        case "7":
                            itemIndex = 6;
                            break;
                        case "8":
                            itemIndex = 7;
                            break;
                        case "9":
                            itemIndex = 8;
                            break;
                        default:
                            itemIndex = -1;
                            break;
                    }
                    what_is_new screen = commandAdapter.outer;
                    Intent intent;
                    // Cases that show a view or open a link return directly. Only the gated cases
                    // 0, 2 and 4, when iconsLoaded is false, break out and reach the startActivity
                    // call after the switch.
                    switch (itemIndex) {
                        case 0:
                            if (MainMenu.iconsLoaded) {
                                new install_servers.InstallServerConfig().showInstallView(screen, "python", screen.frameLayout);
                                return;
                            }
                            intent = new Intent(commandAdapter.outer, density.class);
                            break;
                        case 1:
                            new install_servers.InstallServerConfig().showInstallView(screen, "java", screen.frameLayout);
                            return;
                        case 2:
                            if (MainMenu.iconsLoaded) {
                                new install_servers.InstallServerConfig().showInstallView(screen, "xrdp", screen.frameLayout);
                                return;
                            }
                            intent = new Intent(commandAdapter.outer, density.class);
                            break;
                        case 3:
                            new networking_management.CommandDetailHelper().showDetail(screen, "ss", screen.frameLayout);
                            return;
                        case 4:
                            if (MainMenu.iconsLoaded) {
                                new networking_management.CommandDetailHelper().showDetail(screen, "iproute", screen.frameLayout);
                                return;
                            }
                            intent = new Intent(commandAdapter.outer, density.class);
                            break;
                        case 5:
                            new networking_management.CommandDetailHelper().showDetail(screen, "dig", screen.frameLayout);
                            return;
                        case 6:
                            new networking_management.CommandDetailHelper().showDetail(screen, "iftop", screen.frameLayout);
                            return;
                        case 7:
                            // This opens a store listing through a market URI. If no activity
                            // handles that URI, startActivity throws, and the flag on the next
                            // line is not restored.
                            commandAdapter.outer.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.tools_free")));
                            commandAdapter.outer.atMainScreen = true;
                            return;
                        case 8:
                            commandAdapter.outer.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.ftpclient")));
                            commandAdapter.outer.atMainScreen = true;
                            return;
                        default:
                            return;
                    }
                    // This is reached only from a break above, and intent always targets density
                    // there.
                    commandAdapter.outer.startActivity(intent);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable is thrown again as is, with no wrapping. Checked exceptions
            // also pass through even though onClick declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original object is thrown as it
        // is. The RuntimeException return type only lets callers write "throw rethrow(thrown)".
        throw (T) thrown;
    }
}
