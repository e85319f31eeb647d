/*
 * Robolectric tests that open EList with one extra, tap rows, and check the started intents, the
 * rows' counts and the dialogs shown. The helpers build the activity through its full setup and
 * tap a row, reading the next started activity. They also write private files the way ExamPage
 * does and set up a device where only a browser answers one web intent. The tests cover section
 * sizes, quiz and video taps, the reports list, and what differs between the free and PRO
 * versions.
 */
package com.soltevel.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevel.quiz.ExamPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class EListTest {

    /**
     * setup runs create, start and resume, so the list and its adapter exist when this returns.
     */
    public static EList open(String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EList.class).putExtra(key, value);
        return Robolectric.buildActivity(EList.class, intent).setup().get();
    }

    /**
     * performItemClick with a null view runs the list's item listener for that position. The
     * result is null when the tap starts nothing.
     */
    public static Intent tap(EList eList, int position) {
        ListView list = eList.findViewById(R.id.listPiece);
        list.performItemClick(null, position, position);
        return shadowOf(eList).getNextStartedActivity();
    }

    /**
     * Writes into the app's private files folder, where Utils.readPrivateFile and Utils.isPRO
     * look.
     */
    public static void save(String file, String text) throws IOException {
        FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(file, Context.MODE_PRIVATE);
        out.write(text.getBytes("UTF-8"));
        out.close();
    }

    /** No YouTube or store app is installed: only a browser opens the given web page. */
    public static void onlyABrowserOpens(Intent web) {
        Application app = RuntimeEnvironment.getApplication();
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so only the registered web intent can start.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
    }

    static ListView list(EList eList) {
        return eList.findViewById(R.id.listPiece);
    }

    static String count(ListView list, int position) {
        // Builds a fresh row for the position, so it reads what the adapter produces now rather
        // than a row on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.count)).getText().toString();
    }

    static String latestDialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msgTitle)).getText().toString();
    }

    @Test
    public void sectionsListTheirRowsWithCounts() {
        ListView quiz = list(open("Subject", QPConfig.sMAINQUIZ));
        assertEquals(38, quiz.getAdapter().getCount());
        assertTrue("the list has room beside the banner", quiz.getHeight() > 0 && quiz.getChildCount() > 0);
        assertEquals("Quiz 1", quiz.getAdapter().getItem(0));
        assertEquals("Quiz 38", quiz.getAdapter().getItem(37));
        assertEquals("18", count(quiz, 37));
        ListView chapters = list(open("Subject", QPConfig.sCHAPQUIZ));
        assertEquals(22, chapters.getAdapter().getCount());
        assertEquals("Communication", chapters.getAdapter().getItem(21));
        assertEquals(14, list(open("Subject", QPConfig.sCHAP_ADV)).getAdapter().getCount());
        ListView books = list(open("Study", QPConfig.STUDY_TITLE));
        assertEquals(7, books.getAdapter().getCount());
        assertEquals("20 pages", count(books, 0));
        assertEquals(209, list(open("Video", QPVideo.videoHead)).getAdapter().getCount());
    }

    @Test
    public void quizTapStartsPracticeThroughTheInterstitial() {
        EList eList = open("Subject", QPConfig.sMAINQUIZ);
        assertNotNull(eList.mEAd);
        // Row 1 is the second quiz, so its paper and answer ids come out as physics2 and
        // physics2ans.
        Intent intent = tap(eList, 1);
        assertEquals(ExamPage.class.getName(), intent.getComponent().getClassName());
        assertEquals("physics2", intent.getStringExtra("ResourceID"));
        assertEquals("physics2ans", intent.getStringExtra("AnswerID"));
        assertEquals("Quiz 2", intent.getStringExtra("Title"));
        assertEquals("Practice", intent.getStringExtra("Mode"));
    }

    @Test
    public void videoTapAsksForTheYoutubeAppElseTheWatchPage() {
        EList eList = open("Video", QPVideo.videoHead);
        assertEquals("vnd.youtube:" + QPVideo.videoLink[0], tap(eList, 0).getDataString());

        // The watch page for video 4 is the only intent a browser answers, so tapping row 4 must
        // fall back to it.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + QPVideo.videoLink[4]));
        onlyABrowserOpens(web);
        assertEquals(web.getData(), tap(eList, 4).getData());
    }

    @Test
    public void reportsListTheQuizzesWithReportsElseNoTestFound() throws IOException {
        EList empty = open("Reports", "all");
        ListView none = list(empty);
        assertEquals(1, none.getAdapter().getCount());
        assertEquals("No test found", none.getAdapter().getItem(0));
        assertNull("the placeholder row opens no test", tap(empty, 0));

        // A report for one chapter quiz with 15 right of 20, so the score is 15 * 100 / 20 = 75%.
        save("Rquiz_iaf_phys_chap2_kinematicsans", "Kinematics\n15\n20\nPractice\n");
        ListView some = list(open("Reports", "all"));
        assertEquals(1, some.getAdapter().getCount());
        assertEquals("Kinematics", some.getAdapter().getItem(0));
        assertEquals("25   Score: 75%", count(some, 0));
    }

    @Test
    public void freeVersionRefusesProQuizzesAndOfflineUse() {
        EList eList = open("Subject", QPConfig.sMAINQUIZ);
        // Row 14 is a PRO quiz here. The tap starts nothing and the PRO dialog opens instead.
        assertNull(tap(eList, 14));
        assertEquals("PRO version", latestDialogTitle());

        ConnectivityManager manager = (ConnectivityManager) eList.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Utils.isNetwork false, so the free version refuses even a
        // free quiz.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertNull(tap(eList, 0));
        assertEquals("No network connection", latestDialogTitle());
    }

    @Test
    public void proVersionShowsNoAdsAndOpensProQuizzesOffline() throws IOException {
        // Writing Premium.dat is expected to make the app count as PRO. The ad area is gone, no
        // interstitial is prepared, and row 14 opens offline.
        save("Premium.dat", "PREMIUM");
        EList eList = open("Subject", QPConfig.sMAINQUIZ);
        assertEquals(View.GONE, eList.findViewById(R.id.ll_advertising).getVisibility());
        assertNull(eList.mEAd);
        ConnectivityManager manager = (ConnectivityManager) eList.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals("physics15", tap(eList, 14).getStringExtra("ResourceID"));
    }
}
