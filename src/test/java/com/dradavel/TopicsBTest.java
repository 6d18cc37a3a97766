/*
 * Robolectric tests for six list screens that open topic pages into a frame and track with a
 * static flag whether the list is showing. cycle is the shared path: it opens a screen, taps a
 * row, and checks the page, its GIF media bar, the page's own back button and then two system Back
 * presses. gatedRowsNeedPro switches MainMenu.iconsLoaded to check that some rows start density
 * until it is set and open their page once it is. The static flags outlive each activity, so reset
 * restores them around every test.
 */
package com.dradavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.dradavel.install_servers.install_servers;
import com.dradavel.network_mng.networking_management;
import com.dradavel.package_mng.package_management;
import com.dradavel.process_mng.process_mng;
import com.dradavel.security_mng.security_management;
import com.dradavel.storage_management.storage_management;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.main.MainMenu;

/** The process, package, storage, networking, security and install-servers screens. */
@RunWith(RobolectricTestRunner.class)
public class TopicsBTest {

    /**
     * Runs both before and after each test because the flags are static: a test that ends with a
     * page open would otherwise leave its flag lowered for the next one. It also leaves
     * iconsLoaded false, so gated rows start locked unless a test sets it.
     */
    @Before
    @After
    public void reset() {
        MainMenu.iconsLoaded = false;
        process_mng.isMainView = true;
        package_management.atMainMenu = true;
        storage_management.atMainScreen = true;
        networking_management.atRootScreen = true;
        security_management.mainScreenVisible = true;
        install_servers.canFinish = true;
    }

