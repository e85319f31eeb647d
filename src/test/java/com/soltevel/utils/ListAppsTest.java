/*
 * Robolectric tests for the ListApps category spinner and app list, with the locale set through
 * resource qualifiers. An India region gives 9 categories ending with CAT_INDIA_NCERT, while other
 * regions get 6 ending with CAT_WORLD_GK. Choosing a category fills the list, and tapping a row
 * starts a view intent for that app's store page. The main looper is idled after each selection so
 * the spinner's selection callback runs before the list is read.
 */
package com.soltevel.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import com.soltevel.config.EListTest;
import com.soltevel.config.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ListAppsTest {

    @Test
    @Config(qualifiers = "en-rIN")
    public void indiaGetsItsCategories() {
        Spinner spinner = Robolectric.buildActivity(ListApps.class).setup().get().findViewById(R.id.sCategory);
        assertEquals(9, spinner.getAdapter().getCount());
        assertEquals(ListApps.CAT_INDIA_NCERT, spinner.getAdapter().getItem(8));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void otherCountriesGetTheDefaultCategories() {
        Spinner spinner = Robolectric.buildActivity(ListApps.class).setup().get().findViewById(R.id.sCategory);
        assertEquals(6, spinner.getAdapter().getCount());
        assertEquals(ListApps.CAT_WORLD_GK, spinner.getAdapter().getItem(5));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aCategoryShowsItsAppsAndARowOpensItsStorePage() {
        ListApps apps = Robolectric.buildActivity(ListApps.class).setup().get();
        Spinner spinner = apps.findViewById(R.id.sCategory);
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = apps.findViewById(R.id.list);
        // Position 2 under the default categories lists exactly the titles in AppTitle_ENGG.
        assertEquals(ListApps.AppTitle_ENGG.length, list.getAdapter().getCount());

        // A null view is accepted here; the position picks the row and the id is passed equal to
        // it.
        list.performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.soltevel.kcet", shadowOf(apps).getNextStartedActivity().getDataString());

        // Once onlyABrowserOpens has been given this https intent, the intent started for row 2
        // carries that web address instead of a market: URI.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.soltevel.civil"));
        EListTest.onlyABrowserOpens(web);
        list.performItemClick(null, 2, 2);
        assertEquals(web.getData(), shadowOf(apps).getNextStartedActivity().getData());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void theRecommendedAppsAreTheUserCountrys() {
        ListApps apps = Robolectric.buildActivity(ListApps.class).setup().get();
        Spinner spinner = apps.findViewById(R.id.sCategory);
        // Under the US locale, position 6 lists titles chosen by country, with US History first.
        spinner.setSelection(6);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = apps.findViewById(R.id.list);
        assertEquals("US History", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.soltevel.ushistory", shadowOf(apps).getNextStartedActivity().getDataString());
    }
}
