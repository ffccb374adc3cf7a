/*
 * Robolectric tests of ServiceConnector.fetchStream, which returns a future of the stream at a
 * requested URL and does its work on AppContainer's looper. A test first installs the package
 * named by ServiceSession.SERVICE_PACKAGE, then runs that looper, then checks the future. After a
 * success, a failure or a cancel, connection must be null.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectorTest {
    Context context = RuntimeEnvironment.getApplication();
    ServiceConnector connector = new ServiceConnector(context);

    /**
     * Without this package the connection fails, as failedConnectionCompletesExceptionally shows.
     */
    void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = ServiceSession.SERVICE_PACKAGE;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Runs the tasks queued on AppContainer's looper, where fetchStream's work happens.
     */
    void idle() {
        shadowOf(AppContainer.getInstance().getLooper()).idle();
    }

    @Test
    public void fetchStreamServesUrlThenDisconnects() throws Exception {
        installPlayServices();
        File file = File.createTempFile("stream", ".txt");
        Files.writeString(file.toPath(), "hello");
        Future<InputStream> future = connector.fetchStream(new StreamRequest(file.toURI().toString()));
        idle();
        assertEquals("hello", new String(future.get().readAllBytes()));
        assertNull(connector.connection);
        // Called twice after the connector has already disconnected itself, so repeated calls must
        // not throw.
        connector.disconnect();
        connector.disconnect();
    }

    @Test
    public void fetchStartedOnCompletionKeepsItsSession() throws Exception {
        installPlayServices();
        File file = File.createTempFile("stream", ".txt");
        Files.writeString(file.toPath(), "again");
        StreamRequest request = new StreamRequest(file.toURI().toString());
        AtomicReference<Future<InputStream>> second = new AtomicReference<>();
        // Pausing the looper queues the first fetch and its completion callback. The second fetch,
        // started inside that callback, must still finish with the file contents by the time the
        // queue has run.
        shadowOf(AppContainer.getInstance().getLooper()).pause();
        ((StreamFuture) connector.fetchStream(request))
                .thenAccept(stream -> second.set(connector.fetchStream(request)));
        idle();
        shadowOf(AppContainer.getInstance().getLooper()).unPause();
        assertTrue(second.get().isDone());
        assertEquals("again", new String(second.get().get().readAllBytes()));
    }

    @Test
    public void failedConnectionCompletesExceptionally() throws Exception {
        // No package is installed, so the connection fails and get wraps the error in
        // ExecutionException.
        Future<InputStream> future = connector.fetchStream(new StreamRequest("file:/x"));
        idle();
        assertThrows(ExecutionException.class, future::get);
        assertNull(connector.connection);
    }

    @Test
    public void cancelDisconnects() {
        installPlayServices();
        // Cancelling before the looper runs must clear connection at once.
        connector.fetchStream(new StreamRequest("file:/x")).cancel(true);
        assertNull(connector.connection);
    }
}
