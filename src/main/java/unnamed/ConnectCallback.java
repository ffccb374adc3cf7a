/*
 * Connection-failure listener. The waiters on the future receive the same error passed in here,
 * and the disconnect happens before they are woken.
 */
package unnamed;

/**
 * On a failed connection, disconnects, then completes the future exceptionally.
 */
public final class ConnectCallback implements ServiceSession.OnConnectionFailedListener {
    public final ServiceConnector connector;
    public final StreamFuture future;

    public ConnectCallback(ServiceConnector connector, StreamFuture future) {
        this.connector = connector;
        this.future = future;
    }

    @Override
    public void onConnectionFailed(Exception error) {
        ServiceConnector.disconnect(this.connector);
        this.future.completeExceptionally(error);
    }
}
