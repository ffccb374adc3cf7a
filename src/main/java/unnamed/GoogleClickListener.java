/*
 * TargetClickListener bound to the given activity with target code 5.
 */
package unnamed;

import android.app.Activity;

public class GoogleClickListener extends TargetClickListener {
    public GoogleClickListener(Activity activity) {
        super(activity, 5);
    }
}
