/*
 * Target button with number 1, handled entirely by TargetClickListener's onClick.
 */
package unnamed;

import android.app.Activity;

public class YoutubeClickListener extends TargetClickListener {
    public YoutubeClickListener(Activity activity) {
        super(activity, 1);
    }
}
