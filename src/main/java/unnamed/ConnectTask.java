package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Once connected, takes the stream the session serves for the request, disconnects, then
 * completes the future: a fetch started from the completion keeps its own session.
 */
public final class ConnectTask implements ServiceSession.ConnectionCallbacks {
    public final ServiceConnector connector;
    public final StreamRequest request;
    public final StreamFuture future;

    public ConnectTask(ServiceConnector connector, StreamRequest request, StreamFuture future) {
        this.connector = connector;
        this.request = request;
        this.future = future;
    }

    @Override
    public void onConnected() {
        ServiceConnector.markReady(this.connector, true);
        try {
            InputStream stream = ServiceConnector.getConnection(this.connector).serve(this.request);
            ServiceConnector.disconnect(this.connector);
            this.future.complete(stream);
        } catch (IOException e) {
            ServiceConnector.disconnect(this.connector);
            this.future.completeExceptionally(e);
        }
    }
}
