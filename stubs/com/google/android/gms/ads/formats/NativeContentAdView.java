// Stand-in for the Google Mobile Ads content-ad view: a FrameLayout that keeps its asset views
// and the ad bound to it.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.NativeContentAd;

public class NativeContentAdView extends FrameLayout {
    public View headlineView, bodyView, callToActionView, advertiserView, imageView, logoView;
    public NativeContentAd nativeAd;

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) { headlineView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setBodyView(View view) { bodyView = view; }

    public View getBodyView() { return bodyView; }

    public void setCallToActionView(View view) { callToActionView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setAdvertiserView(View view) { advertiserView = view; }

    public View getAdvertiserView() { return advertiserView; }

    public void setImageView(View view) { imageView = view; }

    public View getImageView() { return imageView; }

    public void setLogoView(View view) { logoView = view; }

    public View getLogoView() { return logoView; }

    /**
     * This setter only stores the ad; in Google Mobile Ads, setting the native ad also registers
     * it to track impressions and clicks.
     */
    public void setNativeAd(NativeContentAd ad) { nativeAd = ad; }
}
