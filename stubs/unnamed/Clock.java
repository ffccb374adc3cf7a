// Stand-in for the ad SDK's clock: the current wall-clock time in milliseconds.
package unnamed;

public final class Clock {
    public static long now() {
        return System.currentTimeMillis();
    }
}
