/*
 * Robolectric tests of the install_servers screen, built fresh before each test with
 * MainMenu.iconsLoaded set. Both that flag and install_servers.canFinish are static, so they are
 * put back by hand after each test. openRow taps an adapter row as a user would and takes the
 * newest child of the container as the opened page. controllers reads a view's click listener by
 * reflection to get the MediaController bars it holds. One test walks the four radius GIF steps
 * and the last bar's pause button; the other checks the page back button and then the activity's
 * back press.
 */
package com.dradavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;

import com.dradavel.install_servers.install_servers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.MainMenu;
import pl.droidsonroids.gif.GifDrawable;

/** GIF pages: each tapped GIF shows its own controller bar and hides the one before; page back. */
@RunWith(RobolectricTestRunner.class)
public class GifTest {
    private install_servers screen;

    @Before
    public void open() {
        MainMenu.iconsLoaded = true; // radius and php are pro rows
        screen = Robolectric.buildActivity(install_servers.class).setup().get();
    }

    @After
    public void reset() {
        MainMenu.iconsLoaded = false;
        install_servers.canFinish = true;
    }

    /** Opens the row at position as a user tap does and returns the page added to the frame. */
    private View openRow(int position) {
        // A null convertView makes the adapter build a new row, and performClick runs that row's
        // click listener, which adds the page as the last child of the container.
        screen.adapter.getView(position, null, screen.listView).performClick();
        return screen.container.getChildAt(screen.container.getChildCount() - 1);
    }

    /** The controllers the GIF's click listener was given. */
    private static List<MediaController> controllers(View gif) throws Exception {
        Object listener = shadowOf(gif).getOnClickListener();
        List<MediaController> found = new ArrayList<>();
        for (Field f : listener.getClass().getDeclaredFields()) {
            // The type check is exact equality, so only fields declared as MediaController itself
            // are collected.
            if (f.getType() == MediaController.class) {
                f.setAccessible(true);
                found.add((MediaController) f.get(listener));
            }
        }
        return found;
    }

    @Test
    public void radiusStepsShowOneBarAtATimeAndItsPauseDrivesTheGif() throws Exception {
        View page = openRow(7); // radius
        int[] steps = {R.id.install_server_radiusd_1, R.id.install_server_radiusd_2,
                R.id.install_server_radiusd_3, R.id.install_server_radiusd_4};
        List<MediaController> shown = new ArrayList<>();
        for (int id : steps) {
            View gif = page.findViewById(id);
            List<MediaController> own = controllers(gif);
            // Any bars of earlier steps that this listener also holds are taken out here, so
            // exactly one bar of its own must remain.
            own.removeAll(shown);
            assertEquals(1, own.size());
            gif.performClick();
            for (MediaController earlier : shown) {
                assertFalse(earlier.isShowing());
            }
            assertTrue(own.get(0).isShowing());
            shown.add(own.get(0));
        }

        GifDrawable gif = (GifDrawable) ((ImageView) page.findViewById(steps[3])).getDrawable();
        // The pause button is found inside the controller's view by the platform's "pause" id.
        View pause = shown.get(3).findViewById(
                Resources.getSystem().getIdentifier("pause", "id", "android"));
        assertTrue(gif.isPlaying());
        // The same button toggles playback: the first click pauses the GIF, the second resumes it.
        pause.performClick();
        assertFalse(gif.isPlaying());
        pause.performClick();
        assertTrue(gif.isPlaying());
    }

    @Test
    public void pageBackButtonClearsTheFrameAndBackThenLeaves() {
        View page = openRow(1); // php: its back button is PageListeners.setClearViewBack3 mode 1
        // While the page is open, canFinish stays false. The back button must empty the container
        // and set the flag back to true before onBackPressed finishes the activity.
        assertFalse(install_servers.canFinish);
        page.findViewById(R.id.upmenubackbutton).performClick();
        assertEquals(0, screen.container.getChildCount());
        assertTrue(install_servers.canFinish);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
