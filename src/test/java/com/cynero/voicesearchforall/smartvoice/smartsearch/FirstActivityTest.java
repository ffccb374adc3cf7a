/*
 * Robolectric tests for FirstActivity, the screen the launcher flow reaches: its cards start
 * MainActivity and Keybord, back finishes it with RESULT_OK, and the language dialog lists the
 * parsed language rows and stores the one picked.
 */
package com.cynero.voicesearchforall.smartvoice.smartsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void launcherShowsStoredLanguageAndCardsOpenBothScreens() {
        FirstActivity first = AppFlow.first();
        // With nothing stored yet, the title shows PrefsHelper's default "en".
        assertEquals("en", first.titleText.getText().toString());
        first.voiceCard.performClick();
        assertEquals(MainActivity.class.getName(), AppFlow.nextStarted().getComponent().getClassName());
        first.keywordCard.performClick();
        assertEquals(Keybord.class.getName(), AppFlow.nextStarted().getComponent().getClassName());
        first.findViewById(R.id.back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertTrue(first.isFinishing());
    }

    @Test
    public void pickedLanguageIsStoredAndShown() {
        FirstActivity first = AppFlow.first();
        AppFlow.withText(first.getWindow().getDecorView(), "Language").performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.radio_group);
        // The dialog's list holds 14 language rows, and row 2 displays its name column, "Hindi
        // (India)".
        assertEquals(14, list.getAdapter().getCount());
        assertEquals("Hindi (India)", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());
        // Picking row 2 puts its code column into the title and closes the dialog.
        list.performItemClick(null, 2, 2);
        assertEquals("hi-IN", first.titleText.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A newly started FirstActivity shows the same code, so the pick reached the stored
        // settings and not only the view.
        assertEquals("hi-IN", AppFlow.first().titleText.getText().toString());
    }
}
