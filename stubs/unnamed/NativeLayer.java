// Stand-in for the ad SDK's script layer: it keeps the message buffer, the enabled flag and the
// last dispatch time under one lock, and evaluate(script) keeps the last script it was given.
package unnamed;

public class NativeLayer {
    public final Object lock = new Object();
    public final StringBuilder messageBuffer = new StringBuilder();
    public boolean enabled;
    public long lastDispatchTime;
    public String lastScript;

    public static Object getLock(NativeLayer layer) {
        return layer.lock;
    }

    public static StringBuilder getMessageBuffer(NativeLayer layer) {
        return layer.messageBuffer;
    }

    public static boolean isEnabled(NativeLayer layer) {
        return layer.enabled;
    }

    public static void setLastDispatchTime(NativeLayer layer, long time) {
        layer.lastDispatchTime = time;
    }

    public void evaluate(String script) {
        this.lastScript = script;
    }
}
