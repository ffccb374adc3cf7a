package unnamed;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the Facebook interstitial once loaded, in place of the progress dialog, and starts the
 * waiting intent when the ad is dismissed.
 */
public class FbInterstitialListener implements InterstitialAdListener {
    public final AdLoaderActivity activity;
    public final Intent intent;
    public final int isForResult;

    public FbInterstitialListener(AdLoaderActivity activity, Intent intent, int isForResult) {
        this.activity = activity;
        this.intent = intent;
        this.isForResult = isForResult;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdLoaderActivity.getProgressDialog(activity).dismiss();
        AdLoaderActivity.getFbInterstitial(activity).show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdLoaderActivity.launchIntent(activity, intent, isForResult);
    }
}
