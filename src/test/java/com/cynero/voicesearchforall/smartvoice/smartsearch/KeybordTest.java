/*
 * Robolectric tests for Keybord, the typed-search screen opened from FirstActivity's keyword card.
 * Each target button opens the search dialog with its own label and icon, cancel only closes the
 * dialog, and Search sends the typed text to the target and logs it.
 */
package com.cynero.voicesearchforall.smartvoice.smartsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KeybordTest {

    @Test
    public void eachButtonOpensItsSearchDialogAndCancelClosesIt() {
        Keybord keybord = AppFlow.open(R.id.keyword, Keybord.class);
        // The three arrays are parallel: index i pairs a button with the label and icon the dialog
        // should show, and the call button sits where MainActivity has twitter.
        int[] buttons = {R.id.btn_youtube, R.id.btn_chrome, R.id.btn_whatsapp, R.id.btn_map, R.id.btn_google,
                R.id.btn_weather, R.id.btn_playstore, R.id.btn_message, R.id.btn_phonecall, R.id.btn_gmail,
                R.id.btn_wikipedia, R.id.btn_facebook, R.id.btn_amazon, R.id.yahoo};
        String[] names = {"Youtube", "Chrome", "Whatsapp", "Map", "Google", "Weather", "Playstore", "SmS", "Call",
                "Gmail", "Wikipedia", "Facebook", "Amazon", "Yahoo"};
        int[] icons = {R.drawable.youtube, R.drawable.chrome, R.drawable.whatsapp, R.drawable.googlemaps,
                R.drawable.search, R.drawable.weather, R.drawable.playstore, R.drawable.sms, R.drawable.phone,
                R.drawable.gmail, R.drawable.wikipedia, R.drawable.facebook, R.drawable.amazon, R.drawable.yahoo};
        for (int i = 0; i < buttons.length; i++) {
            keybord.findViewById(buttons[i]).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(names[i], keybord.dialogText.getText().toString());
            // getCreatedFromResId reports which drawable resource the dialog image was loaded
            // from.
            assertEquals(icons[i], shadowOf(keybord.dialogImage.getDrawable()).getCreatedFromResId());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // The cancel click is processed through the main looper, so the looper is drained
            // before the dialog is checked.
            AppFlow.idle();
            assertFalse(dialog.isShowing());
        }
        // Neither the target buttons nor cancel start an activity.
        assertNull(AppFlow.nextStarted());
        // After setup, the banner frame holds a single ad view.
        assertEquals(1, ((FrameLayout) keybord.findViewById(R.id.bannerAd)).getChildCount());
        keybord.findViewById(R.id.back).performClick();
        assertTrue(keybord.isFinishing());
    }

    @Test
    public void searchSendsTheTypedTextToTheTargetAndLogsIt() {
        Keybord keybord = AppFlow.open(R.id.keyword, Keybord.class);
        keybord.findViewById(R.id.btn_map).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit1)).setText("Paris");
        // The map target turns the query into a geo URI, so "Paris" becomes geo:0,0?q=Paris.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        // The query is kept on the activity, and the analytics log carries it as query=Paris.
        assertEquals("Paris", keybord.query);
        assertEquals("geo:0,0?q=Paris", AppFlow.nextStarted().getDataString());
        assertTrue(AppFlow.logged("FirebaseAnalytics", "query=Paris"));
    }
}
