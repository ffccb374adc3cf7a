/*
 * Target button with number 9, the same number PhoneCallClickListener passes.
 */
package unnamed;

import android.app.Activity;

public class TwitterClickListener extends TargetClickListener {
    public TwitterClickListener(Activity activity) {
        super(activity, 9);
    }
}
