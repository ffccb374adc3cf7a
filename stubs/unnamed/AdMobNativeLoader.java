// Stand-in for the Google Mobile Ads native loader: loadAd delivers, on the main looper, a content
// ad with no content of its own.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class AdMobNativeLoader {

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    public final OnContentAdLoadedListener listener;

    public AdMobNativeLoader(OnContentAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdMobRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onContentAdLoaded(
                new NativeContentAd("", "", "", "", Collections.emptyList(), null)));
    }

    public static final class Builder {
        public OnContentAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(OnContentAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        /**
         * The listener is dropped here, so no failure callback ever runs; in Google Mobile Ads
         * this listener receives load failures.
         */
        public Builder withAdListener(AdMobListener adListener) {
            return this;
        }

        public AdMobNativeLoader build() {
            return new AdMobNativeLoader(listener);
        }
    }
}
