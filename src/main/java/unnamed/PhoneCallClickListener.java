/*
 * Target button with number 9, the same number TwitterClickListener passes.
 */
package unnamed;

import android.app.Activity;

public class PhoneCallClickListener extends TargetClickListener {
    public PhoneCallClickListener(Activity activity) {
        super(activity, 9);
    }
}
