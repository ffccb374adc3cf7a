/*
 * Target button with number 4, handled entirely by TargetClickListener's onClick.
 */
package unnamed;

import android.app.Activity;

public class MapClickListener extends TargetClickListener {
    public MapClickListener(Activity activity) {
        super(activity, 4);
    }
}
