package unnamed;

/**
 * On a failed connection, completes the future exceptionally and disconnects.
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
        this.future.completeExceptionally(error);
        ServiceConnector.disconnect(this.connector);
    }
}
