/*
 * Runs one service session per request and exposes its stream result as a future. fetchStream
 * wires a StreamFuture to a ConnectTask and a ConnectCallback, then, holding the shared lock,
 * stores a new ServiceSession on the app looper and starts it; disconnect ends the stored session
 * under that same lock.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import java.io.InputStream;
import java.util.concurrent.Future;

public final class ServiceConnector {
    public ServiceSession connection;
    public final Context context;
    public final Object lock;
    /**
     * Set only through markReady; nothing in this class clears it.
     */
    public boolean ready;

    public ServiceConnector(Context context) {
        this.lock = new Object();
        this.context = context;
    }

    public static Object getLock(ServiceConnector connector) {
        return connector.lock;
    }

    public static boolean isReady(ServiceConnector connector) {
        return connector.ready;
    }

    public static ServiceSession getConnection(ServiceConnector connector) {
        return connector.connection;
    }

    public static void disconnect(ServiceConnector connector) {
        connector.disconnect();
    }

    // Always sets the flag to true; the passed value is ignored.
    public static boolean markReady(ServiceConnector connector, boolean value) {
        connector.ready = true;
        return true;
    }

    public final void disconnect() {
        synchronized (this.lock) {
            // A second call finds no session and returns, so repeated disconnects are harmless.
            if (this.connection == null) {
                return;
            }
            this.connection.disconnect();
            this.connection = null;
            // Pushes queued binder commands out to the kernel now rather than at the next
            // transaction.
            Binder.flushPendingCommands();
        }
    }

    public final Future<InputStream> fetchStream(StreamRequest streamRequest) {
        StreamFuture streamFuture = new StreamFuture(this);
        ConnectTask task = new ConnectTask(this, streamRequest, streamFuture);
        ConnectCallback callback = new ConnectCallback(this, streamFuture);
        synchronized (this.lock) {
            this.connection = new ServiceSession(this.context, AppContainer.getInstance().getLooper(), task, callback);
            this.connection.startConnection();
        }
        return streamFuture;
    }
}
