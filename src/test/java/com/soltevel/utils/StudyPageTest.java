package com.soltevel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.soltevel.config.EListTest;
import com.soltevel.config.QPConfig;
import com.soltevel.config.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyPageTest {

    /**
     * Opens the given study section through EList, taps a row and builds StudyPage from that
     * intent. It fails at once if the tap targets another activity.
     */
    static StudyPage openBook(String section, int position) {
        Intent intent = EListTest.tap(EListTest.open("Study", section), position);
        assertEquals(StudyPage.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StudyPage.class, intent).setup().get();
    }

    /**
     * The title view shows the tapped row's title, and the body text begins with that same title
     * on its own line, in both the notes and the glossary sections.
     */
    @Test
    public void booksShowTheirOwnText() {
        StudyPage notes = openBook(QPConfig.STUDY_TITLE, 0);
        assertEquals("Quantities, Devices", ((TextView) notes.findViewById(R.id.tTitle)).getText().toString());
        String notesText = ((TextView) notes.findViewById(R.id.tText)).getText().toString();
        assertTrue(notesText.startsWith("Quantities, Devices\n"));

        StudyPage glossary = openBook(QPConfig.sBook_GLOS, 0);
        assertEquals("Glossary A-E", ((TextView) glossary.findViewById(R.id.tTitle)).getText().toString());
        assertTrue(((TextView) glossary.findViewById(R.id.tText)).getText().toString().startsWith("Glossary A-E\n"));
    }
}
