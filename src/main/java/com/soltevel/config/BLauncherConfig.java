/*
 * Builds the launcher's menu as five parallel static arrays and starts the launcher screen with
 * them. startLauncher resets the slot counter and fills one slot per configLauncher call. It then
 * passes every array as an intent extra; each array is twenty slots long, and slots past the last
 * filled one stay null or zero.
 */
package com.soltevel.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.soltevel.launch.BLauncher;

public class BLauncherConfig {

	private static final String LOG_TAG = "BLauncherConfig";
	/**
	 * Parallel arrays: slot i of title, description, logo, mode and extra together describe one
	 * menu entry, with room for twenty entries at most.
	 */
	static String[] tSubject   = new String[20];
	static String[] tDesc      = new String[20];
	static int[]     logos      = new int[20];
	static int[]     mode       = new int[20];
	static String[]  tExtra1    = new String[20];
	private static int configCount;

	static void configInit()
	{
		configCount = 0;
	}

	/**
	 * Writes one entry at the current slot and advances the counter; configInit must run first,
	 * and a twenty-first call without it would index past the arrays.
	 */
	static void configLauncher (String rSubject, String rDesc, int rLogo, int rMode, String r_tExtra1)
	{
		tSubject[configCount] = rSubject;
		tDesc[configCount] = rDesc;
		logos[configCount] = rLogo;
		mode[configCount] = rMode;
		tExtra1[configCount] = r_tExtra1;

		configCount = configCount + 1;
	}

    public static void startLauncher(Activity eCurrent, Bundle savedInstanceState) {
        Intent intent;

        Log.v(LOG_TAG, "startLauncher : called");


        // Reset so that each launch overwrites the same slots instead of running on past the end.
        configInit();

        configLauncher(QPConfig.sMAINQUIZ, "950 QA", R.drawable.logo_thumbsup, EList.LIST_MODE_QUIZ, QPConfig.sMAINQUIZ);
        configLauncher(QPConfig.sCHAPQUIZ, "426 QA", R.drawable.logo_thumbsup, EList.LIST_MODE_QUIZ, QPConfig.sCHAPQUIZ);
        configLauncher("Study Notes", "Reference", R.drawable.logo_study, EList.LIST_MODE_BOOKS, QPConfig.STUDY_TITLE);
        configLauncher("Daily Quiz", "20 QA", R.drawable.logo_parrot, 101, "");

        configLauncher("Glossary", "Terminology", R.drawable.logo_glossary, EList.LIST_MODE_BOOKS, QPConfig.sBook_GLOS);
        configLauncher("Formulae", "Quick access", R.drawable.logo_formula, EList.LIST_MODE_BOOKS, QPConfig.sBook_FORM);
        configLauncher("Facts", "Know why, Facts", R.drawable.logo_facts, EList.LIST_MODE_BOOKS, QPConfig.sBook_WHY);

        configLauncher("Adv. Numericals", "140 QA", R.drawable.logo_thumbsup, EList.LIST_MODE_QUIZ, QPConfig.sCHAP_ADV);

        configLauncher("Videos", "220 Topics", R.drawable.icon_youtube, EList.LIST_MODE_VIDEOS, QPVideo.videoHead);

        configLauncher("PRO upgrade", "Ad Free, Offline", R.drawable.logo_newpro, 99, "");

        intent = new Intent(eCurrent, BLauncher.class);
        intent.putExtra("TITLE", tSubject);
        intent.putExtra("DESC", tDesc);
        intent.putExtra("LOGO", logos);
        intent.putExtra("MODE", mode);
        intent.putExtra("EXTRA1", tExtra1);

        // The background is passed as the drawable's resource id turned into a string.
        intent.putExtra("BACKGROUND", String.valueOf(R.drawable.bg_physics));

        // The saved state is merged into the extras only when it carries a non-null code value.
        if((savedInstanceState != null) && (savedInstanceState.getString("code")!= null) )
        {
            intent.putExtras(savedInstanceState);
        }

        eCurrent.startActivity(intent);

    }

}
