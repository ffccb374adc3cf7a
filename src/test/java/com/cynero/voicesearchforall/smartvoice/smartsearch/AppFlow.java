package com.cynero.voicesearchforall.smartvoice.smartsearch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynero.voicesearchforall.smartvoice.smartsearch.splash.Splash_Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the screens as the app does: launcher, then FirstActivity, then a card's screen. */
public final class AppFlow {

    public static FirstActivity first() {
        Robolectric.buildActivity(Splash_Activity.class).setup();
        return Robolectric.buildActivity(FirstActivity.class, nextStarted()).setup().get();
    }

    public static <T extends Activity> T open(int cardId, Class<T> screen) {
        first().findViewById(cardId).performClick();
        return Robolectric.buildActivity(screen, nextStarted()).setup().get();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs what the main looper has queued, such as a dialog button's click. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    /** The first view at or below root that shows the text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
