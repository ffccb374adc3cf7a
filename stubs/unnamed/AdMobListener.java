// Stand-in for the Google Mobile Ads listener base class: every callback does nothing until
// overridden.
package unnamed;

public abstract class AdMobListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
