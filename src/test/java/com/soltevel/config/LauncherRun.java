package com.soltevel.config;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.soltevel.launch.BLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, follows the start to the launcher and prints its rows, one a
 * line. Run by the README's start command, not by the test command.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRun {

    @Test
    public void start() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        Intent intent = shadowOf(start).getNextStartedActivity();
        BLauncher launcher = Robolectric.buildActivity(BLauncher.class, intent).setup().get();
        ListView list = launcher.findViewById(R.id.launcherList);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView desc = list.getAdapter().getView(i, null, list).findViewById(R.id.count);
            System.out.println(list.getAdapter().getItem(i) + " - " + desc.getText());
        }
    }
}
