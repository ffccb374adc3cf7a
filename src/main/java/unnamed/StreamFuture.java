/*
 * A CompletableFuture for an InputStream, tied to the ServiceConnector that fetches it; cancel
 * disconnects that connector before the future's own cancellation runs.
 */
package unnamed;

import java.io.InputStream;
import java.util.concurrent.CompletableFuture;

/**
 * The stream a ServiceConnector fetches; cancelling it drops the connection.
 */
public final class StreamFuture extends CompletableFuture<InputStream> {
    public final ServiceConnector connector;

    public StreamFuture(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The disconnect is unconditional, so it runs even when the future has already completed
        // and super.cancel returns false.
        ServiceConnector.disconnect(this.connector);
        return super.cancel(mayInterruptIfRunning);
    }
}
