/*
 * Checks learn_linux and the part-A topic screens, where each row either opens a page inside a
 * frame, starts another screen, or starts density while not pro. Helpers tap rows as the adapter
 * binds them, read the next started intent, and count shown MediaController bars by walking every
 * view the window manager holds. open() and backTwice() check together that a page appears in the
 * frame and that Back removes it before the screen finishes. The topic screens' static root flags
 * are reset around each test.
 */
package com.dradavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.MediaController;

import com.dradavel.commons.common_commands;
import com.dradavel.compressing.compressing_archiving;
import com.dradavel.file_management.file_management;
import com.dradavel.user_mng.user_and_groups;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.main.MainMenu;
import pl.droidsonroids.gif.GifImageView;

/** The learn_linux screen and the topic screens of part A. */
@RunWith(RobolectricTestRunner.class)
public class TopicsATest {

    /**
     * These static flags persist between tests; resetting them keeps each screen starting at its
     * root list and not pro.
     */
    @Before
    @After
    public void reset() {
        MainMenu.iconsLoaded = false;
        common_commands.atRootScreen = true;
        file_management.isTop = true;
        compressing_archiving.isAtRoot = true;
        user_and_groups.atMainScreen = true;
    }

    private static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /** Taps the row at pos as the list binds it. */
    private static void tapRow(Activity a, int pos) {
        ListView list = a.findViewById(R.id.listView);
        list.getAdapter().getView(pos, null, list).performClick();
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
    }

