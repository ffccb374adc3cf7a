package unnamed;

import java.io.IOException;

/**
 * Once connected, completes the future with the stream the session serves for the request,
 * then disconnects.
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
            this.future.complete(ServiceConnector.getConnection(this.connector).serve(this.request));
        } catch (IOException e) {
            this.future.completeExceptionally(e);
        }
        ServiceConnector.disconnect(this.connector);
    }
}
