/*
 * When the Facebook native ad loads, the container's views are replaced by a view that
 * NativeAdView.render builds from the stored NativeAd. Nothing on screen changes before that load
 * succeeds.
 */
package unnamed;

import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

/**
 * Once the Facebook native ad has loaded, its rendered view replaces the container's views.
 */
public class FbNativeAdListener implements AdListener {
    public final AdLoaderActivity activity;
    public final FrameLayout container;
    public final NativeAd nativeAd;

    public FbNativeAdListener(AdLoaderActivity activity, FrameLayout container, NativeAd nativeAd) {
        this.activity = activity;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        container.removeAllViews();
        // Uses the activity as the rendering context and builds a new view on each load callback.
        container.addView(NativeAdView.render(activity, nativeAd));
    }
}
