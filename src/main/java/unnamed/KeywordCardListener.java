/*
 * Click handler for the keyword card. It passes FirstActivity an Intent for Keybord, and the
 * activity decides which ad comes first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cynero.voicesearchforall.smartvoice.smartsearch.FirstActivity;
import com.cynero.voicesearchforall.smartvoice.smartsearch.Keybord;

/**
 * The keyword card opens Keybord, behind an interstitial picked by priority.
 */
public class KeywordCardListener implements View.OnClickListener {
    public final FirstActivity activity;

    public KeywordCardListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The four ints 0, 1, 3 and 2 go unchanged to showInterstitialByPriority, which defines
        // what they mean.
        activity.showInterstitialByPriority(new Intent(activity, Keybord.class), 0, 1, 3, 2);
    }
}
