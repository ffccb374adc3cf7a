// Stand-in for the Google Mobile Ads banner sizes.
package unnamed;

public enum AdMobAdSize {
    BANNER, LARGE_BANNER, SMART_BANNER
}
