/*
 * Shows the second block of physics lessons, numbered 71 to 140, as a list and opens a player for
 * the tapped row. Titles, video ID strings and icon resources sit in three parallel arrays, and
 * one index selects the matching entry in each. onCreate sets the layout, fills the ListView
 * through ListAppAdapter with titles and icons, and attaches a click listener. A tap writes the ID
 * at the tapped position into Youtube via a static setter and then starts the Youtube activity.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.soltevel.config.R;

/**
 * Works like the first list screen but with its own arrays; the two classes share nothing except
 * the static video value they both write into Youtube.
 */
public class ListVideos2 extends Activity {

    private static String[] AppTitle_VID = {

            "71. Law of conservation of momentum (3.59 min)",
            "72. Friction (2.18 min)",
            "73. Uniform Circular Motion (6.11 min)",
            "74. Work & Energy (4.56 min)",
            "75. Kinetic Energy & Potential Energy (4.48 min)",
            "76. Conservative & Non conser. forces (12.56 min)",
            "77. Center of mass (3.12 min)",
            "78. Rigid body &  centre of mass (3.04 min)",
            "79. Torque (7.05 min)",
            "80. Angular Momentum (7.27 min)",
            "81. Law of Conservation of Momentum (5.37 min)",
            "82. Equilibrium of rigid bodies (11.31 min)",
            "83. Moment of Inertia (16.09 min)",
            "84. Parallel & perpendicular axis theorem (14.04 min)",
            "85. Gravity  (2.52 min)",
            "86. Keplar's laws of planetary motion (3.33 min)",
            "87. The universal law of gravitation (2.18 min)",
            "88. Acceleration due to gravity (3.47 min)",
            "89. Escape Velocity (5.01 min)",
            "90. Gravitational potential energy (2.54 min)",
            "91. Orbital velocity of a satellite (2.34 min)",
            "92. Geo-stationary satellites (0.59 min)",
            "93. Mechanical Properties of Solids (4.55 min)",
            "94. Hooke's law (4.56 min)",
            "95. Young's modulus (4.36 min)",
            "96. Bulk modulus (3.07 min)",
            "97. Shear modulus of rigidity (3.50 min)",
            "98. Poisson's ratio (0.29 min)",
            "99. Mechanical Properties of Fluids (16.11 min)",
            "100. Heat and Temperature (4.42 min)",
            "101. Thermal expansion of solids, liquids & gases (4.27 min)",
            "102. Anomalous expansion of water (2.12 min)",
            "103. Heat Capacity (3.13 min)",
            "104. Heat transfer (4.26 min)",
            "105. Thermal conductivity (4.54 min)",
            "106. Black Body Radiation (5.11 min)",
            "107. Wein's displacement Law (3.27 min)",
            "108. Stefan's law (3.36 min)",
            "109. Thermal equilibrium (1.17 min)",
            "110. Zeroth law of thermodynamics (2.39 min)",
            "111. First law of thermodynamics (5.43 min)",
            "112.  Isothermal &  adiabatic processes (1.13 min)",
            "113. Second law of thermodynamics (6.55 min)",
            "114. Heat engine & refrigerator (10.43 min)",
            "115. Behaviour Of Perfect Gas (7.24 min)",
            "116. Kinetic theory of gases (5.1 min)",
            "117. RMS speed of gas molecules (4 min)",
            "118. Law of equi-partition of energy (15.42 min)",
            "119. Degrees of freedom (3.57 min)",
            "120. Mean free path (1.52 min)",
            "121. Avogadro's number (5.59 min)",
            "122. Wavelength, Frequency, Time Period & Amplitude (8.19 min)",
            "123. Simple harmonic motion (S.H.M)\u00a0 (4.48 min)",
            "124. Simple pendulum derivation (7.25 min)",
            "125. Transverse & longitudinal waves (7.32 min)",
            "126. Wave Motion (1.47 min)",
            "127. Progressive & Stationary Waves (3.05 min)",
            "128. Principle of superposition of waves (5.16 min)",
            "129. Interference, Reflection & Diffraction (6.18 min)",
            "130. Standing waves (5.09 min)",
            "131. Doppler effect (7.33 min)",
            "132. Electric Charges (2.27 min)",
            "133. Conservation of charge (6.11 min)",
            "134. Coulomb's law-force (4.22 min)",
            "135. Forces between multiple charges (4.05 min)",
            "136. Electric field (8.05 min)",
            "137. Electric dipole (4.44 min)",
            "138. Electric Flux & Gauss’s Law (13.11 min)",
            "139. Equipotential surfaces (3.17 min)",
            "140. Conductors & insulators (4.47 min)"

    };

