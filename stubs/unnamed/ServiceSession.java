// Stand-in for the Play services connection: it connects when Play services is installed,
// calls back on the given looper, and serves a request by opening its URL.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ServiceSession {
    public static final String SERVICE_PACKAGE = "com.google.android.gms";

    public interface ConnectionCallbacks {
        void onConnected();
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(Exception error);
    }

    public final Context context;
    public final Handler handler;
    public final ConnectionCallbacks connected;
    public final OnConnectionFailedListener failed;

    public ServiceSession(Context context, Looper looper, ConnectionCallbacks connected,
            OnConnectionFailedListener failed) {
        this.context = context;
        this.handler = new Handler(looper);
        this.connected = connected;
        this.failed = failed;
    }

    /** Connects on the looper; a disconnect before then drops the pending call back. */
    public void startConnection() {
        this.handler.post(() -> {
            try {
                this.context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                this.failed.onConnectionFailed(e);
                return;
            }
            this.connected.onConnected();
        });
    }

    public InputStream serve(StreamRequest request) throws IOException {
        return new URL(request.url).openStream();
    }

    public void disconnect() {
        this.handler.removeCallbacksAndMessages(null);
    }
}
