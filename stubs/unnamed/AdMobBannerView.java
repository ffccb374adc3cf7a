// Stand-in for the Google Mobile Ads banner: a view with no content; loadAd reports the load on
// the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdMobBannerView extends View {
    public AdMobAdSize adSize;
    public String adUnitId;
    public AdMobListener listener;

    public AdMobBannerView(Context context) {
        super(context);
    }

    public void setAdSize(AdMobAdSize adSize) { this.adSize = adSize; }

    public AdMobAdSize getAdSize() { return adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(AdMobListener listener) { this.listener = listener; }

    public void loadAd(AdMobRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
    }
}
