package com.soltevel.utils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.soltevel.config.R;

/**
 * Shows a book's title and its text, read from the raw resource named by "ResourceID".
 */
public class StudyPage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.study_page);

        Bundle myBundle = getIntent().getExtras();
        String text = Utils.readRawResource(this, myBundle.getString("ResourceID"));
        ((TextView) findViewById(R.id.tTitle)).setText(myBundle.getString("Title"));
        ((TextView) findViewById(R.id.tText)).setText(text == null ? "This book is not available." : text);
    }
}
