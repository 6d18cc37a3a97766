/*
 * Builds a searchable list of Linux topics and a drawer menu for moving between the app's screens.
 * onCreate pairs three parallel arrays into SearchItem rows, hands them to a SearchAdapter and
 * wires each drawer entry to start another activity. The list gets no adapter until the SearchView
 * from onCreateOptionsMenu reports a text change; each change calls adapter.filter and shows or
 * hides the list. The listView and adapter fields are shared between these two callbacks, so
 * onCreate must have filled them before any query arrives. The drawer fades in from a button and
 * fades out alongside a timer.
 */
package com.dradavel.search_func;

import app.main.HideMenuTimer;
import app.main.PlainActivity;
import app.main.ShowMenuTimer;
import app.core.search.SearchAdapter;
import app.core.search.SearchItem;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Toolbar;

import com.dradavel.R;
import com.dradavel.about_app;
import com.dradavel.app_settings;
import com.dradavel.learn_linux;
import com.dradavel.lin_emulator;
import com.dradavel.more_app;
import com.dradavel.quizzes;

import java.util.ArrayList;

/**
 * Screen state is held in public fields that onCreate fills and the menu's query listener reads
 * later.
 */
public class search_activity extends PlainActivity {
    /**
     * Result list; it stays without an adapter and shows nothing until the first query text
     * change.
     */
    public ListView listView;
    /**
     * Row titles; index i here lines up with descriptions[i] and iconIds[i].
     */
    public String[] titles;
    /**
     * Row subtitles, read by the same index as titles.
     */
    public String[] descriptions;
    /**
     * Adapter over items; its filter method is driven by the SearchView listener.
     */
    public SearchAdapter adapter;
    /**
     * Rows built from the three arrays, in the same order as titles.
     */
    public ArrayList<SearchItem> items;
    /**
     * Drawable resource ids, one per title index.
     */
    public int[] iconIds;

    /**
     * Creating the list here means items is non-null before onCreate appends to it.
     */
    public search_activity() {
        items = new ArrayList<SearchItem>();
    }

