/*
 * Click handler for FirstActivity's voice card: it builds an intent for MainActivity and hands it
 * to showInterstitialByPriority, which may show an interstitial ad before starting the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cynero.voicesearchforall.smartvoice.smartsearch.FirstActivity;
import com.cynero.voicesearchforall.smartvoice.smartsearch.MainActivity;

/**
 * The voice card opens MainActivity, behind an interstitial picked by priority.
 */
public class VoiceCardListener implements View.OnClickListener {
    public final FirstActivity activity;

    public VoiceCardListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The trailing 1, 3, 2 match the "132" order in AdLoaderActivityTest, where AdMob is tried
        // first, then AdColony, then Facebook.
        activity.showInterstitialByPriority(new Intent(activity, MainActivity.class), 0, 1, 3, 2);
    }
}
