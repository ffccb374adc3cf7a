// Stand-in for the Google Mobile Ads native options.
package unnamed;

public final class NativeAdOptions {
    public VideoOptions videoOptions;

    public static final class Builder {
        public final NativeAdOptions options = new NativeAdOptions();

        public Builder setVideoOptions(VideoOptions videoOptions) {
            options.videoOptions = videoOptions;
            return this;
        }

        /**
         * Returns the same object each call, unlike the SDK, which builds a new one.
         */
        public NativeAdOptions build() {
            return options;
        }
    }
}
