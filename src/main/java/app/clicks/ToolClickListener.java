/*
 * Routes a tap on a row of one of several tutorial screens to whatever that row should open. The
 * constructor stores a kind selector, a target (an adapter, handler or activity) and a source (a
 * list item or an EditText); onClick casts both to the types that belong to that kind and matches
 * the item's string code against fixed literals. A match either asks the owning screen's loader to
 * show a page key in the screen's container or starts another activity, and many matches first
 * check the static MainMenu.iconsLoaded flag and start density instead when it is false. After
 * dispatching, most kinds clear a flag on the owning screen. Kind 2 checks an entered key against
 * an MD5 hex string built from device build fields, kind 7 hands a typed name to the quiz screen,
 * and kind 8 passes the tap to SearchAdapter.
 */
package app.clicks;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.main.MainMenu;

import com.dradavel.R;
import com.dradavel.commons.common_commands;
import com.dradavel.compressing.compressing_archiving;
import com.dradavel.density;
import com.dradavel.file_management.file_management;
import com.dradavel.install_servers.install_servers;
import com.dradavel.learn_linux;
import com.dradavel.network_mng.networking_management;
import com.dradavel.package_mng.package_management;
import com.dradavel.process_mng.process_mng;
import com.dradavel.quiz.quiz_questions_activity;
import com.dradavel.quizzes;
import com.dradavel.security_mng.security_management;
import com.dradavel.storage_management.storage_management;
import com.dradavel.user_mng.user_and_groups;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Has no state beyond three final fields set once in the constructor, so one instance always does
 * the same thing when clicked. Because one class serves every screen, the real types of target and
 * source are not checked here and depend entirely on kind; the casts in onClick are the only place
 * where that pairing is enforced.
 */
public final class ToolClickListener implements View.OnClickListener {
// Selects which screen's click handling runs
public final int kind;
    /**
     * Typed as Object and cast in onClick: a CommandAdapter, TopicAdapter or choice handler whose
     * owner field is the screen, the quizzes or density activity for kinds 7 and 2, or a
     * SearchAdapter for kind 8.
     */
    public final Object target;
    /**
     * Also cast per kind: usually the tapped list item whose string code picks the page, but an
     * EditText for kinds 2 and 7 and a SearchItem for kind 8.
     */
    public final Object source;
    /**
     * The parameter order (target, source, kind) differs from the field order, so callers must
     * pass kind last. Nothing is validated here: a kind that does not fit the objects passed only
     * fails later, at the first click, as a ClassCastException from the matching case.
     */
    public ToolClickListener(Object target, Object source,int kind)
    {
        this.kind=kind;

        this.target=target;

        this.source=source;
    }

