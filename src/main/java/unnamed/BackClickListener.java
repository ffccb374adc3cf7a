package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back button: handled as the back key.
 */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
