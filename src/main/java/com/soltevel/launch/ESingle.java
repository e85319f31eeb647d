package com.soltevel.launch;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltevel.config.EList;
import com.soltevel.config.R;
import com.soltevel.utils.Utils;

/**
 * One row per title: its image, title and count. In quiz and reports mode a quiz with a saved
 * report also shows its score.
 */
public class ESingle extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] titles;
    private final String[] files;
    private final String[] counts;
    private final Integer[] images;
    private final int mode;

    public ESingle(Activity context, String[] titles, String[] files, String[] counts, Integer[] images, int mode) {
        super(context, R.layout.e_single, titles);
        this.context = context;
        this.titles = titles;
        this.files = files;
        this.counts = counts;
        this.images = images;
        this.mode = mode;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowView = view != null ? view : context.getLayoutInflater().inflate(R.layout.e_single, parent, false);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
        TextView txtCount = (TextView) rowView.findViewById(R.id.count);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.img);

        txtTitle.setText(titles[position]);
        imageView.setImageResource(images[position]);

        String count = counts[position];
        if (mode == EList.LIST_MODE_QUIZ || mode == EList.LIST_MODE_REPORTS) {
            // The report holds the number right on its second line and the number of questions
            // on its third.
            String report = Utils.readPrivateFile(context, "R" + files[position] + "ans");
            if (report != null) {
                String[] linesStr = report.split("\n");
                if (linesStr.length > 3) {
                    int marksPer = Integer.valueOf(linesStr[1]) * 100 / Integer.valueOf(linesStr[2]);
                    count = count + "   Score: " + marksPer + "%";
                }
            }
        }
        txtCount.setText(count);
        return rowView;
    }
}
