package unnamed;

import android.app.Activity;

/** Base of AdLoaderActivity. */
public class BaseAdActivity extends Activity {
}
