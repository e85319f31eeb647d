package com.soltevel.utils;

import android.app.Activity;

import com.soltevel.config.EList;
import com.soltevel.launch.ESingle;

/**
 * One row per title with its logo: ESingle's row, with no count.
 */
public class ListAppAdapter extends ESingle {

    public ListAppAdapter(Activity context, String[] titles, Integer[] logos) {
        super(context, titles, null, new String[titles.length], logos, EList.LIST_MODE_BUNDLE);
    }
}
