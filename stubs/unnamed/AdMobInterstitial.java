// Stand-in for the Google Mobile Ads interstitial: it has no content; loadAd reports the load on
// the main looper, and show() closes the ad at once, after which it must be loaded again.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdMobInterstitial {
    public String adUnitId;
    public AdMobListener listener;
    public boolean loaded;

    public AdMobInterstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(AdMobListener listener) { this.listener = listener; }

    public boolean isLoaded() { return loaded; }

    public void loadAd(AdMobRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
