/*
 * Robolectric tests that follow Start to the launcher and check its rows, its background and what
 * each row starts. openLauncher uses the intent Start actually sends, so the extras come from the
 * app's own launcher configuration. tap finds a row by its title, since null slots are dropped and
 * positions need not match array slots. The daily quiz test taps many times to see which papers
 * the random choice reaches.
 */
package com.soltevel.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevel.config.EList;
import com.soltevel.config.QPConfig;
import com.soltevel.config.QPVideo;
import com.soltevel.config.R;
import com.soltevel.config.Start;
import com.soltevel.physics.PayScreen;
import com.soltevel.quiz.ExamPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BLauncherTest {

    static BLauncher openLauncher() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(BLauncher.class.getName(), intent.getComponent().getClassName());
        // Start finishes itself after handing over, so it does not stay under the launcher.
        assertTrue(start.isFinishing());
        return Robolectric.buildActivity(BLauncher.class, intent).setup().get();
    }

    static Intent tap(BLauncher launcher, String title) {
        ListView list = launcher.findViewById(R.id.launcherList);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (title.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return shadowOf(launcher).getNextStartedActivity();
            }
        }
        // A missing title fails the test at once rather than tapping a wrong row.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void startShowsTheTenRowsOnThePhysicsBackground() {
        BLauncher launcher = openLauncher();
        ListView list = launcher.findViewById(R.id.launcherList);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Physics Quiz", list.getAdapter().getItem(0));
        assertEquals("Daily Quiz", list.getAdapter().getItem(3));
        assertEquals("PRO upgrade", list.getAdapter().getItem(9));
        // Row 7's description is read from the count view, since BLauncher passes descriptions as
        // ESingle's counts.
        TextView desc = list.getAdapter().getView(7, null, list).findViewById(R.id.count);
        assertEquals("140 QA", desc.getText().toString());
        // The background must be the drawable whose id BLauncher parsed from the BACKGROUND extra.
        assertEquals(R.drawable.bg_physics,
                shadowOf(launcher.findViewById(R.id.launcherMain).getBackground()).getCreatedFromResId());
    }

    @Test
    public void rowsOpenTheirScreensWithTheirExtras() {
        BLauncher launcher = openLauncher();
        Intent quiz = tap(launcher, "Physics Quiz");
        assertEquals(EList.class.getName(), quiz.getComponent().getClassName());
        assertEquals(QPConfig.sMAINQUIZ, quiz.getStringExtra("Subject"));
        assertEquals(QPConfig.STUDY_TITLE, tap(launcher, "Study Notes").getStringExtra("Study"));
        assertEquals(QPVideo.videoHead, tap(launcher, "Videos").getStringExtra("Video"));
        assertEquals(PayScreen.class.getName(), tap(launcher, "PRO upgrade").getComponent().getClassName());

        Intent daily = tap(launcher, "Daily Quiz");
        assertEquals(ExamPage.class.getName(), daily.getComponent().getClassName());
        // The answer id is the paper id plus ans, whichever paper the random draw chose.
        assertEquals(daily.getStringExtra("ResourceID") + "ans", daily.getStringExtra("AnswerID"));
        assertEquals("Practice", daily.getStringExtra("Mode"));
    }

    @Test
    public void dailyQuizPicksFromEveryPaperOfBothRows() {
        BLauncher launcher = openLauncher();
        List<String> quiz = Arrays.asList(QPConfig.resQP_QUIZ);
        List<String> chapters = Arrays.asList(QPConfig.resQP_CQUIZ);
        Set<String> picked = new HashSet<>();
        // Each of the 400 draws is checked against both arrays, so a paper from anywhere else
        // fails at once.
        for (int i = 0; i < 400; i++) {
            String paper = tap(launcher, "Daily Quiz").getStringExtra("ResourceID");
            assertTrue(paper, quiz.contains(paper) || chapters.contains(paper));
            picked.add(paper);
        }
        // One of the last three main papers must turn up, which shows the paper index spans a
        // whole row and not a shorter bound.
        assertTrue(picked.contains("physics38") || picked.contains("physics37") || picked.contains("physics36"));
        // removeAll returns true only if at least one chapter paper was drawn, so both rows are
        // used.
        assertTrue(picked.removeAll(chapters));
    }
}
