/*
 * Robolectric test for the two video list activities, each of which shows 70 rows. Tapping a row
 * starts the Youtube activity, which finishes at once after starting a view intent for the video.
 * play follows that chain and returns the final intent's data: a vnd.youtube: URI, or, once
 * onlyABrowserOpens has been given the watch-page intent, that page's address.
 */
package com.soltevel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.soltevel.config.EListTest;
import com.soltevel.config.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListVideosTest {

    static String play(Activity videos, int position) {
        ListView list = videos.findViewById(R.id.list);
        // The view may be null; the position picks the row and the id is passed equal to it.
        list.performItemClick(null, position, position);
        Intent intent = shadowOf(videos).getNextStartedActivity();
        assertEquals(Youtube.class.getName(), intent.getComponent().getClassName());
        // isFinishing is checked right after setup, so Youtube hands off its video within creation
        // rather than staying on screen.
        Youtube youtube = Robolectric.buildActivity(Youtube.class, intent).setup().get();
        assertTrue(youtube.isFinishing());
        return shadowOf(youtube).getNextStartedActivity().getDataString();
    }

    @Test
    public void videoListsPlayTheVideoOfTheRowTapped() {
        ListVideos1 first = Robolectric.buildActivity(ListVideos1.class).setup().get();
        assertEquals(70, ((ListView) first.findViewById(R.id.list)).getAdapter().getCount());
        assertEquals("vnd.youtube:Hnt6pEkcd08", play(first, 9));

        ListVideos2 second = Robolectric.buildActivity(ListVideos2.class).setup().get();
        assertEquals(70, ((ListView) second.findViewById(R.id.list)).getAdapter().getCount());
        assertEquals("vnd.youtube:IUKG1EeFrcI", play(second, 0));

        // Without the YouTube app the video plays on its watch page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=IUKG1EeFrcI"));
        EListTest.onlyABrowserOpens(web);
        assertEquals(web.getDataString(), play(second, 0));
    }
}
