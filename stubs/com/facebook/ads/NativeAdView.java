// Stand-in for the Facebook Audience Network SDK: renders a native ad as a plain, empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