    @Override
    public final void onClick(View view) {
        // Java matches switch labels by value, not by their order in the source, so the default
        // placed in the middle still catches only kinds that have no label, meaning any value
        // other than 0 through 10, negatives included.
        switch (kind) {
            // Kind 0 serves the common commands screen: the adapter gives access to the owning
            // activity and its contentFrame, and the item carries the string code of the tapped
            // command.
            case 0: {
                final common_commands.CommandAdapter adapter = (common_commands.CommandAdapter) this.target;
                final common_commands.CommandItem item = (common_commands.CommandItem) this.source;
                // The codes are compared with independent ifs rather than else-if, but since they
                // are distinct literals at most one can match a given code. equals compares
                // content, and a null code would throw NullPointerException here before any branch
                // runs.
                if (item.code.equals("1")) {
                    // A fresh loader is created for every click and dropped afterwards, so it
                    // keeps nothing between taps; all state it needs comes in through the owner
                    // and container arguments.
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    // Passes the owner both as the screen to act on and, through
                    // owner.contentFrame, as the parent view, so the page is shown inside the
                    // current activity rather than in a new one.
                    loader.showCommandPage(owner, "alias", owner.contentFrame);
                }

                if (item.code.equals("2")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "apropos", owner.contentFrame);
                }

                if (item.code.equals("3")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "at", owner.contentFrame);
                }

                if (item.code.equals("4")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "cat", owner.contentFrame);
                }
                // Gated entry: the page is shown only when MainMenu.iconsLoaded is true at the
                // moment of the tap, because the static flag is read on each click rather than
                // cached in this listener.
                if (item.code.equals("5")) {
                    if (MainMenu.iconsLoaded) {
                        final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                        final common_commands owner = adapter.owner;
                        loader.showCommandPage(owner, "crontab", owner.contentFrame);
                    } else {
                        // When the flag is false the crontab page is not shown at all; the density
                        // activity is started with the owner as its context instead, and the
                        // atRootScreen flag below is still cleared.
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.code.equals("6")) {
                    if (MainMenu.iconsLoaded) {
                        final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                        final common_commands owner = adapter.owner;
                        loader.showCommandPage(owner, "curl", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.code.equals("7")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "date", owner.contentFrame);
                }
                if (item.code.equals("8")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "echo", owner.contentFrame);
                }
                if (item.code.equals("9")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "diff", owner.contentFrame);
                }
                // The code is matched as text, not as a number, so "10" matches here while
                // something like "010" or " 10" matches no branch and leaves the screen with only
                // the flag change below.
                if (item.code.equals("10")) {
                    if (MainMenu.iconsLoaded) {
                        final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                        final common_commands owner = adapter.owner;
                        loader.showCommandPage(owner, "find", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.code.equals("11")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "head", owner.contentFrame);
                }
                if (item.code.equals("12")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "help", owner.contentFrame);
                }
                if (item.code.equals("13")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "hostname", owner.contentFrame);
                }

                if (item.code.equals("14")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "info", owner.contentFrame);
                }
                if (item.code.equals("15")) {
                    if (MainMenu.iconsLoaded) {
                        final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                        final common_commands owner = adapter.owner;
                        loader.showCommandPage(owner, "journal", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.code.equals("16")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "locate", owner.contentFrame);
                }
                if (item.code.equals("17")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "man", owner.contentFrame);
                }
                if (item.code.equals("18")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "more", owner.contentFrame);
                }
                if (item.code.equals("19")) {
                    if (MainMenu.iconsLoaded) {
                        final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                        final common_commands owner = adapter.owner;
                        loader.showCommandPage(owner, "sed", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.code.equals("20")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "sort", owner.contentFrame);
                }
                if (item.code.equals("21")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "su", owner.contentFrame);
                }
                if (item.code.equals("22")) {
                    if (MainMenu.iconsLoaded) {
                        final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                        final common_commands owner = adapter.owner;
                        loader.showCommandPage(owner, "systemctl", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.code.equals("23")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "type", owner.contentFrame);
                }
                if (item.code.equals("24")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    // For code 24 the page key passed is "timedate", so the key the loader
                    // receives is whatever literal is written here and does not have to equal the
                    // command name shown in the list.
                    loader.showCommandPage(owner, "timedate", owner.contentFrame);
                }
                if (item.code.equals("25")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "which", owner.contentFrame);
                }
                if (item.code.equals("26")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "whatis", owner.contentFrame);
                }
                if (item.code.equals("27")) {
                    if (MainMenu.iconsLoaded) {
                        final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                        final common_commands owner = adapter.owner;
                        loader.showCommandPage(owner, "wget", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.code.equals("28")) {
                    if (MainMenu.iconsLoaded) {
                        final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                        final common_commands owner = adapter.owner;
                        loader.showCommandPage(owner, "xargs", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.code.equals("29")) {
                    final common_commands.CommandPageLoader loader = new common_commands.CommandPageLoader();
                    final common_commands owner = adapter.owner;
                    loader.showCommandPage(owner, "awk", owner.contentFrame);
                }

                // Set after every click of this kind, including a code that matched nothing or a
                // gated item that started density instead, so the screen's static flag says the
                // root list was left whether or not a page actually opened.
                common_commands.atRootScreen = false;
                return;
            }
            // Kind 5, networking, uses a string switch instead of chained ifs; Java matches it by
            // hashCode and then equals, and a null code would throw NullPointerException here just
            // as equals would.
            case 5: {
                // The networking screen calls its helper method showDetail and its container
                // detailContainer, so each kind must use the member names of its own owning class.
                final networking_management.CommandAdapter adapter = (networking_management.CommandAdapter) this.target;
                final networking_management.CommandItem item = (networking_management.CommandItem) this.source;
                switch (item.code) {
                    case "1": {
                        final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                        final networking_management owner = adapter.owner;
                        helper.showDetail(owner, "ifcfg", owner.detailContainer);
                        break;
                    }
                    case "2": {
                        if (MainMenu.iconsLoaded) {
                            final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                            final networking_management owner = adapter.owner;
                            helper.showDetail(owner, "nmtui", owner.detailContainer);
                            // This break leaves the string switch directly; the break after the
                            // else is reached only on the gated path, and both paths continue at
                            // the flag assignment after the switch.
                            break;
                        } else {
                            // With iconsLoaded false the nmtui detail is skipped and density is
                            // started with the networking activity as its context.
                            adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                        }
                        break;
                    }
                    case "3": {
                        if (MainMenu.iconsLoaded) {
                            final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                            final networking_management owner = adapter.owner;
                            helper.showDetail(owner, "nmcli", owner.detailContainer);
                            break;
                        } else {
                            adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                        }
                        break;
                    }
                    case "4": {
                        final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                        final networking_management owner = adapter.owner;
                        // Code 4 shows the page key "withfile"; keys like this one are passed
                        // straight to showDetail, which is the only place they are interpreted.
                        helper.showDetail(owner, "withfile", owner.detailContainer);
                        break;
                    }
                    case "5": {
                        final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                        final networking_management owner = adapter.owner;
                        helper.showDetail(owner, "ping", owner.detailContainer);
                        break;
                    }
                    case "6": {
                        final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                        final networking_management owner = adapter.owner;
                        helper.showDetail(owner, "nslookup", owner.detailContainer);
                        break;
                    }
                    case "7": {
                        if (MainMenu.iconsLoaded) {
                            final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                            final networking_management owner = adapter.owner;
                            helper.showDetail(owner, "scp", owner.detailContainer);
                            break;
                        } else {
                            adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                        }
                        break;
                    }
                    case "8": {
                        if (MainMenu.iconsLoaded) {
                            final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                            final networking_management owner = adapter.owner;
                            helper.showDetail(owner, "resync", owner.detailContainer);
                            break;
                        } else {
                            adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                        }
                        break;
                    }
                    case "9": {
                        final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                        final networking_management owner = adapter.owner;
                        helper.showDetail(owner, "netstat", owner.detailContainer);
                        break;
                    }
                    case "10": {
                        final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                        final networking_management owner = adapter.owner;
                        helper.showDetail(owner, "ss", owner.detailContainer);
                        break;
                    }
                    case "11": {
                        if (MainMenu.iconsLoaded) {
                            final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                            final networking_management owner = adapter.owner;
                            helper.showDetail(owner, "iproute", owner.detailContainer);
                            break;
                        } else {
                            adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                        }
                        break;
                    }
                    case "12": {
                        final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                        final networking_management owner = adapter.owner;
                        helper.showDetail(owner, "dig", owner.detailContainer);
                        break;
                    }
                    case "13": {
                        final networking_management.CommandDetailHelper helper = new networking_management.CommandDetailHelper();
                        final networking_management owner = adapter.owner;
                        helper.showDetail(owner, "iftop", owner.detailContainer);
                        break;
                    }
                }
                // Cleared after the switch, so it runs once per click of this kind whatever the id
                // was, including the gated and unmatched paths.
                networking_management.atRootScreen = false;
                return;
            }

            // Kind 6, package management, takes a choice handler instead of an adapter and reads
            // the item's key field rather than code; the owner is reached through handler.owner.
            case 6: {
                final package_management.PackageChoiceHandler handler = (package_management.PackageChoiceHandler) this.target;
                final package_management.PackageChoice item = (package_management.PackageChoice) this.source;
                if (item.key.equals("1")) {
                    if (MainMenu.iconsLoaded) {
                        final package_management.PackageCommandRunner runner = new package_management.PackageCommandRunner();
                        final package_management owner = handler.owner;
                        // openSection places the section in owner.frameContainer; "dnf" is shown
                        // only when iconsLoaded is true, otherwise density is started in its
                        // place.
                        runner.openSection(owner, "dnf", owner.frameContainer);
                    } else {
                        handler.owner.startActivity(new Intent(handler.owner, density.class));
                    }
                }

                if (item.key.equals("2")) {
                    final package_management.PackageCommandRunner runner = new package_management.PackageCommandRunner();
                    final package_management owner = handler.owner;
                    runner.openSection(owner, "yum", owner.frameContainer);
                }

                if (item.key.equals("3")) {
                    final package_management.PackageCommandRunner runner = new package_management.PackageCommandRunner();
                    final package_management owner = handler.owner;
                    runner.openSection(owner, "rpm", owner.frameContainer);
                }

                if (item.key.equals("4")) {
                    if (MainMenu.iconsLoaded) {
                        final package_management.PackageCommandRunner runner = new package_management.PackageCommandRunner();
                        final package_management owner = handler.owner;
                        runner.openSection(owner, "apt_get", owner.frameContainer);
                    } else {
                        handler.owner.startActivity(new Intent(handler.owner, density.class));
                    }
                }
                if (item.key.equals("5")) {
                    if (MainMenu.iconsLoaded) {
                        final package_management.PackageCommandRunner runner = new package_management.PackageCommandRunner();
                        final package_management owner = handler.owner;
                        runner.openSection(owner, "dpkg", owner.frameContainer);
                    } else {
                        handler.owner.startActivity(new Intent(handler.owner, density.class));
                    }
                }
                if (item.key.equals("6")) {
                    final package_management.PackageCommandRunner runner = new package_management.PackageCommandRunner();
                    final package_management owner = handler.owner;
                    // Key 6 opens the "repos" section without checking iconsLoaded, like keys 2
                    // and 3.
                    runner.openSection(owner, "repos", owner.frameContainer);
                }
                // This screen names its flag atMainMenu; it is cleared for every key, matched or
                // not.
                package_management.atMainMenu = false;
                return;
            }


            // Kind 1, compressing and archiving, has four keys and no iconsLoaded check, so every
            // matched key shows its tutorial straight away.
            case 1: {
                final compressing_archiving.CommandAdapter adapter = (compressing_archiving.CommandAdapter) this.target;
                final compressing_archiving.CommandItem item = (compressing_archiving.CommandItem) this.source;
                if (item.key.equals("1")) {
                    final compressing_archiving.TutorialHelper helper = new compressing_archiving.TutorialHelper();
                    final compressing_archiving owner = adapter.owner;
                    // showTutorial gets the owner and its contentFrame; the page key picks which
                    // tutorial is shown.
                    helper.showTutorial(owner, "bzip", owner.contentFrame);
                }

                if (item.key.equals("2")) {
                    final compressing_archiving.TutorialHelper helper = new compressing_archiving.TutorialHelper();
                    final compressing_archiving owner = adapter.owner;
                    helper.showTutorial(owner, "gzip", owner.contentFrame);
                }
                if (item.key.equals("3")) {
                    final compressing_archiving.TutorialHelper helper = new compressing_archiving.TutorialHelper();
                    final compressing_archiving owner = adapter.owner;
                    helper.showTutorial(owner, "tar", owner.contentFrame);
                }
                if (item.key.equals("4")) {
                    final compressing_archiving.TutorialHelper helper = new compressing_archiving.TutorialHelper();
                    final compressing_archiving owner = adapter.owner;
                    helper.showTutorial(owner, "zip", owner.contentFrame);
                }
                // The flag here is isAtRoot; like the others it is a static on the screen class,
                // set false after any key of this kind.
                compressing_archiving.isAtRoot = false;
                return;
            }

            // Kind 4 drives the learn_linux topic list, which mixes two kinds of rows: some ids
            // show a topic inside owner.contentFrame, others start the activity of a whole section
            // such as common_commands or file_management.
            case 4: {
                final learn_linux.TopicAdapter adapter = (learn_linux.TopicAdapter) this.target;
                final learn_linux.TopicItem item = (learn_linux.TopicItem) this.source;
                if (item.id.equals("1")) {
                    final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                    final learn_linux owner = adapter.owner;
                    launcher.showTopic(owner, "about", owner.contentFrame);
                }
                if (item.id.equals("2")) {
                    final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                    final learn_linux owner = adapter.owner;
                    launcher.showTopic(owner, "install_simple", owner.contentFrame);
                }
                if (item.id.equals("3")) {
                    final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                    final learn_linux owner = adapter.owner;
                    launcher.showTopic(owner, "install_advance", owner.contentFrame);
                }
                if (item.id.equals("4")) {
                    final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                    final learn_linux owner = adapter.owner;
                    launcher.showTopic(owner, "update", owner.contentFrame);

                }
                if (item.id.equals("5")) {
                    // Topics 5, 14 and 23 are the gated ones in this kind; with iconsLoaded false
                    // they start density instead of showing the topic.
                    if (MainMenu.iconsLoaded) {
                        final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                        final learn_linux owner = adapter.owner;
                        launcher.showTopic(owner, "gnome", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.id.equals("6")) {
                    final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                    final learn_linux owner = adapter.owner;
                    launcher.showTopic(owner, "boot", owner.contentFrame);
                }
                if (item.id.equals("7")) {
                    final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                    final learn_linux owner = adapter.owner;
                    launcher.showTopic(owner, "structure", owner.contentFrame);
                }
                if (item.id.equals("8")) {
                    // Ids 8, 9, 11, 15 to 18 and 20 to 22 start another activity with the
                    // learn_linux owner as the Intent's context, without checking iconsLoaded; the
                    // current topic list stays where it was.
                    adapter.owner.startActivity(new Intent(adapter.owner, common_commands.class));
                }
                if (item.id.equals("9")) {
                    adapter.owner.startActivity(new Intent(adapter.owner, file_management.class));
                }
                if (item.id.equals("10")) {
                    final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                    final learn_linux owner = adapter.owner;
                    launcher.showTopic(owner, "permission", owner.contentFrame);
                }
                if (item.id.equals("11")) {
                    adapter.owner.startActivity(new Intent(adapter.owner, compressing_archiving.class));
                }

                if (item.id.equals("12")) {
                    final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                    final learn_linux owner = adapter.owner;
                    launcher.showTopic(owner, "wildcards", owner.contentFrame);
                }
                if (item.id.equals("13")) {
                    final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                    final learn_linux owner = adapter.owner;
                    launcher.showTopic(owner, "redirection", owner.contentFrame);
                }

                if (item.id.equals("14")) {
                    if (MainMenu.iconsLoaded) {
                        final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                        final learn_linux owner = adapter.owner;
                        launcher.showTopic(owner, "vieditor", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.id.equals("15")) {
                    adapter.owner.startActivity(new Intent(adapter.owner, user_and_groups.class));
                }
                if (item.id.equals("16")) {
                    adapter.owner.startActivity(new Intent(adapter.owner, process_mng.class));
                }
                if (item.id.equals("17")) {
                    adapter.owner.startActivity(new Intent(adapter.owner, package_management.class));
                }
                if (item.id.equals("18")) {
                    adapter.owner.startActivity(new Intent(adapter.owner, storage_management.class));
                }
                if (item.id.equals("19")) {
                    final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                    final learn_linux owner = adapter.owner;
                    launcher.showTopic(owner, "driver", owner.contentFrame);
                }
                if (item.id.equals("20")) {

                    // Id 20 starts the networking_management activity, whose own list taps are
                    // handled by kind 5 when the listener is built with that kind.
                    adapter.owner.startActivity(new Intent(adapter.owner, networking_management.class));
                }
                if (item.id.equals("21")) {
                    adapter.owner.startActivity(new Intent(adapter.owner, security_management.class));
                }
                if (item.id.equals("22")) {
                    adapter.owner.startActivity(new Intent(adapter.owner, install_servers.class));
                }
                if (item.id.equals("23")) {
                    if (MainMenu.iconsLoaded) {
                        final learn_linux.TopicScreenLauncher launcher = new learn_linux.TopicScreenLauncher();
                        final learn_linux owner = adapter.owner;
                        launcher.showTopic(owner, "logging", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                // Unlike the other kinds this clears an instance field on the owner rather than a
                // static, and it happens even when the tap started another activity rather than
                // showing a topic.
                adapter.owner.isMenuShowing = false;
                return;
            }

            // Kind 7 starts a quiz: target is the quizzes activity and source is the EditText
            // where the user typed a name.
            case 7: {
                quizzes activity = (quizzes) this.target;
                EditText editText = (EditText) this.source;

                // The text is taken as typed, with no trim or empty check, so an empty field sends
                // an empty string and surrounding spaces are kept.
                String name = editText.getText().toString();

                // Builds the Intent from the application context; the activity itself then starts
                // it, so the new screen opens on top of the quizzes screen's task.
                Intent intent = new Intent(activity.getApplicationContext(), quiz_questions_activity.class);

                // The name travels as a string extra under the key "myname"; any screen reading it
                // must use this same key string.
                intent.putExtra("myname", name);

                activity.startActivity(intent);
                return;
            }

            // Kind 8 does no matching here and hands the adapter, item and tapped view to the
            // static SearchAdapter.handleItemClick, which decides what the search result opens.
            case 8:
                app.core.search.SearchAdapter.handleItemClick((app.core.search.SearchAdapter) this.target, (app.core.search.SearchItem) this.source, view);
                return;

            // Kind 3 lists installable servers; target is a choice handler whose owner exposes
            // container, and the item's id picks the server page.
            case 3: {
                final install_servers.ServerInstallChoiceHandler handler = (install_servers.ServerInstallChoiceHandler) this.target;
                final install_servers.ServerItem item = (install_servers.ServerItem) this.source;
                // These case labels have no braces, so all of them share one block scope; that is
                // why each branch declares its own numbered config and owner variables, because
                // reusing a name would not compile.
                switch (item.id) {
                    case "1":
                        // Id 1, apache, is shown without checking iconsLoaded, as are ids 5, 6, 10
                        // and 12.
                        final install_servers.InstallServerConfig config = new install_servers.InstallServerConfig();
                        final install_servers owner1 = handler.owner;
                        config.showInstallView(owner1, "apache", owner1.container);
                        break;
                    case "2":
                        if (MainMenu.iconsLoaded) {
                            final install_servers.InstallServerConfig config2 = new install_servers.InstallServerConfig();
                            final install_servers owner2 = handler.owner;
                            config2.showInstallView(owner2, "php", owner2.container);
                        } else {
                            handler.owner.startActivity(new Intent(handler.owner, density.class));
                        }
                        break;
                    case "3":
                        if (MainMenu.iconsLoaded) {
                            final install_servers.InstallServerConfig config3 = new install_servers.InstallServerConfig();
                            final install_servers owner3 = handler.owner;
                            config3.showInstallView(owner3, "mysql", owner3.container);
                        } else {
                            handler.owner.startActivity(new Intent(handler.owner, density.class));
                        }
                        break;
                    case "4":
                        if (MainMenu.iconsLoaded) {
                            final install_servers.InstallServerConfig config4 = new install_servers.InstallServerConfig();
                            final install_servers owner4 = handler.owner;
                            config4.showInstallView(owner4, "phpmyadmin", owner4.container);
                        } else {
                            handler.owner.startActivity(new Intent(handler.owner, density.class));
                        }
                        break;
                    case "5":
                        final install_servers.InstallServerConfig config5 = new install_servers.InstallServerConfig();
                        final install_servers owner5 = handler.owner;
                        config5.showInstallView(owner5, "samba", owner5.container);
                        break;
                    case "6":
                        final install_servers.InstallServerConfig config6 = new install_servers.InstallServerConfig();
                        final install_servers owner6 = handler.owner;
                        config6.showInstallView(owner6, "vsftpd", owner6.container);
                        break;
                    case "7":
                        if (MainMenu.iconsLoaded) {
                            final install_servers.InstallServerConfig config7 = new install_servers.InstallServerConfig();
                            final install_servers owner7 = handler.owner;
                            config7.showInstallView(owner7, "kvm", owner7.container);
                        } else {
                            handler.owner.startActivity(new Intent(handler.owner, density.class));
                        }
                        break;
                    case "8":
                        if (MainMenu.iconsLoaded) {
                            final install_servers.InstallServerConfig config8 = new install_servers.InstallServerConfig();
                            final install_servers owner8 = handler.owner;
                            config8.showInstallView(owner8, "radius", owner8.container);
                        } else {
                            handler.owner.startActivity(new Intent(handler.owner, density.class));
                        }
                        break;
                    case "9":
                        if (MainMenu.iconsLoaded) {
                            final install_servers.InstallServerConfig config9 = new install_servers.InstallServerConfig();
                            final install_servers owner9 = handler.owner;
                            config9.showInstallView(owner9, "dhcp", owner9.container);
                        } else {
                            handler.owner.startActivity(new Intent(handler.owner, density.class));
                        }
                        break;
                    case "10":
                        final install_servers.InstallServerConfig config10 = new install_servers.InstallServerConfig();
                        final install_servers owner10 = handler.owner;
                        config10.showInstallView(owner10, "tftp", owner10.container);
                        break;
                    case "11":
                        if (MainMenu.iconsLoaded) {
                            final install_servers.InstallServerConfig config11 = new install_servers.InstallServerConfig();
                            final install_servers owner11 = handler.owner;
                            config11.showInstallView(owner11, "python", owner11.container);
                        } else {
                            handler.owner.startActivity(new Intent(handler.owner, density.class));
                        }
                        break;
                    case "12":
                        final install_servers.InstallServerConfig config12 = new install_servers.InstallServerConfig();
                        final install_servers owner12 = handler.owner;
                        config12.showInstallView(owner12, "java", owner12.container);
                        break;
                    case "13":
                        if (MainMenu.iconsLoaded) {
                            final install_servers.InstallServerConfig config13 = new install_servers.InstallServerConfig();
                            final install_servers owner13 = handler.owner;
                            config13.showInstallView(owner13, "xrdp", owner13.container);
                        } else {
                            handler.owner.startActivity(new Intent(handler.owner, density.class));
                        }
                        break;
                    case "14":
                        // Id 14 only shows a short toast built from the cooming_soon string
                        // resource and opens nothing.
                        Toast.makeText(handler.owner, handler.owner.getString(R.string.cooming_soon), Toast.LENGTH_SHORT).show();
                        break;
                }
                // canFinish is cleared after every id, including 14 and unmatched ones, so the
                // screen treats any tap in the list as having left its main state.
                install_servers.canFinish = false;
                return;
            }

            // Kind 9, security management, keeps non-final locals and uses SectionLoader.show with
            // the owner's contentFrame; keys 1 and 2 are gated on iconsLoaded.
            case 9: {
                security_management.CommandAdapter adapter = (security_management.CommandAdapter) this.target;
                security_management.CommandItem item = (security_management.CommandItem) this.source;

                if (item.key.equals("1")) {
                    if (MainMenu.iconsLoaded) {
                        security_management.SectionLoader loader = new security_management.SectionLoader();
                        security_management owner = adapter.owner;
                        loader.show(owner, "iptables", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }
                if (item.key.equals("2")) {
                    if (MainMenu.iconsLoaded) {
                        security_management.SectionLoader loader = new security_management.SectionLoader();
                        security_management owner = adapter.owner;
                        loader.show(owner, "firewalld", owner.contentFrame);
                    } else {
                        adapter.owner.startActivity(new Intent(adapter.owner, density.class));
                    }
                }

                if (item.key.equals("3")) {
                    security_management.SectionLoader loader = new security_management.SectionLoader();
                    security_management owner = adapter.owner;
                    loader.show(owner, "ssh", owner.contentFrame);
                }

                if (item.key.equals("4")) {
                    security_management.SectionLoader loader = new security_management.SectionLoader();
                    security_management owner = adapter.owner;
                    loader.show(owner, "telnet", owner.contentFrame);
                }

                if (item.key.equals("5")) {

                    // Key 5 shows a toast through the overload that takes the resource id
                    // directly, unlike kind 3 which resolves the string with getString first; both
                    // display the same cooming_soon text.
                    Toast.makeText(adapter.owner, R.string.cooming_soon, Toast.LENGTH_SHORT).show();
                }
                if (item.key.equals("6")) {
                    security_management.SectionLoader loader = new security_management.SectionLoader();
                    security_management owner = adapter.owner;
                    loader.show(owner, "hack", owner.contentFrame);
                }
                // The flag here is mainScreenVisible, set false after any key of this kind.
                security_management.mainScreenVisible = false;
                return;
            }


            // Kind 10 is handled in handleStorageClick, which reads target and source from the
            // fields, so the view is the only thing passed along.
            case 10:
                handleStorageClick(view);
                return;

            default:
                // Any kind without its own label ends up here and is treated as a user and groups
                // click, so the casts in handleUserClick throw ClassCastException if the objects
                // passed belong to another screen.
                handleUserClick(view);
                return;

            // Kind 2 checks a key typed into the EditText on the density screen and unlocks that
            // screen when it matches the value computed below.
            case 2: {
                final density adapter2 = (density) this.target;
                final EditText editText2 = (EditText) this.source;
                // The typed text is compared exactly as entered: no trimming and no case folding,
                // so a trailing space or an uppercase letter makes an otherwise right key fail.
                final String s = editText2.getText().toString();
                // The expected key is the MD5 hex of the device board and model with fixed text around them
                final StringBuilder append = new StringBuilder().append(Build.BOARD).append("s jic");
                final String model = Build.MODEL;
                final String t = model;
                final String string = "t.h.e.e";
                // Joins board, first literal, model and second literal in that order; changing the
                // order or either literal changes every expected key.
                final String s2 = append.append(t).append(string).toString();
                String string2 = null;
                try {
                    // Encodes with UTF-8 explicitly so the bytes, and therefore the digest, do not
                    // depend on the device's default charset when the build fields hold non-ASCII
                    // text.
                    byte[] bytes = s2.getBytes(StandardCharsets.UTF_8);
                    final MessageDigest instance = MessageDigest.getInstance("MD5");
                    // MD5 always yields 16 bytes, so the hex string built below is always 32
                    // characters long.
                    final byte[] digest = instance.digest(bytes);
                    final StringBuilder sb = new StringBuilder();
                    // Walks every digest byte once, appending two hex digits per byte in order.
                    for (int length = digest.length, i = 0; i < length; ++i) {
                        // Masking with 0xFF makes the byte unsigned and OR-ing in 0x100 forces
                        // three hex digits, then substring(1, 3) keeps the last two; byte 5 gives
                        // 0x105, "105", "05", and byte -1 gives 0x1FF, "1ff", "ff", so leading
                        // zeros are kept and letters are lowercase.
                        sb.append(Integer.toHexString((digest[i] & 0xFF) | 0x100).substring(1, 3));
                    }
                    string2 = sb.toString();
                } catch (NoSuchAlgorithmException ex) {
                }
                // Compares the computed lowercase hex with the typed text; because equals is
                // case-sensitive, a key typed in uppercase does not match.
                if (string2.equals(s)) {
                    // On a match unlock is called on the density activity, which decides what
                    // unlocking does.
                    adapter2.unlock();
                } else {
                    // On a mismatch only a short toast with the invalid_license_number resource is
                    // shown; the field is left as typed so the user can correct it.
                    Toast.makeText(adapter2, R.string.invalid_license_number, Toast.LENGTH_SHORT).show();
                }
                return;
            }


        }
    }
    /**
     * Handles kind 10, the storage screen, in the same way as the inline kinds: cast target and
     * source, match the item's command field, then show a detail page in owner.detailContainer
     * through a new DetailInflater.
     */
    private final void handleStorageClick(View view) {
        final storage_management.CommandAdapter adapter = (storage_management.CommandAdapter) this.target;
        final storage_management.CommandItem item = (storage_management.CommandItem) this.source;
        // Matched with independent ifs on distinct literals, so at most one page opens; an unknown
        // command opens nothing but still clears atMainScreen at the end.
        if (item.command.equals("1")) {
            final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
            final storage_management owner = adapter.owner;
            inflater.inflateDetail(owner, "df", owner.detailContainer);
        }
        if (item.command.equals("2")) {
            // Commands 2, 4, 5, 6, 9, 10 and 14 are gated on iconsLoaded and start density instead
            // when it is false; the others open their page directly.
            if (MainMenu.iconsLoaded) {
                final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
                final storage_management owner = adapter.owner;
                inflater.inflateDetail(owner, "dd", owner.detailContainer);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        if (item.command.equals("3")) {
            final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
            final storage_management owner = adapter.owner;
            inflater.inflateDetail(owner, "du", owner.detailContainer);
        }
        if (item.command.equals("4")) {
            if (MainMenu.iconsLoaded) {
                final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
                final storage_management owner = adapter.owner;
                inflater.inflateDetail(owner, "parted", owner.detailContainer);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        if (item.command.equals("5")) {
            if (MainMenu.iconsLoaded) {
                final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
                final storage_management owner = adapter.owner;
                inflater.inflateDetail(owner, "fdisk", owner.detailContainer);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        if (item.command.equals("6")) {
            if (MainMenu.iconsLoaded) {
                final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
                final storage_management owner = adapter.owner;
                inflater.inflateDetail(owner, "free", owner.detailContainer);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        if (item.command.equals("7")) {
            final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
            final storage_management owner = adapter.owner;
            inflater.inflateDetail(owner, "lvcreate", owner.detailContainer);
        }
        if (item.command.equals("8")) {
            final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
            final storage_management owner = adapter.owner;
            // Command 8 passes the page key "pv_vg" to inflateDetail, which is what decides the
            // content shown.
            inflater.inflateDetail(owner, "pv_vg", owner.detailContainer);
        }

        if (item.command.equals("9")) {
            if (MainMenu.iconsLoaded) {
                final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
                final storage_management owner = adapter.owner;
                inflater.inflateDetail(owner, "xfs", owner.detailContainer);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        if (item.command.equals("10")) {
            if (MainMenu.iconsLoaded) {
                final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
                final storage_management owner = adapter.owner;
                inflater.inflateDetail(owner, "swap", owner.detailContainer);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        if (item.command.equals("11")) {
            final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
            final storage_management owner = adapter.owner;
            inflater.inflateDetail(owner, "lsblk", owner.detailContainer);
        }
        if (item.command.equals("12")) {
            final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
            final storage_management owner = adapter.owner;
            inflater.inflateDetail(owner, "blkid", owner.detailContainer);
        }
        if (item.command.equals("13")) {
            final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
            final storage_management owner = adapter.owner;
            inflater.inflateDetail(owner, "mkfs", owner.detailContainer);
        }
        if (item.command.equals("14")) {
            if (MainMenu.iconsLoaded) {
                final storage_management.DetailInflater inflater = new storage_management.DetailInflater();
                final storage_management owner = adapter.owner;
                inflater.inflateDetail(owner, "mount", owner.detailContainer);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        // Cleared once at the end whatever command matched, so the storage screen records that its
        // main list was left even on gated or unmatched taps.
        storage_management.atMainScreen = false;
    }
    /**
     * Handles every kind without its own label as a user and groups click: the item's commandId
     * picks a page that CommandScreen.showCommand places in owner.contentLayout.
     */
    private final void handleUserClick(View view) {
        final user_and_groups.CommandAdapter adapter = (user_and_groups.CommandAdapter) this.target;
        // Reads the same source field as the other handlers, just without the this prefix.
        final user_and_groups.CommandItem item = (user_and_groups.CommandItem) source;
        if (item.commandId.equals("1")) {
            // Commands 1, 5, 6 and 11 are gated on iconsLoaded; with the flag false density is
            // started and no command page is shown.
            if (MainMenu.iconsLoaded) {
                final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
                final user_and_groups owner = adapter.owner;
                screen.showCommand(owner, "chage", owner.contentLayout);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        if (item.commandId.equals("2")) {

            final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
            final user_and_groups owner = adapter.owner;
            screen.showCommand(owner, "last", owner.contentLayout);
        }
        if (item.commandId.equals("3")) {
            final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
            final user_and_groups owner = adapter.owner;
            screen.showCommand(owner, "pkill", owner.contentLayout);
        }
        if (item.commandId.equals("4")) {
            final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
            final user_and_groups owner = adapter.owner;
            screen.showCommand(owner, "passwd", owner.contentLayout);
        }
        if (item.commandId.equals("5")) {
            if (MainMenu.iconsLoaded) {
                final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
                final user_and_groups owner = adapter.owner;
                screen.showCommand(owner, "useradd", owner.contentLayout);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        if (item.commandId.equals("6")) {
            if (MainMenu.iconsLoaded) {
                final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
                final user_and_groups owner = adapter.owner;
                screen.showCommand(owner, "usermod", owner.contentLayout);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        if (item.commandId.equals("7")) {
            final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
            final user_and_groups owner = adapter.owner;
            screen.showCommand(owner, "userdel", owner.contentLayout);
        }
        if (item.commandId.equals("8")) {
            final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
            final user_and_groups owner = adapter.owner;
            screen.showCommand(owner, "umask", owner.contentLayout);
        }
        if (item.commandId.equals("9")) {
            final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
            final user_and_groups owner = adapter.owner;
            // Command 9 passes the page key "whoid", and that literal is the only thing the screen
            // receives to choose the page.
            screen.showCommand(owner, "whoid", owner.contentLayout);
        }
        if (item.commandId.equals("10")) {
            final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
            final user_and_groups owner = adapter.owner;
            screen.showCommand(owner, "whoami", owner.contentLayout);
        }
        if (item.commandId.equals("11")) {
            if (MainMenu.iconsLoaded) {
                final user_and_groups.CommandScreen screen = new user_and_groups.CommandScreen();
                final user_and_groups owner = adapter.owner;
                screen.showCommand(owner, "finger", owner.contentLayout);
            } else {
                adapter.owner.startActivity(new Intent(adapter.owner, density.class));
            }
        }
        // Set after every commandId of this kind, matched or not, as the last step of the default
        // path.
        user_and_groups.atMainScreen = false;
    }
}
