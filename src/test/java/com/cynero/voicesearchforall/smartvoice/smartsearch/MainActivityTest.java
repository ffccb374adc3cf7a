/*
 * Robolectric tests for MainActivity, the voice-search screen. Each target button stores its
 * target number in searchType and starts speech recognition for a result in the stored language. A
 * picked match is sent to that target, and saved queries persist in the settings file.
 */
package com.cynero.voicesearchforall.smartvoice.smartsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The recognizer's language extra key, which the tests read straight from the started intent.
     */
    static final String LANGUAGE = "android.speech.extra.LANGUAGE";

    @Test
    public void eachButtonListensForSpeechInTheStoredLanguage() {
        MainActivity main = AppFlow.open(R.id.voice, MainActivity.class);
        int[] buttons = {R.id.btn_youtube, R.id.btn_chrome, R.id.btn_whatsapp, R.id.btn_map, R.id.btn_google,
                R.id.btn_weather, R.id.btn_playstore, R.id.btn_message, R.id.btn_twitter, R.id.btn_gmail,
                R.id.btn_wikipedia, R.id.btn_facebook, R.id.btn_amazon, R.id.yahoo};
        // Target number for each button, in the same order; 13 has no button here, and twitter
        // takes 9.
        int[] targets = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(targets[i], main.searchType);
            IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
            // Every voice button asks for a result with request code 200, and the language is the
            // stored "en" default.
            assertEquals(200, request.requestCode);
            assertEquals("android.speech.action.RECOGNIZE_SPEECH", request.intent.getAction());
            assertEquals("en", request.intent.getStringExtra(LANGUAGE));
        }
        main.findViewById(R.id.back).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void languagePickedHereGoesToTheNextVoiceInput() {
        MainActivity main = AppFlow.open(R.id.voice, MainActivity.class);
        AppFlow.withText(main.getWindow().getDecorView(), "Language").performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.radio_group);
        // Row 7 of the language list holds fr-FR, and the next voice input reads it from the
        // settings as its language extra.
        list.performItemClick(null, 7, 7);
        main.findViewById(R.id.btn_google).performClick();
        assertEquals("fr-FR", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra(LANGUAGE));
    }

    @Test
    public void pickedSpeechMatchIsSearchedAndLogged() {
        MainActivity main = AppFlow.open(R.id.voice, MainActivity.class);
        main.findViewById(R.id.btn_map).performClick();
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Returning two matches as the recognizer's result fills the result list with both, shown
        // in a dialog.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList("paris", "parish"))));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(2, main.resultList.getAdapter().getCount());
        // Picking index 1 searches "parish" rather than the first match; the dialog closes, a geo
        // URI for it starts, and the target name and query are logged.
        main.resultList.performItemClick(null, 1, 1);
        assertFalse(dialog.isShowing());
        assertEquals("geo:0,0?q=parish", AppFlow.nextStarted().getDataString());
        assertTrue(AppFlow.logged("FirebaseAnalytics", "map"));
        assertTrue(AppFlow.logged("FirebaseAnalytics", "query=parish"));
    }

    @Test
    public void cancelledRecognitionShowsNothingAndAMissingRecognizerToasts() {
        MainActivity main = AppFlow.open(R.id.voice, MainActivity.class);
        main.findViewById(R.id.btn_map).performClick();
        // A cancelled recognition opens no dialog.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());
        // checkActivities makes starting an intent that nothing resolves throw, as on a device
        // with no recognizer, and MainActivity then shows the "Intent problem" toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.btn_map).performClick();
        assertEquals("Intent problem", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedQueriesAreKeptUntilRemoved() {
        MainActivity main = AppFlow.open(R.id.voice, MainActivity.class);
        // Saving two queries and removing one leaves only "rome" in the stored "queries" set.
        main.saveQuery("paris");
        main.saveQuery("rome");
        main.removeQuery("paris");
        assertEquals(Collections.singleton("rome"),
                main.getSharedPreferences("settings", Context.MODE_PRIVATE).getStringSet("queries", null));
    }
}
