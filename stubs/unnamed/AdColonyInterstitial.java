// Stand-in for an AdColony interstitial: it has no content, so show() only logs the zone.
package unnamed;

import android.util.Log;

public class AdColonyInterstitial {
    public final String zoneId;

    public AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public boolean show() {
        Log.i("AdColony", "interstitial shown for zone " + zoneId);
        return true;
    }
}
