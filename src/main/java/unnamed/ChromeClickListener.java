/*
 * TargetClickListener bound to the given activity with target code 2.
 */
package unnamed;

import android.app.Activity;

public class ChromeClickListener extends TargetClickListener {
    public ChromeClickListener(Activity activity) {
        super(activity, 2);
    }
}
