// Stand-in for the Facebook Audience Network SDK: also told when a shown interstitial is dismissed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
