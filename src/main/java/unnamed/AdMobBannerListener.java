/*
 * Shows an AdMob banner only once it has loaded. At that point the container's current views are
 * cleared and the banner is added, so the old content stays visible until the load succeeds.
 */
package unnamed;

import android.widget.FrameLayout;

/**
 * Once the banner has loaded, it replaces whatever the container holds.
 */
public class AdMobBannerListener extends AdMobListener {
    public final AdLoaderActivity activity;
    public final FrameLayout container;
    public final AdMobBannerView banner;

    public AdMobBannerListener(AdLoaderActivity activity, FrameLayout container, AdMobBannerView banner) {
        this.activity = activity;
        this.container = container;
        this.banner = banner;
    }

    @Override
    public void onAdLoaded() {
        container.removeAllViews();
        container.addView(banner);
    }
}
