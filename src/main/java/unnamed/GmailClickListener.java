/*
 * TargetClickListener bound to the given activity with target code 10.
 */
package unnamed;

import android.app.Activity;

public class GmailClickListener extends TargetClickListener {
    public GmailClickListener(Activity activity) {
        super(activity, 10);
    }
}
