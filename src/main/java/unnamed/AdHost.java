package unnamed;

/**
 * Receives the ad events its HostListener forwards; keeps the last one.
 */
public class AdHost {
    public AdEvent lastEvent;

    public static void handleEvent(AdHost host, AdEvent event) {
        host.lastEvent = event;
    }
}
