/*
 * Builds the launcher's list from parallel arrays in the starting intent's extras and, on a tap,
 * starts the screen that the row's mode names. Array slots whose title is null are skipped, so
 * slots maps each list position back to its slot index, and every lookup in launch goes through
 * that index. Quiz, book and video modes open EList with the slot's EXTRA1 under a mode-specific
 * key. Mode 101 starts a random practice paper in ExamPage, mode 99 opens PayScreen, and any other
 * mode does nothing.
 */
package com.soltevel.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.soltevel.config.EList;
import com.soltevel.config.QPConfig;
import com.soltevel.config.R;
import com.soltevel.physics.PayScreen;
import com.soltevel.quiz.ExamPage;

import java.util.ArrayList;
import java.util.Random;

/**
 * The launcher: one row for each filled slot of the arrays BLauncherConfig sends, over the
 * BACKGROUND drawable. A tap acts on the row's MODE with its EXTRA1.
 */
public class BLauncher extends Activity {
    String[] tTitle;
    String[] tDesc;
    String[] tExtra1;
    int[] logos;
    int[] modes;
    /**
     * Maps list position to array slot: with titles {A, null, B} it holds [0, 2], so a tap on the
     * second row reads slot 2 of every array.
     */
    ArrayList<Integer> slots = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.b_launcher);

        Bundle myBundle = getIntent().getExtras();
        tTitle = myBundle.getStringArray("TITLE");
        tDesc = myBundle.getStringArray("DESC");
        tExtra1 = myBundle.getStringArray("EXTRA1");
        logos = myBundle.getIntArray("LOGO");
        modes = myBundle.getIntArray("MODE");
        // BACKGROUND arrives as a string and is parsed to a drawable resource id, so a missing or
        // non-numeric value throws NumberFormatException here.
        findViewById(R.id.launcherMain).setBackgroundResource(Integer.parseInt(myBundle.getString("BACKGROUND")));

        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> descs = new ArrayList<>();
        ArrayList<Integer> images = new ArrayList<>();
        for (int i = 0; i < tTitle.length; i++) {
            if (tTitle[i] != null) {
                slots.add(i);
                titles.add(tTitle[i]);
                descs.add(tDesc[i]);
                images.add(logos[i]);
            }
        }

        ListView list = (ListView) findViewById(R.id.launcherList);
        // The descriptions go in as ESingle's counts. files is null, which works because ESingle
        // reads it only in quiz and reports modes.
        list.setAdapter(new ESingle(this, titles.toArray(new String[0]), null,
                descs.toArray(new String[0]), images.toArray(new Integer[0]), EList.LIST_MODE_BUNDLE));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                launch(slots.get(position));
            }
        });
    }

    void launch(int slot) {
        int mode = modes[slot];
        Intent intent;
        if (mode == EList.LIST_MODE_QUIZ) {
            intent = new Intent(this, EList.class).putExtra("Subject", tExtra1[slot]);
        } else if (mode == EList.LIST_MODE_BOOKS) {
            intent = new Intent(this, EList.class).putExtra("Study", tExtra1[slot]);
        } else if (mode == EList.LIST_MODE_VIDEOS) {
            intent = new Intent(this, EList.class).putExtra("Video", tExtra1[slot]);
        } else if (mode == 101) {
            // Daily Quiz: a row of RandPick, then a paper within that row by its own length
            Random random = new Random();
            // nextInt needs a positive bound, so RandPick and each of its rows must be non-empty
            // or IllegalArgumentException is thrown.
            String[] row = QPConfig.RandPick[random.nextInt(QPConfig.RandPick.length)];
            String paper = row[random.nextInt(row.length)];
            intent = new Intent(this, ExamPage.class);
            intent.putExtra("ResourceID", paper);
            intent.putExtra("AnswerID", paper + "ans");
            intent.putExtra("Title", tTitle[slot]);
            intent.putExtra("Mode", "Practice");
        } else if (mode == 99) {
            intent = new Intent(this, PayScreen.class);
        } else {
            return;
        }
        startActivity(intent);
    }
}
