// Stand-in for the ad SDK's event listener interface.
package unnamed;

public interface AdEventListener {
    void onAdEvent(AdEvent event);
}
