// Stand-in for the Google Mobile Ads request.
package unnamed;

public final class AdMobRequest {
    public static final class Builder {
        public AdMobRequest build() {
            return new AdMobRequest();
        }
    }
}
