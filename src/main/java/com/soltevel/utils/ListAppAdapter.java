package com.soltevel.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevel.config.R;

/**
 * One row per title with its logo.
 */
public class ListAppAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] titles;
    private final Integer[] logos;

    public ListAppAdapter(Activity context, String[] titles, Integer[] logos) {
        super(context, R.layout.e_single, titles);
        this.context = context;
        this.titles = titles;
        this.logos = logos;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = context.getLayoutInflater().inflate(R.layout.e_single, parent, false);
        ((TextView) rowView.findViewById(R.id.txt)).setText(titles[position]);
        ((ImageView) rowView.findViewById(R.id.img)).setImageResource(logos[position]);
        return rowView;
    }
}
