/*
 * Covers the start-screen handoff, the nine-row main menu, its drawer and Back handling, inline
 * panels, and the settings, about, emulator and man page screens. Helpers wrap Robolectric: main()
 * builds the main screen, row() binds a menu row, started() and market() consume and check the
 * next started intent, and idle() advances the main looper clock. Static menu state and the
 * default Locale are restored around each test, since settings tests change the language and the
 * pro flag gates several rows.
 */
package com.dradavel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.webkit.WebView;

import app.main.LocaleHelper;
import com.dradavel.scp.activities.MainActivity;
import com.dradavel.search_func.search_activity;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.main.MainMenu;

/** Start, main screen, drawer, panels, settings, about, emulator and man pages. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * Default locale captured before each test and put back afterwards, so a language change
     * cannot leak into later tests.
     */
    private Locale locale;

    @Before
    public void before() {
        locale = Locale.getDefault();
        reset();
    }

    @After
    public void after() {
        reset();
        Locale.setDefault(locale);
    }

    /**
     * Puts the static menu fields back to a non-pro, first-press state on the main screen.
     */
    private static void reset() {
        MainMenu.iconsLoaded = false;
        MainMenu.clickCount = 0;
        com.dradavel.MainActivity.onMainScreen = true;
    }

    private static com.dradavel.MainActivity main() {
        return Robolectric.buildActivity(com.dradavel.MainActivity.class).setup().get();
    }

    /**
     * Returns a freshly bound view for row i, so click handlers reflect the current pro flag.
     */
    private static View row(com.dradavel.MainActivity main, int i) {
        ListView list = main.findViewById(R.id.listView);
        return list.getAdapter().getView(i, null, list);
    }

    /** Asserts that the next started intent opens cls, and removes it. */
    private static void started(Activity a, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check successive
        // starts in order.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    /**
     * Checks and consumes an ACTION_VIEW intent whose data is the market details URI for pkg.
     */
    private static void market(Activity a, String pkg) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market://details?id=" + pkg, next.getDataString());
    }

    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void splashHandsOverToMainScreenWithNineRows() throws Exception {
        // The start screen records a non-zero screen size and starts nothing at once; the loop
        // then waits up to 50 passes of 100 ms real sleep plus a looper idle, about five seconds,
        // for the handoff.
        splash_screen_activity splash = Robolectric.buildActivity(splash_screen_activity.class).setup().get();
        assertTrue(MainMenu.lastWidth > 0 && MainMenu.lastHeight > 0);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(com.dradavel.MainActivity.class.getName(), next.getComponent().getClassName());
        com.dradavel.MainActivity main = Robolectric.buildActivity(com.dradavel.MainActivity.class, next).setup().get();
        ListView list = main.findViewById(R.id.listView);
        assertEquals(9, list.getAdapter().getCount());
        // Row 1 is the man pages entry and shows pro_icon while not pro.
        View manRow = row(main, 1);
        assertEquals(main.getString(R.string.man_pages_library), ((android.widget.TextView) manRow.findViewById(R.id.mainTitle)).getText().toString());
        assertEquals(R.drawable.pro_icon, shadowOf(((ImageView) manRow.findViewById(R.id.mainIcon)).getDrawable()).getCreatedFromResId());
        main.findViewById(R.id.finish_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rowsOpenScreensPanelsAndTheProGate() {
        com.dradavel.MainActivity main = main();
        // Expected start per row while not pro: rows 1 and 3 are gated and start density, rows 2
        // and 7 open panels and start nothing, so their null entries skip the check.
        Class<?>[] free = {learn_linux.class, density.class, null, density.class, what_is_new.class, quizzes.class, search_activity.class, null, about_app.class};
        for (int i = 0; i < 9; i++) {
            row(main, i).performClick();
            if (free[i] != null) {
                started(main, free[i]);
            }
        }
        // With the flag set, row 1 starts man_pages_library and row 3 starts the imported scp
        // MainActivity, a different class from com.dradavel.MainActivity.
        MainMenu.iconsLoaded = true;
        row(main, 1).performClick();
        started(main, man_pages_library.class);
        row(main, 3).performClick();
        started(main, MainActivity.class);
    }

    @Test
    public void backExitsOnSecondPressWithinASecondAndClosesPanelsFirst() {
        com.dradavel.MainActivity main = main();
        // The first Back only toasts press_back_exit. Exactly 1000 ms later a second Back no
        // longer counts as a repeat, so nothing finishes; with no time advanced after that, the
        // panel is closed first and only the following Back exits.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_back_exit), ShadowToast.getTextOfLatestToast());
        idle(1000);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        row(main, 2).performClick();
        assertEquals(1, main.contentContainer.getChildCount());
        main.onBackPressed();
        assertEquals(0, main.contentContainer.getChildCount());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerFadesAndItsEntriesStartScreens() {
        com.dradavel.MainActivity main = main();
        View drawer = main.findViewById(R.id.draw_menu_relative);
        View up = main.findViewById(R.id.upmenubutton);
        // Opening fades the drawer in: after 1100 ms it is VISIBLE at alpha 1 with the up button
        // hidden. Closing, by menucancal or by tapping the drawer itself, fades it out within 2100
        // ms and shows the up button again.
        up.performClick();
        idle(1100);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals(1f, drawer.getAlpha(), 0.01f);
        assertEquals(View.INVISIBLE, up.getVisibility());
        main.findViewById(R.id.menucancal).performClick();
        idle(2100);
        assertEquals(View.INVISIBLE, drawer.getVisibility());
        assertEquals(0f, drawer.getAlpha(), 0.01f);
        assertEquals(View.VISIBLE, up.getVisibility());
        up.performClick();
        drawer.performClick();
        idle(2100);
        assertEquals(View.INVISIBLE, drawer.getVisibility());
        assertEquals(View.VISIBLE, up.getVisibility());

        // ids and to are parallel arrays; while not pro the ssh and man entries start density, and
        // home starts com.dradavel.MainActivity again.
        int[] ids = {R.id.draw_menu_settings, R.id.draw_menu_license, R.id.draw_lin_emulator_lay, R.id.draw_search_option, R.id.draw_ssh, R.id.draw_man, R.id.draw_quizzes_lay_main, R.id.draw_about_lay_main, R.id.draw_learn_linux, R.id.draw_home};
        Class<?>[] to = {app_settings.class, density.class, lin_emulator.class, search_activity.class, density.class, density.class, quizzes.class, about_app.class, learn_linux.class, com.dradavel.MainActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            started(main, to[i]);
        }
        MainMenu.iconsLoaded = true;
        main.findViewById(R.id.draw_ssh).performClick();
        started(main, MainActivity.class);
        main.findViewById(R.id.draw_man).performClick();
        started(main, man_pages_library.class);
        // Share sends text/plain made of share_link followed by the package name.
        main.findViewById(R.id.draw_share_lay_main).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.share_link) + "com.dradavel", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emulatorPanelAndScreenCopyAndLaunchTermux() throws Exception {
        com.dradavel.MainActivity main = main();
        // Row 2 puts the emulator panel into contentContainer; the same controls exist on the
        // lin_emulator screen, so hosts and roots pair each host activity with the view that holds
        // its buttons.
        row(main, 2).performClick();
        lin_emulator screen = Robolectric.buildActivity(lin_emulator.class).setup().get();
        Activity[] hosts = {main, screen};
        View[] roots = {main.contentContainer, screen.getWindow().getDecorView()};
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int i = 0; i < 2; i++) {
            // Copy the link, then Termux missing: a dialog whose Yes opens the store.
            cm.setText("");
            // Clearing the clipboard and toasts first means the checks below can only pass on this
            // pass's copy.
            ShadowToast.reset();
            roots[i].findViewById(R.id.button_copy_centlink).performClick();
            assertEquals(main.getString(R.string.lin_emu_link), cm.getText().toString());
            assertEquals(main.getString(R.string.command_copied), ShadowToast.getTextOfLatestToast());
            roots[i].findViewById(R.id.button_launch_termux).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            // The launch target is not installed, so launch shows a dialog; its positive button
            // opens the store page for that package and dismisses the dialog.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // A short idle lets the dismissal and the started intent run before checking.
            idle(10);
            market(hosts[i], "com.termux");
            assertFalse(dialog.isShowing());
        }
        // Registers the package, its activity and a MAIN/LAUNCHER filter so a launch lookup for
        // the package resolves; afterwards each launch button starts that component directly,
        // without a dialog.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.termux";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.termux";
        ComponentName termux = new ComponentName("com.termux", "com.termux.app.TermuxActivity");
        shadowOf(main.getPackageManager()).installPackage(info);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(termux);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(termux, launcher);
        for (int i = 0; i < 2; i++) {
            roots[i].findViewById(R.id.button_launch_termux).performClick();
            assertEquals(termux, shadowOf(hosts[i]).getNextStartedActivity().getComponent());
        }
        screen.findViewById(R.id.upmenubackbutton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moreAppsPanelOpensFourStoreLinks() {
        com.dradavel.MainActivity main = main();
        // Row 7 opens the more-apps panel inline; each of its four buttons sends a store link for
        // the matching package in pkgs.
        row(main, 7).performClick();
        FrameLayout panel = main.contentContainer;
        int[] ids = {R.id.apk_dev, R.id.expense_app, R.id.ftp_client, R.id.sshCom};
        String[] pkgs = {"com.example_dev_free", "com.example.expenses", "com.example_ftp_client", "com.example.ssh_commands_free"};
        for (int i = 0; i < ids.length; i++) {
            panel.findViewById(ids[i]).performClick();
            market(main, pkgs[i]);
        }
    }

    @Test
    public void aboutCloses() {
        about_app about = Robolectric.buildActivity(about_app.class).setup().get();
        about.findViewById(R.id.upmenubackbutton).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void settingsLanguageButtonsSaveTheLocaleAndRestartTheMainScreen() {
        // Each button saves its code under Locale.Helper.Selected.Language in
        // LocaleHelper.PREFERENCES, starts the main screen and finishes; trbtn saves "tw".
        int[] buttons = {R.id.enbtn, R.id.trbtn};
        String[] languages = {"en", "tw"};
        for (int i = 0; i < buttons.length; i++) {
            app_settings settings = Robolectric.buildActivity(app_settings.class).setup().get();
            settings.findViewById(buttons[i]).performClick();
            assertEquals(languages[i], settings.getSharedPreferences(LocaleHelper.PREFERENCES, Context.MODE_PRIVATE).getString("Locale.Helper.Selected.Language", null));
            started(settings, com.dradavel.MainActivity.class);
            assertTrue(settings.isFinishing());
        }
        // The saved locale is applied to the next screen.
        Locale.setDefault(Locale.US);
        // Even with the default set to US, a newly built screen comes up in "tw", the last saved
        // code, so the stored preference, not the default, decides.
        about_app next = Robolectric.buildActivity(about_app.class).setup().get();
        assertEquals("tw", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        app_settings settings = Robolectric.buildActivity(app_settings.class).setup().get();
        settings.findViewById(R.id.upmenubackbutton).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void manPagesShowTheBundledIndexAndClose() {
        man_pages_library man = Robolectric.buildActivity(man_pages_library.class).setup().get();
        WebView web = man.findViewById(R.id.webview);
        // The man screen loads the bundled index.html from the assets folder into its WebView.
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
        man.findViewById(R.id.upmenubackbutton).performClick();
        assertTrue(man.isFinishing());
    }
}
