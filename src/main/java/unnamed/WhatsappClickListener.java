/*
 * Target button with number 3, handled entirely by TargetClickListener's onClick.
 */
package unnamed;

import android.app.Activity;

public class WhatsappClickListener extends TargetClickListener {
    public WhatsappClickListener(Activity activity) {
        super(activity, 3);
    }
}
