/*
 * Shows the first block of physics lessons as a scrolling list and opens a player screen for
 * whichever row is tapped. Three parallel arrays hold a display title, a video ID string and an
 * icon resource for each lesson, and position i in one belongs with position i in the others.
 * onCreate inflates the list layout, hands the titles and icons to ListAppAdapter, and installs a
 * click listener. On a tap, the listener copies the matching ID into Youtube through a static
 * setter and then starts the Youtube activity with a plain Intent.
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
 * Holds no state beyond its field arrays; all wiring happens once in onCreate, and every tap
 * afterwards goes through the single click listener installed there.
 */
public class ListVideos1 extends Activity {

    /**
     * Row labels in display order, numbered 1 to 70 with a running time in parentheses; the number
     * is part of the text, not computed, so inserting a lesson means renumbering the later strings
     * by hand. Being static, the array is shared by every instance of this activity.
     */
    private static String[] AppTitle_VID = {
            "1. Reflection Of Light  (3.03 min)",
            "2. Refraction of Light (3.25 min)",
            "3. Light (4.03 min)",
            "4. Spherical Mirrors  (4 min)",
            "5. Uses of Spherical Mirrors (20.24 min)",
            "6. Magnification (3.36 min)",
            "7. Mirror Formula  (9.04 min)",
            "8. Convex Lenses (4.05 min)",
            "9. Concave Lenses (2.16 min)",
            "10. Lens Formula (3.47 min)",
            "11. Power of Lens (5.05 min)",
            "12. The Human Eye (4.20 min)",
            "13. Power of Accomdation of Human Eyes (2.16 min)",
            "14. Myopia  (3.25 min)",
            "15. Hyperopia Astigmatism, Presbyopia (3.30 min)",
            "16. Refraction of light through a glass prism (4.21 min)",
            "17. Dispersion & Spectrum of Light (13.5 min)",
            "18. Atmospheric Refraction (10.43 min)",
            "19. Scattering of Light (4.14 min)",
            "20. Electricity  (4.21 min)",
            "21. Electrostatics & Electric Current  (14.23 min)",
            "22. Electric Circuit  (3.47 min)",
            "23. Electric Potential  (7.59 min)",
            "24. Potential Difference (4.21 min)",
            "25. Ohm’s Law part-1  (2.18 min)",
            "26. Ohm’s Law part-2 (3.35 min)",
            "27. Electrical Resistance  (5.33 min)",
            "28. Resistivity (4.15)",
            "29. Resistors  (6.44 min)",
            "30. Electric Power (18.3)",
            "31. Heating Effect of Electric Current (3 min)",
            "32. Magnetic Field  (1.50 min)",
            "33. Magnetic Field Due to  Conductor (2.36 min)",
            "34. Right Hand Thumb rule (1.47 min)",
            "35. Types of Magnets (2.58 min)",
            "36. Electromagnets (2.55 min)",
            "37. Magnetic Field of a Bar Magnet (2.50 min)",
            "38. Force acting in magnetic field (9.39 min)",
            "39. Fleming's left hand Rule (1.57 min)",
            "40. Fleming’s right-hand rule  (2.26 min)",
            "41. Electric motor  (19.04 min)",
            "42. Electromagnetic induction  (11.08 min)",
            "43. Faraday's Law of Induction (4.28 min)",
            "44. Electric Generator (3.12 min)",
            "45. Alternating Current Vs Direct Current (9.04 min)",
            "46. AC Generator  (6.13 min)",
            "47. DC Generator (6.58 min)",
            "48. Energy Sources (5.21 min)",
            "49. Non-renewable Energy Sources (3 min)",
            "50. Renewable Energy Sources (3.21 min)",
            "51. Types of Energy (4.04 min)",
            "52. Energy Resources (11.18 min)",
            "53. Biogas (1.38 min)",
            "54. Fossil Fuels  (2.47 min)",
            "55. Thermal power plant (2.51 min)",
            "56. Wind Energy-Turbine (2.46 min)",
            "57. Hydro Power Plant  (8.13 min)",
            "58. Geothermal Energy (3.22 min)",
            "59. Nuclear Energy  (4.43 min)",
            "60. Ocean Thermal Energy (0.55 min)",
            "61. Tidal Power (2.14 min)",
            "62. Solar Energy (5.20 min)",
            "63. Units of Measure (4.16 min)",
            "64. Velocity (6.51 min)",
            "65. Speed (4.26 min)",
            "66. Motion & its Types -1  (3.29 min)",
            "67. Motion & its Types -2 (4.43 min)",
            "68. Vectors (6.30 min)",
            "69. Motion in a plane (9.45 min)",
            "70. Newton's Laws of Motion (11.57 min)"

    };