    /**
     * Fills the arrays, builds the rows and adapter, then attaches click handlers to the toolbar,
     * drawer entries and drawer controls.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Install the toolbar as the action bar. If the window decor already supplied an action
        // bar, this throws: the theme must keep the window action bar off for this screen.
        setActionBar(toolbar);
        // This runs after the install step, so it is the last title applied, whatever title the
        // action bar took from the activity.
        toolbar.setTitle("Tools and Keywords");

        // Built here rather than in a field initializer because getString needs resources, which
        // are only usable once the activity's context is attached.
        this.titles = new String[] {
                "About Linux",
                "Linux Structure",
                "alias",
                "apropos",
                "date",
                "find",
                "head / tail",
                "help",
                "hostnamectl",
                "info",
                "locate",
                "man",
                "more / less",
                "su / sudo",
                "type",
                "timedatectl",
                "which",
                "whatis",
                "cp - copy",
                "cd - change directory",
                "ls - list",
                "mkdir",
                "mv - move",
                "rm - remove",
                "touch",
                "Permissions, chmod, chown, chgrp",
                "bzip2 / bunzip2",
                "gzip / gunzip",
                "tar",
                "zip / unzip",
                "Redirection",
                "Wildcards",
                "VI editor",
                "whoami / logname",
                "who / id",
                "useradd / groupadd",
                "usermod / groupmod",
                "last / lastlog",
                "passwd / gpasswd",
                "chage",
                "pkill",
                "userdel / groupdel",
                "umask",
                "ps",
                "top",
                "jobs",
                "bg - background",
                "fg - foreground",
                "kill",
                "shutdown",
                "yum",
                "rpm",
                "Repositories",
                "df",
                "dd",
                "parted",
                "fdisk",
                "lsblk",
                "blkid",
                "mkfs",
                "mount / umount",
                "ifconfig",
                "nmtui",
                "nmcli",
                "interface file",
                "ping",
                "host / nslookup",
                "iptables",
                "firewalld",
                "ssh",
                "telnet",
                "Hack root",
                "Install FTP server",
                "Install Apache Server",
                "Install Samba Server",
                "du - Disk Usage",
                "diff - difference",
                "cat - concatenate",
                "echo",
                "wget - web get",
                "xargs - Extended Arguments",
                "Install CentOS Simple",
                "Install CentOS Advance",
                "LVM - Logical Volume Management",
                "LVM PVs, VGs",
                "CentOS Boot Process",
                "stat - Status",
                "sort",
                "Command \"at\"",
                getString(R.string.storagemng_xfs_admin),
                "mkswap / swapon",
                "DNF - Dandified YUM",
                getString(R.string.driver_mng),
                getString(R.string.apt_get_command),
                getString(R.string.package_dpkg),
                getString(R.string.servers_kvm),
        };
        // Must stay in the same order as titles: the loop below reads descriptions[i] for
        // titles[i], so an entry inserted in one array and not the other shifts every later row.
        this.descriptions = new String[] {
                "About, History, Family",
                "Structure, Folders meaning",
                "Short Commands, single commands<",
                "Keywoord, Search program, Tool search",
                "Check date, Check time, set time, set date",
                "find files, find permissions",
                "Beginning of the file, tail of file",
                "description of the command",
                "set hostname, set chassis",
                "info of the command",
                "easy find, locatedb",
                "Manual, Description",
                "Paging, reading",
                "Change user, Run command",
                "Command path and type",
                "timezone, ntp",
                "command location",
                "What command does",
                "copy files",
                "absolute, relative, pwd, Print",
                "list, recursive list",
                "make directories",
                "move files",
                "delete files",
                "file date, change modification",
                "setuid, setgid, sticky, ugo",
                "compress bzip2",
                "decompress gzip",
                "tar - tape archive",
                "zip files, unzip archives",
                "stdout, stdin, stderr",
                "lower, match all, end with",
                "command mode, insert mode",
                "logged user, login name",
                "user information",
                "create user, group",
                "lock user, UID, user comment",
                "login date, login details",
                "change password, lock password",
                "password aging",
                "force logout users",
                "Delete users and groups",
                "User mask, 0022",
                "snapshot of processes",
                "task monitor",
                "listing active jobs",
                "send to background",
                "bring to foreground",
                "terminate process",
                "reboot system, halt system",
                "yellowdog, updater, modifier",
                "RedHat package manager",
                "repo, epel, base,",
                "summary of file system",
                "convert files, backup disk",
                "partition manager",
                "manipulating disks",
                "list block devices",
                "locate block devices",
                "make file system",
                "mount / umount devices",
                "enable disable interface",
                "Network mng GUI",
                "command line tool",
                "interface location, ens33,",
                "host, echo, traceroute, tracert",
                "resolve hostnme",
                "iptables rules, chain, tables",
                "firewall-cmd, zones, rich rule",
                "secure shell, ssh port",
                "telnet, check port status",
                "recover root, lost password, boot",
                "vsftpd, chroot, user list",
                "httpd, Virtual Hosts",
                "smb, 139, 137, nmb, NetBIOS",
                "Disk usage, folder size, total,",
                "difference, script editing, compare files",
                "create file, file content, read files",
                "print text, standard output",
                "download files, ftp username, recursive download",
                "extended arguments, stream output, pass output",
                "CentOS, Minimal, install source",
                "RAID, partitioning, swap, /home",
                "lvreate, lvremove, lvrename, lvextend ...",
                "vgcreate, vgextend, pvcreate, pvremove",
                "BIOS, MBR, GRUB2, Kernel, Systemd",
                "Print detailed info about a file",
                "reverse, size, numerical",
                "schedule, atq, batch, hour",
                "grow, mount, i/o, journalling",
                "RAM, /proc/, fstab",
                "package, config-manager, repolist",
                "lsmod, modprobe, modinfo",
                "ubuntu, .deb, cache, pkgnames",
                ".deb, package, ubuntu",
                "Virtualiztion, lscpu, lspci, virt-manager",};

        // One icon per title, in title order; the loop reads iconIds[i] directly, so this array
        // must be at least as long as titles.
        this.iconIds = new int[]{
                R.drawable.abbout,
                R.drawable.structure,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.pro_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.pro_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.pro_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.pro_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.pro_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.booting_process_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.command_icon,
                R.drawable.pro_icon,
                R.drawable.pro_icon,
                R.drawable.pro_icon,
                R.drawable.driver_icon,
                R.drawable.pro_icon,
                R.drawable.pro_icon,
                R.drawable.pro_icon,
        };

        // Held in a field because the query listener created later in onCreateOptionsMenu needs
        // it.
        listView = findViewById(R.id.listView);

        // Loops over titles.length only, so a shorter descriptions or iconIds array throws
        // ArrayIndexOutOfBoundsException here, and extra trailing entries are ignored.
        for (int i = 0; i < titles.length; i++) {
            final SearchItem item = new SearchItem(titles[i], descriptions[i], iconIds[i]);
            items.add(item);
        }

        // Built now but not attached to listView; attaching waits for the first query text change.
        adapter = new SearchAdapter(search_activity.this, items);

        // navigation drawer
        (findViewById(R.id.draw_menu_settings))
                .setOnClickListener(c -> startActivity(new Intent(search_activity.this, app_settings.class)));

        (findViewById(R.id.draw_lin_emulator_lay))
                .setOnClickListener(c -> startActivity(new Intent(search_activity.this, lin_emulator.class)));

        (findViewById(R.id.draw_search_option))
                .setOnClickListener(c -> {
                    // Starts a fresh instance of this same screen on top of the current one.
                    startActivity(new Intent(search_activity.this, search_activity.class));
                });

        (findViewById(R.id.draw_discover_main))
                .setOnClickListener(c-> startActivity(new Intent(search_activity.this, more_app.class)));

        (findViewById(R.id.draw_share_lay_main)).setOnClickListener(new View.OnClickListener() {
            // Sends a plain-text share message through ACTION_SEND.
            @Override
            public void onClick(final View view) {
                // The share text is the store link with this app's package name appended, so it
                // follows whatever package id the build uses.
                String packageName = getPackageName();
                String shareText = "Download this best Linux learning app at: https://play.google.com/store/apps/details?id=" + packageName;
                // The intent is started directly without a chooser, so the system resolves the
                // handler; if no app accepts ACTION_SEND with text/plain, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_SEND);
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                intent.setType("text/plain");
                startActivity(intent);
            }
        });


        (findViewById(R.id.draw_quizzes_lay_main))
                .setOnClickListener(c-> startActivity(new Intent(search_activity.this, quizzes.class))
                );

        (findViewById(R.id.draw_about_lay_main))
                .setOnClickListener(c->startActivity(new Intent(search_activity.this, about_app.class))
                );

        // Final locals so the click lambdas below can capture the drawer layout and the button
        // that opens it.
        final RelativeLayout layout = findViewById(R.id.draw_menu_relative);
        // Hidden while the drawer is open and passed to the close timers along with the layout.
        final Button mainButton = findViewById(R.id.upmenubutton);
        mainButton.setOnClickListener(new View.OnClickListener() {
            // Opens the drawer with a fade and hides the open button until a close path runs.
            @Override public void onClick(View v) {
                // Fade the menu in
                layout.setAlpha(0);
                // Alpha is reset to 0 just before, so every open fades from fully transparent to
                // opaque over 1000 ms, even after a close left alpha at 0.
                layout.animate().setDuration(1000).alpha(1);
                // Visibility is set in the same click, before any frame is drawn, so the fade is
                // seen from its start.
                layout.setVisibility(View.VISIBLE);
                mainButton.setVisibility(View.INVISIBLE);
            }
        });

        (findViewById(R.id.menucancal)).setOnClickListener(c -> {
            // Fades the drawer to transparent over 1000 ms; the view itself stays VISIBLE during
            // the fade.
            layout.animate().setDuration(1000).alpha(0);
            // The timer gets the same 1000 ms as the fade, along with the layout and button, so
            // its run ends when the fade does.
            new HideMenuTimer(1000, 1000, layout, mainButton).start();
        });

        // Tapping the drawer background closes it like the cancel button, but through
        // ShowMenuTimer instead of HideMenuTimer.
        layout.setOnClickListener(c -> {
            // Same 1000 ms fade as the cancel button, so both close paths take equally long on
            // screen.
            layout.animate().setDuration(1000).alpha(0);
            // Timer length again matches the fade duration.
            new ShowMenuTimer(1000, 1000, layout, mainButton).start();
        });


        (findViewById(R.id.draw_learn_linux)).setOnClickListener(c -> {
            // Opens the learning screen as a new activity on top of this one.
            startActivity(new Intent(search_activity.this, learn_linux.class));
        });

        (findViewById(R.id.draw_home))
                .setOnClickListener(c->startActivity(new Intent(search_activity.this,
                        com.dradavel.MainActivity.class))
                );
    }

    /**
     * Back is intercepted so an open page in contentFrame is closed before the screen itself.
     */
    @Override
    public void onBackPressed() {
        // Back first closes an item's page opened in contentFrame, then finishes this screen.
        FrameLayout contentFrame = findViewById(R.id.contentFrame);
        // A non-empty contentFrame means a page is showing; removing all its views returns to the
        // list and consumes this back press.
        if (contentFrame.getChildCount() > 0) {
            contentFrame.removeAllViews();
            return;
        }
        // Calls finish directly instead of super.onBackPressed, so the base class's back handling
        // does not run.
        search_activity.this.finish();
    }


