/*
 * Target button with number 11, handled entirely by TargetClickListener's onClick.
 */
package unnamed;

import android.app.Activity;

public class WikipediaClickListener extends TargetClickListener {
    public WikipediaClickListener(Activity activity) {
        super(activity, 11);
    }
}
