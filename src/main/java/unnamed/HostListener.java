/*
 * Forwards every ad event it receives to AdHost.handleEvent together with the stored host.
 */
package unnamed;

public class HostListener implements AdEventListener {

    public final AdHost host;

    public HostListener(AdHost host) {
        this.host = host;
    }

    @Override
    public void onAdEvent(AdEvent event) {
        AdHost.handleEvent(host, event);
    }

}
