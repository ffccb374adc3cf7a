package unnamed;

/**
 * Stores a filled AdColony interstitial in the activity, which makes isAdColonyReady true.
 */
public class AdColonyAdListener extends AdColonyListener {
    public final AdLoaderActivity activity;

    public AdColonyAdListener(AdLoaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial ad) {
        AdLoaderActivity.setAdColonyInterstitial(activity, ad);
    }
}
