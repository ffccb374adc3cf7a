// Stand-in for AdColony's interstitial listener: told when a request is filled.
package unnamed;

public abstract class AdColonyListener {
    public abstract void onRequestFilled(AdColonyInterstitial ad);
}
