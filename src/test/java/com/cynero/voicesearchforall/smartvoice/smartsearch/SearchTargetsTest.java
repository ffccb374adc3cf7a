/*
 * Checks that two search screens, MainActivity and Keybord, turn the query "red shoes" into the
 * expected started intent for each of the sixteen target indexes, and that app and browser targets
 * fall back when the target app is missing. Both tests open the two screens through AppFlow.open,
 * then drive each screen by setting its public index field and calling its dispatch method. After
 * each dispatch, sent() takes the next started intent and compares its toUri(0) form or package
 * against the expected value. SENT is built from the shared SEND, TEXT and CHROME fragments.
 */
package com.cynero.voicesearchforall.smartvoice.smartsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTargetsTest {
    /**
     * Left without "end" so that a package fragment and TEXT can follow it, with TEXT closing the
     * URI; for example SEND + "package=com.whatsapp;" + TEXT gives
     * "#Intent;action=android.intent.action.SEND;type=text/plain;package=com.whatsapp;S.android.intent.extra.TEXT=red%20shoes;end".
     */
    static final String SEND = "#Intent;action=android.intent.action.SEND;type=text/plain;";
    static final String TEXT = "S.android.intent.extra.TEXT=red%20shoes;end";
    /**
     * Appended after a URL, so the expected intent names package com.android.chrome and carries
     * launch flag 0x10000000, which is Intent.FLAG_ACTIVITY_NEW_TASK.
     */
    static final String CHROME = "#Intent;launchFlags=0x10000000;package=com.android.chrome;end";
    /** Keybord's intents by target; MainActivity's differ at 9 (Twitter) and 13 (LinkedIn profile). */
    static final String[] SENT = {
            SEND + TEXT,
            "#Intent;action=android.intent.action.SEARCH;launchFlags=0x10000000;package=com.google.android.youtube;S.query=red%20shoes;end",
            "http://www.google.com/search?q=red%20shoes" + CHROME,
            SEND + "package=com.whatsapp;" + TEXT,
            "geo:0,0?q=red%20shoes#Intent;package=com.google.android.apps.maps;end",
            "#Intent;action=android.intent.action.WEB_SEARCH;S.query=red%20shoes;end",
            "#Intent;action=android.intent.action.WEB_SEARCH;S.query=Weather%20of%20red%20shoes;end",
            "https://play.google.com/store/search?q=red%20shoes",
            "#Intent;type=vnd.android-dir/mms-sms;S.sms_body=red%20shoes;end",
            "tel:red%20shoes#Intent;action=android.intent.action.DIAL;end",
            "mailto:#Intent;action=android.intent.action.SENDTO;S.android.intent.extra.SUBJECT=red%20shoes;end",
            "https://en.wikipedia.org/wiki/red%20shoes" + CHROME,
            SEND + "package=com.facebook.orca;" + TEXT,
            SEND + "package=com.linkedin.android;" + TEXT,
            "https://www.amazon.com/s/ref=nb_sb_noss_2?url=search-alias%3Daps&field-keywords=red%20shoes" + CHROME,
            "https://search.yahoo.com/search?p=red%20shoes" + CHROME};

    static Intent sent() {
        Intent intent = AppFlow.nextStarted();
        // A chooser intent wraps the real send in EXTRA_INTENT, so the wrapped intent is unwrapped
        // here and compared the same way as one started directly.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void eachTargetGetsTheQueryAsWritten() {
        MainActivity main = AppFlow.open(R.id.voice, MainActivity.class);
        Keybord keybord = AppFlow.open(R.id.keyword, Keybord.class);
        // Indexes 0 to 15 match the sixteen SENT entries, and each sent() call follows exactly one
        // dispatch, so every assertion reads the intent of the screen just driven.
        for (int target = 0; target <= 15; target++) {
            main.searchType = target;
            main.dispatchSearch("red shoes");
            assertEquals(target == 9 ? "https://twitter.com/USERID_OR_PROFILENAME"
                    : target == 13 ? "http://www.linkedin.com/profile/view?id=null" : SENT[target], sent().toUri(0));
            keybord.selectedIndex = target;
            keybord.performSearch("red shoes");
            // Keybord must match SENT at every index, including 9 and 13.
            assertEquals(SENT[target], sent().toUri(0));
        }
    }

    @Test
    public void missingAppsToastAndBrowserSearchesFallBack() throws Exception {
        MainActivity main = AppFlow.open(R.id.voice, MainActivity.class);
        Keybord keybord = AppFlow.open(R.id.keyword, Keybord.class);
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves an intent, so the WhatsApp and Messenger sends fail and the screens show their
        // toasts instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.sendWhatsapp("hi");
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        keybord.shareToMessenger("hi");
        assertEquals("Please Install Facebook Messenger", ShadowToast.getTextOfLatestToast());

        // Registers one browser activity for VIEW on http and https with the DEFAULT category, so
        // the web targets have an app to resolve to once Chrome is missing.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("com.amazon.cloud9", "com.amazon.cloud9.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);
        // These are the indexes whose SENT entries end in CHROME: Google, Wikipedia, Amazon and
        // Yahoo. With Chrome not installed, both screens must send each of them to the registered
        // browser's package instead.
        for (int target : new int[] {2, 11, 14, 15}) {
            main.searchType = target;
            main.dispatchSearch("red shoes");
            assertEquals("com.amazon.cloud9", sent().getPackage());
            keybord.selectedIndex = target;
            keybord.performSearch("red shoes");
            assertEquals("com.amazon.cloud9", sent().getPackage());
        }
    }
}