    /**
     * Video ID strings, one per title and in the same order: entry i is the one used when row i is
     * tapped, so AppLink_VID[0] goes with "1. Reflection Of Light". Adding, removing or reordering
     * a title without doing the same here makes taps open the wrong video, and a tapped position
     * past the end of this array throws ArrayIndexOutOfBoundsException in the click handler.
     */
    private static String[] AppLink_VID = {
            "skGmQC87Bvg",
            "v5SuSB_93FM",
            "Xf_VZ8GxU1Y",
            "vysmvom-lvg",
            "nT6nSlZ0FIQ",
            "O5i3qh6aUvw",
            "TwaE8nZMOBw",
            "3G_6Kfk-Dmk",
            "sXx_jj8H7-k",
            "Hnt6pEkcd08",
            "bKRd5rll7KU",
            "uuWb1L2Vwsk",
            "zLUxn7e8dXI",
            "ldfJGTC0ZQ0",
            "3FdjgE3KuHg",
            "wxDTrgnyu28",
            "ASEdGwpyn58",
            "dwSL1M74R-g",
            "ssEfeAhwjcM",
            "CIv6vu9d73c",
            "4MxhZrcj4s0",
            "j0zf-otH3cY",
            "Rb9guSEeVE",
            "SNlOPxZ-Ev4",
            "oFTj9LWkmm8",
            "ldNPl67x-E8",
            "r8-RAjL0mrI",
            "dRtNvUQC7c8",
            "u3cfW5RmKuw",
            "5wZcnaXmDjA",
            "zzmHjg0PORY",
            "e44-IbTo3C4",
            "5fUvb97XTp0",
            "u6qbWmLFJcc",
            "SCmZVk3GsQg",
            "cxELqN7wjS0",
            "TNPGiK6izvc",
            "BhiObhZyg1A",
            "JOIzcGQKIk8",
            "3vc2YEyHvJc",
            "VzpWzBytTz8",
            "EBI8BXBk80",
            "Y18N-hi5P1o",
            "gOB4OmwK7yc",
            "gNMwfINKkBQ",
            "gQyamjPrw-U",
            "mq2zjmS8UMI",
            "jo_IRDLLSNU",
            "MpEJnnpye-k",
            "Giek094C_l4",
            "63t0Y2ACoh4",
            "Zgp86PVXXuQ",
            "BsojDI7tQm0",
            "iubWN1cnwIs",
            "ZTKCSjIAZyo",
            "DILJJwsFl3w",
            "_c9tBOjny28",
            "9zcfd6IH_QQ",
            "rcOFV4y5z8c",
            "OzZgjyUCDuA",
            "VkTRcTyDSyk",
            "8nJXN6kwyqA",
            "oAtDAoqdExw",
            "apewLkLAR-U",
            "S9Z1a3sZfHY",
            "8qh--3X6E5w",
            "7J_Pi4Xuk7Y",
            "wAs1TIiF7A0",
            "Kcmj-sXRGiw",
            "BCnWQrXoHeo"

    };

    public String LOG_TAG = "ListVideos";


    /**
     * Icon resource IDs passed to the adapter alongside the titles, boxed as Integer objects
     * rather than plain ints; every entry is the same YouTube drawable. Unlike the two static
     * string arrays, this one is an instance field and is built again for each activity instance.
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
     * Builds the screen once per creation of the activity, in a fixed order: content view, list
     * lookup, adapter, click listener. Nothing is read from savedInstanceState, since the list
     * contents come entirely from the fixed arrays.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Android requires the superclass call in onCreate; leaving it out makes the framework
        // throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Must run before findViewById, because until the layout is inflated the activity has no
        // view with id list and the lookup would return null, failing at setAdapter.
        setContentView(R.layout.list_videos);

        // The cast assumes the view with id list in list_videos is a ListView; any other widget
        // type there fails here with ClassCastException.
        ListView list = (ListView) findViewById(R.id.list);

        // ListVideos1.this supplies the Context; the adapter receives only titles and icons, so
        // the video IDs never reach it and stay in this class for the click handler.
        list.setAdapter(new ListAppAdapter(ListVideos1.this, AppTitle_VID, AppLogo_VID));

        // Anonymous listener class; inside it a bare this would mean the listener, which is why
        // the activity is referred to as ListVideos1.this below.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)  {
                // position is the tapped row's index as reported by the ListView and is used
                // directly into AppLink_VID; for example, tapping the third row gives position 2
                // and selects the third ID, whose title is "3. Light (4.03 min)". The ID is stored
                // through a static setter rather than carried in the Intent, and it is set here so
                // the value is in place before startActivity runs.
                Youtube.setVideoURL(AppLink_VID[position]);
                // Explicit Intent naming the Youtube class and carrying no extras; the chosen
                // video travels only through the static value set on the previous line.
                Intent youtube = new Intent(ListVideos1.this, Youtube.class);
                // Launches the player on top of this list; the list activity is not finished here.
                startActivity(youtube);
            }
        });

    }
}
