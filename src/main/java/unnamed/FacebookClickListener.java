/*
 * TargetClickListener bound to the given activity with target code 12.
 */
package unnamed;

import android.app.Activity;

public class FacebookClickListener extends TargetClickListener {
    public FacebookClickListener(Activity activity) {
        super(activity, 12);
    }
}