    /** The media bars that are in a window. */
    private static void bars(ViewGroup g, List<MediaController> out) {
        // Recursive walk that collects a MediaController at any depth and does not descend into
        // one it has collected.
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof MediaController) out.add((MediaController) v);
            else if (v instanceof ViewGroup) bars((ViewGroup) v, out);
        }
    }

    private static List<MediaController> barList(Activity a) {
        // Bars can sit in views added to the window manager outside the activity's own tree, so
        // every view it holds is searched.
        ShadowWindowManagerImpl wm = Shadow.extract(a.getSystemService(Context.WINDOW_SERVICE));
        List<MediaController> out = new ArrayList<>();
        for (View v : wm.getViews()) if (v instanceof ViewGroup) bars((ViewGroup) v, out);
        return out;
    }

    private static int bars(Activity a) {
        int n = 0;
        // Counts only bars that are showing; hidden ones stay attached and would otherwise be
        // counted.
        for (MediaController mc : barList(a)) n += mc.isShowing() ? 1 : 0;
        return n;
    }

    /** Taps every GIF of a page: each tap shows one bar. */
    private static void tapGifs(Activity a, ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof GifImageView) {
                // Hiding every bar before each tap makes a count of one prove that this GIF showed
                // exactly one bar; on failure the message names the GIF's resource entry.
                for (MediaController mc : barList(a)) mc.hide();
                v.performClick();
                assertEquals(a.getResources().getResourceEntryName(v.getId()), 1, bars(a));
            } else if (v instanceof ViewGroup) tapGifs(a, (ViewGroup) v);
        }
    }

    /** Opens row pos, checks the page (by one of its views) in frame, taps a GIF when given. */
    private static View open(Activity a, FrameLayout frame, int pos, int pageView, int gif) {
        tapRow(a, pos);
        assertEquals(1, frame.getChildCount());
        View page = frame.getChildAt(0);
        assertNotNull(page.findViewById(pageView));
        // gif 0 means the page has nothing to tap.
        if (gif != 0) {
            page.findViewById(gif).performClick();
            assertEquals(1, bars(a));
        }
        return page;
    }

    /** Back (page button or system Back) closes the page; the next Back finishes the screen. */
    private static void backTwice(Activity a, FrameLayout frame, View page) {
        // With a page the page's own back button is used, otherwise system Back; either way the
        // frame must empty while the screen stays.
        if (page != null) page.findViewById(R.id.upmenubackbutton).performClick();
        else a.onBackPressed();
        assertEquals(0, frame.getChildCount());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void learnLinuxOpensTopicsScreensAndTheGate() {
        learn_linux a = start(learn_linux.class);
        assertEquals(23, ((ListView) a.findViewById(R.id.listView)).getAdapter().getCount());
        // learn_linux lists 23 rows; row 7 starts common_commands, row 20 starts
        // security_management, and row 4 is gated.
        tapRow(a, 7);
        assertEquals(common_commands.class.getName(), next(a));
        tapRow(a, 20);
        assertEquals(com.dradavel.security_mng.security_management.class.getName(), next(a));
        tapRow(a, 4); // gnome, gated
        assertEquals(density.class.getName(), next(a));
        assertEquals(0, a.contentFrame.getChildCount());
        // Row 11 uses wildcards_ls both to recognise the page and as the GIF to tap.
        open(a, a.contentFrame, 11, R.id.wildcards_ls, R.id.wildcards_ls);
        backTwice(a, a.contentFrame, null);

        MainMenu.iconsLoaded = true;
        // The screen is rebuilt after the flag is set; row 4 then opens the gnome page inline and
        // starts nothing.
        a = start(learn_linux.class);
        open(a, a.contentFrame, 4, R.id.gnome_descr, 0);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void commonCommandsPageAndBack() {
        common_commands a = start(common_commands.class);
        backTwice(a, a.contentFrame, open(a, a.contentFrame, 0, R.id.alias_p, R.id.alias_p));
    }

    @Test
    public void fileManagementPageGateAndBack() {
        file_management a = start(file_management.class);
        tapRow(a, 3); // mkdir, gated
        assertEquals(density.class.getName(), next(a));
        backTwice(a, a.frame, open(a, a.frame, 0, R.id.filemng_cp_playground, R.id.filemng_cp_playground));
    }

    @Test
    public void compressingPageAndBack() {
        compressing_archiving a = start(compressing_archiving.class);
        View tar = open(a, a.contentFrame, 2, R.id.compress_tar_x, R.id.compress_tar_x);
        // Tapping a second GIF on the tar page hides the first bar, so exactly one still shows.
        tar.findViewById(R.id.compress_tar_k).performClick(); // hides the x bar
        assertEquals(1, bars(a));
        backTwice(a, a.contentFrame, null);
    }

    @Test
    public void usersPageAndBack() {
        user_and_groups a = start(user_and_groups.class);
        backTwice(a, a.contentLayout, open(a, a.contentLayout, 3, R.id.usermng_passwd_descr, R.id.usermng_passwd_descr));
    }

    @Test
    public void whatIsNewPagesGateAndStoreLinks() {
        what_is_new a = start(what_is_new.class);
        tapRow(a, 0); // python, gated
        assertEquals(density.class.getName(), next(a));
        // Rows 7 and 8 start store links rather than pages or screens.
        tapRow(a, 7);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.example.tools_free", next(a));
        tapRow(a, 8);
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.example.ftpclient", next(a));
        open(a, a.frameLayout, 1, R.id.install_server_java_1, 0);
        backTwice(a, a.frameLayout, null);
        // A new instance is needed because the previous one finished.
        a = start(what_is_new.class);
        open(a, a.frameLayout, 3, R.id.networking_ss_1, 0); // ss, a networking page
        backTwice(a, a.frameLayout, null);
    }

    @Test
    public void withProEveryRowOpensItsPageOrScreenAndEveryGifItsBar() {
        MainMenu.iconsLoaded = true;
        for (Class<? extends Activity> c : List.of(learn_linux.class, common_commands.class, file_management.class,
                compressing_archiving.class, user_and_groups.class, what_is_new.class)) {
            Activity a = start(c);
            // Each screen in the list is looked up by the shared ids frame and listView.
            FrameLayout frame = a.findViewById(R.id.frame);
            ListView list = a.findViewById(R.id.listView);
            for (int pos = 0; pos < list.getAdapter().getCount(); pos++) {
                // Emptying the frame before each row makes the child count refer to this row
                // alone.
                frame.removeAllViews();
                tapRow(a, pos);
                Intent started = shadowOf(a).getNextStartedActivity();
                // Exactly one outcome per row: a page in the frame or a started intent, never both
                // or neither.
                assertTrue(c.getSimpleName() + " row " + pos, (frame.getChildCount() == 1) != (started != null));
                // Pages get every GIF tapped; a started screen must not be density, so nothing
                // stays gated with the flag set, while intents with no component, such as store
                // links, pass.
                if (started == null) tapGifs(a, frame);
                else assertTrue(started.getComponent() == null || !density.class.getName().equals(started.getComponent().getClassName()));
            }
        }
    }
}
