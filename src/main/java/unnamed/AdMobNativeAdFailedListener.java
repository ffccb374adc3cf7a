/*
 * Failure listener for native ad loads. It only logs the error code under the AdMobNative tag and
 * puts nothing on screen.
 */
package unnamed;

import android.util.Log;

/**
 * Logs why a native ad failed to load.
 */
public class AdMobNativeAdFailedListener extends AdMobListener {
    public final AdLoaderActivity activity;

    public AdMobNativeAdFailedListener(AdLoaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("AdMobNative", "native ad failed to load: " + errorCode);
    }
}
