// Stand-in for the ad SDK's event object, handed to an AdEventListener.
package unnamed;

public class AdEvent {
}