    private static Activity open(Class<? extends Activity> screen) {
        // setup() carries the activity through create, start and resume, so the list is laid out
        // and its rows exist as child views when the test taps them.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The row the list shows at pos. */
    private static View row(Activity a, int pos) {
        ListView list = a.findViewById(R.id.listView);
        // getChildAt counts only the visible children, so the adapter position is shifted by the
        // first visible one; with position 3 first on screen, pos 5 is child 2.
        return list.getChildAt(pos - list.getFirstVisiblePosition());
    }

    private static int windows(Activity a) {
        // Counts the views that the shadow window manager holds; a GIF tap that adds the media bar
        // raises this by one.
        return ((ShadowWindowManagerImpl) Shadow.extract(a.getSystemService(Context.WINDOW_SERVICE))).getViews().size();
    }

    /**
     * Opens the screen, taps a row: its page fills the frame and the flag drops; a GIF tap shows the
     * media bar; the page's back button closes it and raises the flag. Opened again, system Back
     * closes the page and the next Back finishes the screen.
     */
    private static void cycle(Class<? extends Activity> screen, int rows, int pos, int gifId, BooleanSupplier atList) {
        Activity a = open(screen);
        FrameLayout frame = a.findViewById(R.id.frame);
        assertEquals(rows, ((ListView) a.findViewById(R.id.listView)).getCount());
        row(a, pos).performClick();
        View gif = frame.findViewById(gifId);
        assertNotNull(gif);
        assertFalse(atList.getAsBoolean());
        // The count is taken just before the GIF tap so the check is relative to the windows the
        // activity already has.
        int shown = windows(a);
        gif.performClick();
        assertEquals(shown + 1, windows(a));
        frame.findViewById(R.id.upmenubackbutton).performClick();
        assertEquals(0, frame.getChildCount());
        assertTrue(atList.getAsBoolean());
        // The page is opened a second time to test system Back on its own, apart from the page's
        // own back button.
        row(a, pos).performClick();
        assertEquals(1, frame.getChildCount());
        // The first Back only empties the frame because the flag is down; the activity finishes
        // only on the second Back, once the flag is up again.
        a.onBackPressed();
        assertEquals(0, frame.getChildCount());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /**
     * Each test passes the row count, the zero-based row to tap, a view id inside that row's page,
     * and a lambda that reads the flag anew after each step.
     */
    @Test
    public void processScreen() {
        cycle(process_mng.class, 7, 2, R.id.process_jobs, () -> process_mng.isMainView);
    }

    @Test
    public void packageScreen() {
        cycle(package_management.class, 6, 1, R.id.packagemng_yum_list_installed, () -> package_management.atMainMenu);
    }

    @Test
    public void storageScreen() {
        cycle(storage_management.class, 14, 0, R.id.storagemng_df_simpleuse, () -> storage_management.atMainScreen);
    }

    @Test
    public void networkingScreen() {
        cycle(networking_management.class, 13, 0, R.id.networkmng_ifcfg_descr, () -> networking_management.atRootScreen);
        // the dig row (index 11) shows its own description, not the ip route one before it
        Activity a = open(networking_management.class);
        ListView list = a.findViewById(R.id.listView);
        // The adapter item at index 11 is read directly, so the check does not depend on whether
        // that row is laid out on screen.
        assertEquals(a.getString(R.string.networking_digsub), ((networking_management.CommandItem) list.getItemAtPosition(11)).description);
    }

    @Test
    public void securityScreen() {
        cycle(security_management.class, 6, 3, R.id.securitymng_telnet_descr, () -> security_management.mainScreenVisible);
    }

    @Test
    public void installServersScreen() {
        cycle(install_servers.class, 14, 0, R.id.install_ser_apache_install, () -> install_servers.canFinish);
    }

    /** A gated row shows the pro icon and starts density while not pro; when pro it opens its page. */
    @Test
    public void gatedRowsNeedPro() {
        // Each entry holds the screen class, the zero-based row of a gated topic, and a view id
        // that only appears once that row's page is open.
        Object[][] gated = {
                {process_mng.class, 0, R.id.process_mng_ps_descr},
                {package_management.class, 0, R.id.package_dnf},
                {storage_management.class, 1, R.id.storagemng_dd_descr},
                {networking_management.class, 1, R.id.networkmng_nmtui_hostname},
                {security_management.class, 0, R.id.securitymng_iptables_descr},
                {install_servers.class, 1, R.id.install_php_descr}};
        for (Object[] g : gated) {
            @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) g[0];
            int pos = (Integer) g[1];
            // Reset for every entry because the previous entry ended by setting it true.
            MainMenu.iconsLoaded = false;
            Activity a = open(screen);
            View row = row(a, pos);
            // getCreatedFromResId returns the resource id the drawable was loaded from, so the
            // check is on the icon resource itself and not on pixels.
            assertEquals(R.drawable.pro_icon, shadowOf(((ImageView) row.findViewById(R.id.mainIcon)).getDrawable()).getCreatedFromResId());
            row.performClick();
            // getNextStartedActivity takes the latest started intent from the activity's shadow;
            // only its target class is compared.
            assertEquals(density.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals(0, ((FrameLayout) a.findViewById(R.id.frame)).getChildCount());

            MainMenu.iconsLoaded = true;
            a = open(screen);
            row(a, pos).performClick();
            assertNotNull(screen.getSimpleName(), a.findViewById(R.id.frame).findViewById((Integer) g[2]));
            // This is a new activity, so its shadow holds no earlier intents, and null shows that
            // the unlocked row started nothing.
            assertEquals(null, shadowOf(a).getNextStartedActivity());
        }
    }

    /** Security row 5 and servers row 14 only say "coming soon". */
    @Test
    public void comingSoonRows() {
        for (Object[] t : new Object[][]{{security_management.class, 4}, {install_servers.class, 13}}) {
            @SuppressWarnings("unchecked") Activity a = open((Class<? extends Activity>) t[0]);
            row(a, (Integer) t[1]).performClick();
            assertEquals(a.getString(R.string.cooming_soon), ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((FrameLayout) a.findViewById(R.id.frame)).getChildCount());
        }
    }

    /**
     * The python, java and xrdp guides (rows 11-13) mark the guide as open like every other row,
     * so Back closes the guide first and only the next Back leaves the screen.
     */
    @Test
    public void pythonJavaXrdpBackClosesGuideFirst() {
        // Unlocked first so these rows open their guides and do not start density.
        MainMenu.iconsLoaded = true;
        int[] pages = {R.id.install_python_1, R.id.install_server_java_1, R.id.install_xrdp_1};
        for (int i = 0; i < 3; i++) {
            Activity a = open(install_servers.class);
            FrameLayout frame = a.findViewById(R.id.frame);
            // Zero-based rows 10, 11 and 12 are the guides the comment above numbers 11-13.
            row(a, 10 + i).performClick();
            assertNotNull(frame.findViewById(pages[i]));
            a.onBackPressed();
            assertEquals(0, frame.getChildCount());
            assertFalse(a.isFinishing());
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }
}
