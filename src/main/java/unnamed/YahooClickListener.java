/*
 * Target button with number 15, handled entirely by TargetClickListener's onClick.
 */
package unnamed;

import android.app.Activity;

public class YahooClickListener extends TargetClickListener {
    public YahooClickListener(Activity activity) {
        super(activity, 15);
    }
}
