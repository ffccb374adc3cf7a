package unnamed;

import android.app.Activity;

/**
 * Target button with number 6, handled entirely by TargetClickListener's onClick.
 */
public class WeatherClickListener extends TargetClickListener {
    public WeatherClickListener(Activity activity) {
        super(activity, 6);
    }
}
