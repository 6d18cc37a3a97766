/*
 * Exercises the search screen, the more-apps screen reached from its drawer, and the quiz flow,
 * with the pro flag off unless a test sets it. The search test types queries into the toolbar
 * SearchView, reads the filtered ListView, then taps rows that open pages in contentFrame or, for
 * pro items while not pro, start density. The quiz test hands a name from quizzes to
 * quiz_questions_activity through the started intent and steps through the questions to the end.
 * notPro clears the static flag around every test.
 */
package com.dradavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import app.main.MainMenu;
import com.dradavel.quiz.quiz_questions_activity;
import com.dradavel.search_func.search_activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;


import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchQuizTest {
    /**
     * The pro flag is static and shared, so it is cleared both before and after each test.
     */
    @Before @After public void notPro() { MainMenu.iconsLoaded = false; }

    /**
     * Binds row i afresh from the adapter, so the title reflects the current filter rather than a
     * stale view.
     */
    private static String title(ListView list, int i) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.mainTitle)).getText().toString();
    }

    @Test public void searchFiltersOpensPagesAndGates() {
        ActivityController<search_activity> c = Robolectric.buildActivity(search_activity.class).setup().visible();
        search_activity a = c.get();
        // Runs posted main-thread work before the toolbar menu and its action view are looked up.
        shadowOf(getMainLooper()).idle();
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        SearchView sv = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        ListView list = a.findViewById(R.id.listView);
        FrameLayout frame = a.findViewById(R.id.contentFrame);

        // Matching ignores case and checks titles and descriptions: "Tar" finds tar only, "TAPE
        // ARCH" one item by description, and "find" two, find by title and locate through its
        // "easy find" description, bound second.
        sv.setQuery("Tar", false);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("tar", title(list, 0));
        sv.setQuery("TAPE ARCH", false);   // description only, other case
        assertEquals(1, list.getAdapter().getCount());
        sv.setQuery("find", false);        // find (title) and locate ("easy find")
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("locate", title(list, 1));
        // An empty query hides the list instead of showing every item.
        sv.setQuery("", false);
        assertEquals(View.INVISIBLE, list.getVisibility());

        // A free item opens its page in the frame; Back closes the page, then the screen.
        sv.setQuery("tar", false);
        // Clicking a bound row view runs its handler directly, with no layout pass needed.
        list.getAdapter().getView(0, null, list).performClick();
        assertTrue(frame.getChildCount() > 0);
        // The first Back only removes the page; the screen stays open.
        a.onBackPressed();
        assertEquals(0, frame.getChildCount());
        assertFalse(a.isFinishing());

        // A pro item (find) opens density while not pro, and its page once pro.
        sv.setQuery("find", false);
        // Row 0 for "find" is a pro item: while not pro it starts density and adds nothing to the
        // frame; once the flag is set the same row opens its page, and then two Backs are needed,
        // one for the page and one for the screen.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(density.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, frame.getChildCount());
        MainMenu.iconsLoaded = true;
        list.getAdapter().getView(0, null, list).performClick();
        assertTrue(frame.getChildCount() > 0);
        a.onBackPressed();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test public void drawerMoreAppsShowsStoreLinks() {
        search_activity a = Robolectric.buildActivity(search_activity.class).setup().get();
        // The drawer entry starts more_app; each of its four links sends ACTION_VIEW with a market
        // details URI, and getNextStartedActivity consumes each one so the next pass sees the next
        // start.
        a.findViewById(R.id.draw_discover_main).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(more_app.class.getName(), next.getComponent().getClassName());
        more_app m = Robolectric.buildActivity(more_app.class, next).setup().get();
        ShadowActivity sm = shadowOf(m);
        for (int id : new int[] {R.id.apk_dev, R.id.expense_app, R.id.ftp_client, R.id.sshCom}) {
            m.findViewById(id).performClick();
            Intent store = sm.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().startsWith("market://details?id="));
        }
        m.findViewById(R.id.upmenubackbutton).performClick();
        assertTrue(m.isFinishing());
    }

    @Test public void quizGreetsStepsAndStopsAtLastEntry() {
        quizzes q = Robolectric.buildActivity(quizzes.class).setup().get();
        ((EditText) q.findViewById(R.id.editName)).setText("Ann");
        // The typed name reaches quiz_questions_activity through the started intent and is shown
        // as "Hello Ann".
        q.findViewById(R.id.button).performClick();
        Intent next = shadowOf(q).getNextStartedActivity();
        quiz_questions_activity a = Robolectric.buildActivity(quiz_questions_activity.class, next).setup().get();
        TextView question = a.findViewById(R.id.tvque), shown = a.findViewById(R.id.textView9);
        EditText answer = a.findViewById(R.id.answering);
        assertEquals("Hello Ann", ((TextView) a.findViewById(R.id.DispName)).getText().toString());
        assertTrue(question.getText().toString().startsWith("1."));
        // see_answer shows the current question's answer; button3 advances, clearing both the
        // shown answer and the typed answer.
        a.findViewById(R.id.see_answer).performClick();
        assertEquals("Yes. Can remove", shown.getText().toString());
        answer.setText("my answer");
        a.findViewById(R.id.button3).performClick();
        assertTrue(question.getText().toString().startsWith("2."));
        assertEquals("", shown.getText().toString());
        assertEquals("", answer.getText().toString());
        a.findViewById(R.id.see_answer).performClick();
        assertEquals("In /etc/ folder", shown.getText().toString());

        // Sixty more presses run well past the last question; the screen stays on the completion
        // text and see_answer then gives "Well Done".
        for (int i = 0; i < 60; i++) a.findViewById(R.id.button3).performClick();
        assertEquals("Well done! You have completed the quiz.", question.getText().toString());
        a.findViewById(R.id.see_answer).performClick();
        assertEquals("Well Done", shown.getText().toString());

        // A name of only spaces falls back to the hello_user string rather than greeting the
        // blanks.
        Intent blank = new Intent(q, quiz_questions_activity.class).putExtra("myname", "  ");
        quiz_questions_activity b = Robolectric.buildActivity(quiz_questions_activity.class, blank).setup().get();
        assertEquals(b.getString(R.string.hello_user), ((TextView) b.findViewById(R.id.DispName)).getText().toString());
    }
}