    /**
     * Video ID strings matched to the titles by index: AppLink_VID[0] is used for "71. Law of
     * conservation of momentum". Keep both arrays the same length and order; a mismatch sends taps
     * to the wrong video, and a position beyond this array's last index throws
     * ArrayIndexOutOfBoundsException when the row is tapped.
     */
    private static String[] AppLink_VID = {
            "IUKG1EeFrcI",
            "n2gQs1mcZHA",
            "SZj6DuB0vvo",
            "zVRH9d5PW8g",
            "g7u6pIfUVy4",
            "N7DAqKuSCsk",
            "n_TLalpW2DE",
            "ljwD20u8E5E",
            "zGnp52kZ9gE",
            "MULe4xv3lVk",
            "hgcudPr73LU",
            "jQDEOwrR4UU",
            "pTo8sAJKVkA",
            "WFasCyDcrZo",
            "Kw51KiZhm0I",
            "duyCqavu7xw",
            "jpiUtJ9qlZE",
            "cqXV5ZWvpl0",
            "tgHsjvSWQe8",
            "lGlAU4lcneI",
            "TMTnHdHTC4M",
            "V6Hg-pPibpw",
            "AnwrItEvqh4",
            "yAIb3T9DPyE",
            "szMyHieyZ2o",
            "LuRborMUtu0",
            "UiYHyAUaM",
            "hBnzrBhnzVo",
            "jIaEi4eIXCg",
            "LL54E5CzQ-A",
            "9UtfegG4DU8",
            "43monhym3Ls",
            "TqJFIBODrjM",
            "kNZi12OV9Xc",
            "N5GAHntU_nQ",
            "wI4Lu5HjMiY",
            "qjM73TlVkTo",
            "AMwzCDTW82M",
            "3mVznTEeckE",
            "4OSZ3wYo6-Y",
            "O7HwhkYt6YU",
            "W9kfhYEWiVI",
            "WTtxlaeC9PY",
            "iZOXW5aaCZg",
            "024uKpW8SbA",
            "robEY-idcLU",
            "jUz5Zfj7sGw",
            "UNkId0ZrW7Q",
            "0xhtszEjNN0",
            "_vUtO3BS-zM",
            "13i3xbuaCqI",
            "9VSHa1mKcTw",
            "gZ_KnZHCn4M",
            "MixpCaqNQBE",
            "nAV7LQWN474",
            "4NHyuHhh59g",
            "XWVGL2h9jCM",
            "KPEjWeeNjow",
            "eW5VGGJuWtQ",
            "0Rfushlee0U",
            "mv6C99LCcxg",
            "Ka5Suq1CwwM",
            "guF3cFepJ-Q",
            "a4fd2HhD7h4",
            "yTLkvZ52bVs",
            "ipgDfzL16OU",
            "Zp_WwzlVkDs",
            "yOv4xxopQFQ",
            "mJxAlNAiTds",
            "PafSqL1riS4"

    };

    public String LOG_TAG = "ListVideos";


    /**
     * Boxed icon resource IDs handed to the adapter together with the titles; each entry refers to
     * the same YouTube drawable. This array belongs to the instance and is allocated again each
     * time the activity object is created.
     */
    Integer[] AppLogo_VID = new Integer[]{
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube,
            R.drawable.icon_youtube
    };
    /**
     * Runs once per activity creation and performs every setup step in sequence;
     * savedInstanceState is only passed up to the superclass, because the list is rebuilt from the
     * constant arrays each time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The framework checks that Activity.onCreate was reached and throws
        // SuperNotCalledException if it was not.
        super.onCreate(savedInstanceState);
        // Inflates list_videos; this has to come before findViewById, which would otherwise find
        // no list view and return null.
        setContentView(R.layout.list_videos);

        // Cast to ListView relies on the layout declaring that widget type for id list; a mismatch
        // throws ClassCastException at this line.
        ListView list = (ListView) findViewById(R.id.list);

        // The adapter is built from this activity as Context plus the titles and icons; the ID
        // array is deliberately left out and is read only by the listener below.
        list.setAdapter(new ListAppAdapter(ListVideos2.this, AppTitle_VID, AppLogo_VID));

        // The listener is an anonymous inner class, so the enclosing activity must be named
        // explicitly as ListVideos2.this when building the Intent.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Called once per tap with the row's position; view and id are not consulted, and the
            // position alone decides which video is chosen.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)  {
                // position indexes AppLink_VID directly: tapping the first row gives 0 and selects
                // the ID paired with "71. Law of conservation of momentum (3.59 min)", and the
                // tenth row gives 9 and lesson 80. The value is written into a static field of
                // Youtube before startActivity below, since the Intent does not carry it.
                Youtube.setVideoURL(AppLink_VID[position]);
                // Explicit Intent for the Youtube class with no extras or flags attached.
                Intent youtube = new Intent(ListVideos2.this, Youtube.class);
                // Opens the player above this list; this activity stays open and is not finished
                // here.
                startActivity(youtube);
            }
        });

    }
}
