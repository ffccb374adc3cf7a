// Stand-in for the Google Mobile Ads video options.
package unnamed;

public final class VideoOptions {
    public boolean startMuted = true;

    public static final class Builder {
        public final VideoOptions options = new VideoOptions();

        public Builder setStartMuted(boolean startMuted) {
            options.startMuted = startMuted;
            return this;
        }

        /**
         * Returns the builder's one instance each call; the SDK builds a new one.
         */
        public VideoOptions build() {
            return options;
        }
    }
}