    /**
     * Sets up the search field and its listener; this runs after onCreate, so listView and adapter
     * are already assigned when the listener first fires.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_activity_menu, menu);

        // The menu resource must contain action_search with a SearchView action view, or the cast
        // below fails.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Expanding the item at creation shows the search field at once, without a tap on the
        // search icon.
        searchItem.expandActionView();

        SearchView searchView = (SearchView) searchItem.getActionView();
        // Non-iconified means the query text box is shown open, not collapsed to its icon.
        searchView.setIconified(false);

        // White background behind the search field.
        searchView.setBackgroundColor(getResources().getColor(R.color.white));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves submit to the SearchView's default handling; filtering
            // happens on each text change instead.
            @Override
            public boolean onQueryTextSubmit(String query) {
                // No work on submit, since each keystroke has already filtered the list.
                return false;
            }

            // Runs on every edit, and filters the list as the text changes.
            @Override
            public boolean onQueryTextChange(String newText) {

                // TextUtils.isEmpty is true for both null and "", so clearing the box takes this
                // branch.
                if (TextUtils.isEmpty(newText)) {
                    // Filtering with "" before hiding resets the adapter's rows, so the next query
                    // starts from the full set.
                    adapter.filter("");
                    // An empty query hides the list entirely rather than showing every row.
                    listView.setVisibility(View.INVISIBLE);
                    // Setting the adapter on every change also covers the first edit, since
                    // onCreate never attached it.
                    listView.setAdapter(adapter);
                    // Clears ListView's own text filter, which is separate from the adapter's
                    // filter method.
                    listView.clearTextFilter();
                } else {
                    // For example, typing "ta" passes "ta" to the adapter, and deleting back to ""
                    // takes the branch above, which hides the list again.
                    adapter.filter(newText);
                    // Shown only while the query is non-empty.
                    listView.setVisibility(View.VISIBLE);
                    listView.setAdapter(adapter);
                }
                // True marks the change as handled by this listener.
                return true;

            }
        });
        // True lets the inflated menu be displayed.
        return true;
    }

    /**
     * Only forwards to the superclass; no screen state is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
