/*
 * Target button with number 8, handled entirely by TargetClickListener's onClick.
 */
package unnamed;

import android.app.Activity;

public class MessageClickListener extends TargetClickListener {
    public MessageClickListener(Activity activity) {
        super(activity, 8);
    }
}
