/*
 * TargetClickListener bound to the given activity with target code 14.
 */
package unnamed;

import android.app.Activity;

public class AmazonClickListener extends TargetClickListener {
    public AmazonClickListener(Activity activity) {
        super(activity, 14);
    }
}
