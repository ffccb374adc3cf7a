/*
 * Target button with number 7, handled entirely by TargetClickListener's onClick.
 */
package unnamed;

import android.app.Activity;

public class PlayStoreClickListener extends TargetClickListener {
    public PlayStoreClickListener(Activity activity) {
        super(activity, 7);
    }
}
