package unnamed;

/**
 * Loads the next AdMob interstitial once the shown one is closed.
 */
public class AdMobInterstitialListener extends AdMobListener {
    public final AdLoaderActivity activity;

    public AdMobInterstitialListener(AdLoaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        AdLoaderActivity.reloadAdMobInterstitial(activity);
    }
}
