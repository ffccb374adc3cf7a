/*
 * Tests one run of NativeLayerDispatcher on a new NativeLayer for each test. When the layer is
 * enabled, the run wraps the buffered messages in a script, empties the buffer and records the
 * time. For example "[1]" becomes "NativeLayer.dispatch_messages(ADC3_update([1]));". When
 * disabled, the run only records the time, and an empty buffer leaves the time at 0.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class NativeLayerDispatcherTest {
    NativeLayer layer = new NativeLayer();

    @Test
    public void enabledLayerEvaluatesBufferedMessages() {
        layer.enabled = true;
        layer.messageBuffer.append("[1]");
        new NativeLayerDispatcher(layer).run();
        assertEquals("NativeLayer.dispatch_messages(ADC3_update([1]));", layer.lastScript);
        assertEquals(0, layer.messageBuffer.length());
        assertTrue(layer.lastDispatchTime > 0);
    }

    @Test
    public void disabledLayerSetsTimeOnly() {
        layer.messageBuffer.append("[1]");
        new NativeLayerDispatcher(layer).run();
        assertNull(layer.lastScript);
        assertTrue(layer.lastDispatchTime > 0);
    }

    @Test
    public void emptyBufferKeepsTime() {
        layer.enabled = true;
        new NativeLayerDispatcher(layer).run();
        assertEquals(0, layer.lastDispatchTime);
    }
}
