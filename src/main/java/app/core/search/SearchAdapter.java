package app.core.search;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.clicks.ToolClickListener;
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
import com.dradavel.security_mng.security_management;
import com.dradavel.storage_management.storage_management;
import com.dradavel.user_mng.user_and_groups;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Adapter of the search screen. The list it shows is the activity's own list, which filter
 * empties and refills, so every item is also kept in allItems.
 */
public class SearchAdapter extends ArrayAdapter<SearchItem> {
    /**
     * Page key of each item, by its index in the search screen's arrays. A leading "*" marks the
     * pages that the item's own screen opens only for pro users.
     */
    public static final String[] KEYS = {"about", "structure", "alias", "apropos", "date", "*find", "head", "help",
            "hostname", "info", "locate", "man", "more", "su", "type", "timedate", "which", "whatis", "cp", "cd", "ls",
            "*mkdir", "mv", "rm", "*touch", "permission", "bzip", "gzip", "tar", "zip", "redirection", "wildcards",
            "*vieditor", "whoami", "whoid", "*useradd", "*usermod", "last", "passwd", "*chage", "pkill", "userdel", "umask",
            "*ps", "*top", "jobs", "bg", "fg", "kill", "*shutdown", "yum", "rpm", "repos", "df", "*dd", "*parted", "*fdisk",
            "lsblk", "blkid", "mkfs", "*mount", "ifcfg", "*nmtui", "*nmcli", "withfile", "ping", "nslookup", "*iptables",
            "*firewalld", "ssh", "telnet", "hack", "vsftpd", "apache", "samba", "du", "diff", "cat", "echo", "*wget",
            "*xargs", "install_simple", "install_advance", "lvcreate", "pv_vg", "boot", "stat", "sort", "at", "*xfs",
            "*swap", "*dnf", "driver", "*apt_get", "*dpkg", "*kvm"};
    /**
     * Screen whose loader shows each item's page: 0 learn_linux, 1 common_commands, 2 file_management,
     * 3 compressing_archiving, 4 user_and_groups, 5 process_mng, 6 package_management,
     * 7 storage_management, 8 networking_management, 9 security_management, 10 install_servers.
     */
    public static final int[] SCREENS = {0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 2, 0,
            3, 3, 3, 3, 0, 0, 0, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 7, 7, 7, 7, 7, 7, 7, 7, 8, 8,
            8, 8, 8, 8, 9, 9, 9, 9, 9, 10, 10, 10, 7, 1, 1, 1, 1, 1, 0, 0, 7, 7, 0, 2, 1, 1, 7, 7, 6, 0, 6, 6, 10};
    public final Activity owner;
    public final ArrayList<SearchItem> allItems;

    public SearchAdapter(Activity owner, ArrayList<SearchItem> items) {
        // Resource id 0 is passed because getView inflates main_row_commands itself.
        super(owner, 0, items);
        this.owner = owner;
        this.allItems = new ArrayList<SearchItem>(items);
    }

    /**
     * Shows every item whose title or description contains query, ignoring case. An empty query
     * shows them all.
     */
    public void filter(String query) {
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        clear();
        for (SearchItem item : allItems) {
            if (item.title.toLowerCase(Locale.ROOT).contains(lowerQuery) || item.description.toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchItem item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.main_row_commands, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.mainTitle)).setText(item.title);
        ((TextView) convertView.findViewById(R.id.mainDesc)).setText(item.description);
        ((ImageView) convertView.findViewById(R.id.mainIcon)).setImageResource(item.iconId);
        // A new listener per bind, so a recycled row opens the item it now shows.
        convertView.setOnClickListener(new ToolClickListener(this, item, 8));
        return convertView;
    }

    /**
     * Opens the item's page in the search screen's contentFrame through its screen's loader. The
     * item is found by index, since some titles follow the locale. A pro page opens density
     * instead while MainMenu.iconsLoaded is false.
     */
    public static void handleItemClick(SearchAdapter adapter, SearchItem item, View view) {
        int index = adapter.allItems.indexOf(item);
        Activity owner = adapter.owner;
        String key = KEYS[index];
        if (key.startsWith("*")) {
            if (!MainMenu.iconsLoaded) {
                owner.startActivity(new Intent(owner, density.class));
                return;
            }
            key = key.substring(1);
        }
        FrameLayout frame = owner.findViewById(R.id.contentFrame);
        switch (SCREENS[index]) {
            case 0: new learn_linux.TopicScreenLauncher().showTopic(owner, key, frame); break;
            case 1: new common_commands.CommandPageLoader().showCommandPage(owner, key, frame); break;
            case 2: new file_management.CommandTutorial().showTutorial(owner, key, frame); break;
            case 3: new compressing_archiving.TutorialHelper().showTutorial(owner, key, frame); break;
            case 4: new user_and_groups.CommandScreen().showCommand(owner, key, frame); break;
            case 5: new process_mng.ProcessPanelLauncher().showPanel(owner, key, frame); break;
            case 6: new package_management.PackageCommandRunner().openSection(owner, key, frame); break;
            case 7: new storage_management.DetailInflater().inflateDetail(owner, key, frame); break;
            case 8: new networking_management.CommandDetailHelper().showDetail(owner, key, frame); break;
            case 9: new security_management.SectionLoader().show(owner, key, frame); break;
            default: new install_servers.InstallServerConfig().showInstallView(owner, key, frame); break;
        }
    }
}
