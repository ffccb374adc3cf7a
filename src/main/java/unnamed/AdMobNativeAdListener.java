/*
 * Handles an arriving native content ad. It inflates the content-ad layout, lets the activity fill
 * that view from the ad, then swaps the view into the container.
 */
package unnamed;

import android.widget.FrameLayout;

import com.cynero.voicesearchforall.smartvoice.smartsearch.R;
import com.google.android.gms.ads.formats.NativeContentAdView;

/**
 * Binds a loaded content ad into the content-ad layout and puts it in the container.
 */
public class AdMobNativeAdListener implements AdMobNativeLoader.OnContentAdLoadedListener {
    public final AdLoaderActivity activity;
    public final int type;
    public final FrameLayout container;

    public AdMobNativeAdListener(AdLoaderActivity activity, int type, FrameLayout container) {
        this.activity = activity;
        this.type = type;
        this.container = container;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        // attachToRoot is false, so the view is added only below, after it is populated; passing
        // the container still gives it the right layout params.
        NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_content_ad, container, false);
        activity.populateContentAd(ad, adView);
        container.removeAllViews();
        container.addView(adView);
    }
}
