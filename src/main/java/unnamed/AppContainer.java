/*
 * Lazily creates one started, process-wide HandlerThread and exposes its Looper. getInstance is
 * synchronized, so concurrent first calls still create only one thread.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * Holds the app-wide background thread that service connections call back on.
 */
public final class AppContainer {
    private static AppContainer instance;
    public final HandlerThread thread;

    private AppContainer() {
        this.thread = new HandlerThread("AppContainer");
        // The thread is started here because HandlerThread.getLooper returns null for a thread
        // that hasn't been started.
        this.thread.start();
    }

    public static synchronized AppContainer getInstance() {
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }

    public Looper getLooper() {
        return this.thread.getLooper();
    }
}
