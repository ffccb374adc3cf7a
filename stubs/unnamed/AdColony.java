// Stand-in for the AdColony SDK's entry point: keeps the configured app and zones, and fills an
// interstitial request for a configured zone on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public final class AdColony {
    public static String appId;
    public static List<String> zoneIds = Arrays.asList();

    public static boolean configure(Context context, AdColonyAppOptions options, String appId, String[] zoneIds) {
        AdColony.appId = appId;
        AdColony.zoneIds = Arrays.asList(zoneIds);
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyListener listener, AdColonyOptions options) {
        if (!zoneIds.contains(zoneId)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFilled(new AdColonyInterstitial(zoneId)));
        return true;
    }
}
