/*
 * Drives the pro upgrade screen density under Robolectric and checks how the static pro flag
 * MainMenu.iconsLoaded, the settings row kept through ConnectionStore and
 * com.dradavel.MainActivity fit together. Each test opens density through open() and compares
 * stored values with the four strings from activaStrings(). The upgrade runs as timed steps on the
 * main looper, so tests advance the looper clock by fixed durations before checking. Pro status is
 * read back by building com.dradavel.MainActivity, which sets iconsLoaded from the stored row.
 */
package com.dradavel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listeners.ConnectionStore;
import app.main.MainMenu;

/** Pro upgrade screen `density`, billing stand-in and the stored pro row. */
@RunWith(RobolectricTestRunner.class)
public class ProTest {

    /**
     * Runs both before and after each test because every field cleared here is static and would
     * otherwise carry over, making results depend on test order.
     */
    @Before
    @After
    public void reset() {
        MainMenu.iconsLoaded = false;
        ConnectionStore.dbHelper = null;
        com.dradavel.MainActivity.helper = null;
        com.dradavel.MainActivity.onMainScreen = true;
    }

    private static density open() {
        return Robolectric.buildActivity(density.class).setup().get();
    }

    /**
     * The four resource strings a pro row holds, in column order; used both to check what the
     * upgrade stores and to build a matching row by hand.
     */
    private static String[] activaStrings() {
        Context d = RuntimeEnvironment.getApplication();
        return new String[]{d.getString(R.string.activa), d.getString(R.string.activat), d.getString(R.string.activate), d.getString(R.string.activated)};
    }

    @Test
    public void licenceScreenWhileNotPro() {
        // Not pro by default, so the active-layout view img1 is absent and the progress layout is
        // not shown.
        density d = open();
        assertNull(d.findViewById(R.id.img1));
        assertNotEquals(View.VISIBLE, d.processLayout.getVisibility());

        d.findViewById(R.id.infoLicense).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());

        ((EditText) d.findViewById(R.id.lic_num)).setText("0123456789abcdef");
        // A typed 16-character key is refused with invalid_license_number; idling three seconds
        // afterwards checks that no delayed step then starts a screen or shows progress.
        d.findViewById(R.id.activate_manually).performClick();
        assertEquals(d.getString(R.string.invalid_license_number), ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(d).getNextStartedActivity());
        assertNotEquals(View.VISIBLE, d.processLayout.getVisibility());

        d.findViewById(R.id.upmenubackbutton).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void buyEndsInStandInRefusal() throws Exception {
        density d = open();
        // The poll stops at the first toast of any kind or after 100 passes of 20 ms (about two
        // seconds); each pass idles the looper so a reply posted in between gets delivered.
        d.findViewById(R.id.license_b_buy_now).performClick();
        // The product query runs on the stand-in's background thread, then answers on the main looper.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(d.getString(R.string.purchase_cancaled), ShadowToast.getTextOfLatestToast());
        assertFalse(MainMenu.iconsLoaded);
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void proShowsActiveLayout() {
        // The flag is set before the screen is built, so it inflates the pro layout, has no buy
        // button and creates no billing client.
        MainMenu.iconsLoaded = true;
        density d = open();
        assertNotNull(d.findViewById(R.id.img1));
        assertNull(d.findViewById(R.id.license_b_buy_now));
        assertNull(d.billingClient);
    }

    @Test
    public void upgradeStepsStoreProAndRestartMain() {
        density d = open();
        // Timed steps: after 1 s the progress text reads generating_license; by 3 s in all the row
        // is saved, progress is INVISIBLE, and the screen finishes after starting
        // com.dradavel.MainActivity.
        d.showUpgradeProgress();
        assertEquals(View.VISIBLE, d.processLayout.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(d.getString(R.string.generating_license), d.processText.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertArrayEquals(activaStrings(), ConnectionStore.getSavedSettings());
        assertEquals(View.INVISIBLE, d.processLayout.getVisibility());
        assertTrue(d.isFinishing());
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(com.dradavel.MainActivity.class.getName(), next.getComponent().getClassName());
        // Building the main screen from the started intent is what turns the saved row into
        // iconsLoaded being true.
        Robolectric.buildActivity(com.dradavel.MainActivity.class, next).setup();
        assertTrue(MainMenu.iconsLoaded);
    }

    @Test
    public void mainReadsProOnlyFromMatchingRow() {
        // No row: getSavedSettings gives four empty strings, which must not count as pro.
        MainMenu.iconsLoaded = true;
        // The flag starts true so the test shows the main screen clearing it when the saved
        // settings are the four empty strings.
        Robolectric.buildActivity(com.dradavel.MainActivity.class).setup();
        assertArrayEquals(new String[]{"", "", "", ""}, ConnectionStore.getSavedSettings());
        assertFalse(MainMenu.iconsLoaded);

        String[] values = activaStrings();
        ContentValues row = new ContentValues();
        // Row layout: _dbcolumn1 holds 1 and _dbcolumn2 to _dbcolumn5 the four strings; i = 0
        // writes _dbcolumn2 and i = 3 writes _dbcolumn5.
        row.put("_dbcolumn1", 1);
        for (int i = 0; i < 4; i++) {
            row.put("_dbcolumn" + (i + 2), values[i]);
        }
        // Relies on the earlier main-screen build having left a helper in
        // ConnectionStore.dbHelper; the second build then finds the matching row and sets the
        // flag.
        ConnectionStore.dbHelper.getWritableDatabase().insert("mainTable", null, row);
        Robolectric.buildActivity(com.dradavel.MainActivity.class).setup();
        assertTrue(MainMenu.iconsLoaded);
    }
}
