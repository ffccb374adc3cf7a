/*
 * Only the load callback is handled here. The container keeps its old views until the Facebook
 * banner loads, and after that it holds just the AdView given at construction.
 */
package unnamed;

import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

/**
 * Once the Facebook banner has loaded, it replaces whatever the container holds.
 */
public class FbBannerListener implements AdListener {
    public final AdLoaderActivity activity;
    public final FrameLayout container;
    public final AdView adView;

    public FbBannerListener(AdLoaderActivity activity, FrameLayout container, AdView adView) {
        this.activity = activity;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Cleared first so the container holds only the banner.
        container.removeAllViews();
        container.addView(adView);
    }
}
