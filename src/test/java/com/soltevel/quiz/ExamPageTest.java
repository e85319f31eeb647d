/*
 * Robolectric tests for the ExamPage quiz runner. paper reads a raw quiz resource into rows of
 * '|'-separated fields: fields 1 to 4 are the option texts and field 5 is the number of the right
 * option. The practice test answers the first question wrongly and the rest rightly, checks the
 * score screen and the two saved files, then taps the quiz again in a fresh EList and follows both
 * its retest and review buttons. The real-mode test checks that no feedback is shown and that the
 * quiz ends by itself once its time limit passes.
 */
package com.soltevel.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.soltevel.config.EList;
import com.soltevel.config.EListTest;
import com.soltevel.config.QPConfig;
import com.soltevel.config.R;
import com.soltevel.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExamPageTest {

    /**
     * String.split takes a regex, so the bar is escaped; a bare | would match the empty string and
     * split between every character.
     */
    static String[][] paper(String name) {
        String[] lines = Utils.readRawResource(RuntimeEnvironment.getApplication(), name).split("\n");
        String[][] questions = new String[lines.length][];
        for (int i = 0; i < lines.length; i++) {
            questions[i] = lines[i].split("\\|");
        }
        return questions;
    }

    static String text(ExamPage page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * option is 1-based, matching field 5 of a question row, so child option-1 is clicked.
     */
    static void choose(ExamPage page, int option) {
        RadioGroup group = page.findViewById(R.id.rgOptions);
        group.getChildAt(option - 1).performClick();
    }

    @Test
    public void practiceQuizRunsToItsScoreThenOffersReviewOrRetest() {
        Intent intent = EListTest.tap(EListTest.open("Subject", QPConfig.sMAINQUIZ), 0);
        ExamPage page = Robolectric.buildActivity(ExamPage.class, intent).setup().get();
        String[][] questions = paper("physics1");
        // Moves one option on, wrapping round, so it never equals the right answer: right 4 gives
        // 1, right 2 gives 3.
        int wrong = Integer.parseInt(questions[0][5]) % 4 + 1;

        choose(page, wrong);
        assertEquals("Wrong. The right answer is: " + questions[0][Integer.parseInt(questions[0][5])], text(page, R.id.tResult));
        assertFalse(page.findViewById(R.id.rOpt1).isEnabled());
        // Question 0 was already answered wrongly, so only later questions are chosen here, but
        // Next is clicked on every question, the last included, which ends the quiz.
        for (int i = 0; i < questions.length; i++) {
            if (i > 0) {
                choose(page, Integer.parseInt(questions[i][5]));
                assertEquals("Right!", text(page, R.id.tResult));
            }
            page.findViewById(R.id.bNext).performClick();
        }
        int total = questions.length;
        // With 25 questions this reads "Score: 24 / 25 (96%)", the percent being 24*100/25 by
        // integer division.
        assertEquals("Score: " + (total - 1) + " / " + total + " (" + (total - 1) * 100 / total + "%)", text(page, R.id.tQuestion));
        String[] report = Utils.readPrivateFile(page, "Rphysics1ans").split("\n");
        assertEquals(String.valueOf(total - 1), report[1]);
        assertEquals(String.valueOf(total), report[2]);
        assertTrue(Utils.readPrivateFile(page, "physics1ans").startsWith(wrong + "\n"));

        EList again = EListTest.open("Subject", QPConfig.sMAINQUIZ);
        // Tapping a taken quiz starts nothing at once; it opens a dialog whose btn1 retests in
        // Practice mode and whose btn2 reviews.
        assertNull(EListTest.tap(again, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button retest = dialog.findViewById(R.id.btn1);
        Button review = dialog.findViewById(R.id.btn2);
        assertEquals(View.VISIBLE, review.getVisibility());
        retest.performClick();
        assertEquals("Practice", shadowOf(again).getNextStartedActivity().getStringExtra("Mode"));
        review.performClick();
        Intent reviewIntent = shadowOf(again).getNextStartedActivity();
        assertEquals("physics1ans", reviewIntent.getStringExtra("Review"));

        // A review page shows the stored answer against the right one, keeps the options disabled
        // and checks the stored option, mapped from 1-based to its radio id.
        ExamPage looking = Robolectric.buildActivity(ExamPage.class, reviewIntent).setup().get();
        assertEquals("Your answer: " + questions[0][wrong] + "\nRight answer: " + questions[0][Integer.parseInt(questions[0][5])],
                text(looking, R.id.tResult));
        assertFalse(looking.findViewById(R.id.rOpt1).isEnabled());
        assertTrue(((android.widget.RadioButton) looking.findViewById(new int[] {R.id.rOpt1, R.id.rOpt2, R.id.rOpt3, R.id.rOpt4}[wrong - 1])).isChecked());
    }

    @Test
    public void realModeEndsByItselfWhenTimeRunsOut() {
        // Built directly rather than through the list, so the test sets Real mode itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamPage.class)
                .putExtra("ResourceID", "physics2").putExtra("AnswerID", "physics2ans")
                .putExtra("Title", "Physics-2").putExtra("Mode", "Real");
        ExamPage page = Robolectric.buildActivity(ExamPage.class, intent).setup().get();
        String[][] questions = paper("physics2");
        int total = questions.length;
        // In Real mode a choice gets no feedback.
        choose(page, Integer.parseInt(questions[0][5]));
        assertEquals("", text(page, R.id.tResult));

        // Five seconds short of SECONDS_PER_QUESTION times the question count, no report exists
        // yet. Ten more seconds pass the limit, and the report shows only the first question's
        // right answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ExamPage.SECONDS_PER_QUESTION * total - 5));
        assertNull(Utils.readPrivateFile(page, "Rphysics2ans"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        String[] report = Utils.readPrivateFile(page, "Rphysics2ans").split("\n");
        assertEquals("1", report[1]);
        assertEquals(String.valueOf(total), report[2]);
        assertTrue(text(page, R.id.tQuestion).startsWith("Score: 1 / " + total));
    }
}
