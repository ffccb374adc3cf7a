/*
 * Checks that HostListener passes an ad event, the same object, to its AdHost's lastEvent.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class HostListenerTest {
    @Test
    public void handsEventToHost() {
        AdHost host = new AdHost();
        AdEvent event = new AdEvent();
        new HostListener(host).onAdEvent(event);
        assertSame(event, host.lastEvent);
    }
}
