/*
 * Robolectric tests for the ExamList activity: each test opens it with one intent extra naming a
 * subject set or study section, then checks row texts, tick drawables and visibilities, clicks
 * rows or dialog buttons, and inspects the intent of the activity started next. The helpers are
 * shared: open builds the screen, answer clicks a button on the latest alert dialog and returns
 * what it started, and text and dot read a row. Saved answer files and the static premium flag are
 * the state the tests set up before opening the list.
 */
package com.soltevel.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.soltevel.config.EListTest;
import com.soltevel.config.R;
import com.soltevel.config.Start;
import com.soltevel.quiz.ExamPage;
import com.soltevel.utils.StudyPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ExamListTest {

    /**
     * Options.mIsPremium is static, so a value set by one test, such as the premium start test,
     * can carry into a later test unless it is reset after each one.
     */
    @After
    public void freeVersion() {
        Options.mIsPremium = false;
    }

    /**
     * setup() takes the activity through create, start and resume, so the rows are filled before
     * any test reads them.
     */
    static ExamList open(String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamList.class).putExtra(key, value);
        return Robolectric.buildActivity(ExamList.class, intent).setup().get();
    }

    static String text(ExamList list, int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    /**
     * The main looper is idled so work posted by the click handler runs before the started intent
     * is read. getNextStartedActivity removes the intent it returns, so the next call returns the
     * following one, or null if nothing further was started.
     */
    static Intent answer(ExamList list, int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Returns the resource id the row's tick background was created from, so it can be compared
     * directly with R.drawable ids.
     */
    static int dot(ExamList list, int id) {
        return shadowOf(list.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * An untaken quiz row reads as its title plus its question count in parentheses, shows a blue
     * dot, and hides both its marks and its language view.
     */
    @Test
    public void setListsItsQuizzesWithCountsAndBlueDots() {
        ExamList list = open("Subject", RuntimeEnvironment.getApplication().getString(R.string.Set1));
        assertEquals("Physics-1 (25)", text(list, R.id.tExam1));
        assertEquals("Physics-10 (25)", text(list, R.id.tExam10));
        assertEquals(R.drawable.bluedot, dot(list, R.id.bTick1));
        assertEquals(View.GONE, list.findViewById(R.id.tMarks1).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.tLang1).getVisibility());
    }

    /**
     * Tapping a row opens a choice dialog: positive starts Practice mode and negative starts Real
     * mode. The answer id is the resource id with "ans" appended.
     */
    @Test
    public void aRowOffersPracticeOrRealElseTheNetworkDialog() {
        ExamList list = open("Subject", RuntimeEnvironment.getApplication().getString(R.string.SetChapter1));
        list.findViewById(R.id.lExam2).performClick();
        Intent practice = answer(list, AlertDialog.BUTTON_POSITIVE);
        assertEquals(ExamPage.class.getName(), practice.getComponent().getClassName());
        assertEquals("quiz_iaf_phys_chap2_kinematics", practice.getStringExtra("ResourceID"));
        assertEquals("quiz_iaf_phys_chap2_kinematicsans", practice.getStringExtra("AnswerID"));
        assertEquals("Practice", practice.getStringExtra("Mode"));
        list.findViewById(R.id.lExam1).performClick();
        assertEquals("Real", answer(list, AlertDialog.BUTTON_NEGATIVE).getStringExtra("Mode"));

        ConnectivityManager manager = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the shadow reports no connection, so the third row starts nothing
        // and shows the custom dialog instead.
        shadowOf(manager).setActiveNetworkInfo(null);
        list.findViewById(R.id.lExam3).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("No network connection",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msgTitle)).getText().toString());
    }

    /**
     * The answer file holds one chosen option per line. The report file holds title, score, total
     * and mode, so a score of 2 out of 3 gives 2*100/3 = 66 by integer division, shown as 66%. Row
     * 2 of Set2 reads these files, shows a right tick and a review button, and passes the answer
     * file name as Review.
     */
    @Test
    public void aTakenQuizShowsTickScoreReviewAndDelete() throws IOException {
        EListTest.save("physics12ans", "1\n2\n3\n");
        EListTest.save("Rphysics12ans", "Physics-12\n2\n3\nPractice\n");
        ExamList list = open("Subject", RuntimeEnvironment.getApplication().getString(R.string.Set2));
        assertEquals("66%", text(list, R.id.tMarks2));
        assertEquals(R.drawable.right, dot(list, R.id.bTick2));
        assertEquals(View.VISIBLE, list.findViewById(R.id.bReview2).getVisibility());

        list.findViewById(R.id.bReview2).performClick();
        Intent review = shadowOf(list).getNextStartedActivity();
        assertEquals("physics12ans", review.getStringExtra("Review"));
        assertEquals("true", review.getStringExtra("ShowAdImmediately"));

        // Confirming the delete removes both files and hides the marks and trash views again.
        list.findViewById(R.id.bTrash2).performClick();
        answer(list, AlertDialog.BUTTON_POSITIVE);
        assertFalse(list.getFileStreamPath("physics12ans").exists());
        assertFalse(list.getFileStreamPath("Rphysics12ans").exists());
        assertEquals(View.GONE, list.findViewById(R.id.tMarks2).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.bTrash2).getVisibility());
    }

    /**
     * Start must run before the list opens, because the premium state is read from Premium.dat
     * there, after which the list hides its advertising view.
     */
    @Test
    public void thePremiumStateSavedIsTakenAtTheStart() throws IOException {
        EListTest.save("Premium.dat", "PREMIUM");
        Robolectric.buildActivity(Start.class).setup();
        ExamList list = open("Subject", RuntimeEnvironment.getApplication().getString(R.string.Set1));
        assertEquals(View.GONE, list.findViewById(R.id.ll_advertising).getVisibility());
    }

    /**
     * The study section fills eight rows and leaves row 9 INVISIBLE rather than GONE. A row tap
     * opens StudyPage with its book resource.
     */
    @Test
    public void studyListsItsEightBooks() {
        ExamList list = open("Study", QPConfig.STUDY_TITLE);
        assertEquals("Quantities, Devices", text(list, R.id.tExam1));
        assertEquals(View.VISIBLE, list.findViewById(R.id.lExam8).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewById(R.id.lExam9).getVisibility());
        list.findViewById(R.id.lExam2).performClick();
        Intent book = shadowOf(list).getNextStartedActivity();
        assertEquals(StudyPage.class.getName(), book.getComponent().getClassName());
        assertEquals("ebook_physics_1b_formulae", book.getStringExtra("ResourceID"));
    }
}
