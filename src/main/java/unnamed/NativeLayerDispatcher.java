package unnamed;

public class NativeLayerDispatcher implements Runnable {
    public final NativeLayer nativeLayer;
    public NativeLayerDispatcher(NativeLayer nativeLayer) {
        this.nativeLayer = nativeLayer;
    }

    @Override
    public void run() {
        String messages = "";
        // The buffer is read and emptied, and the dispatch time set, under the layer's lock.
        // evaluate runs after the lock is released.
        synchronized (NativeLayer.getLock(this.nativeLayer)) {
            if (NativeLayer.getMessageBuffer(this.nativeLayer).length() > 0) {
                if (NativeLayer.isEnabled(this.nativeLayer)) {
                    messages = NativeLayer.getMessageBuffer(this.nativeLayer).toString();
                    NativeLayer.getMessageBuffer(this.nativeLayer).setLength(0);
                }
                // The time is recorded whenever the buffer had content, even while the layer is
                // disabled.
                NativeLayer.setLastDispatchTime(this.nativeLayer, Clock.now());
            }
        }
        if (NativeLayer.isEnabled(this.nativeLayer)) {
            this.nativeLayer.evaluate("NativeLayer.dispatch_messages(ADC3_update(" + messages + "));");
        }
    }
}
