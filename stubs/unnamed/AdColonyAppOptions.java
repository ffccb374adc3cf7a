// Stand-in for AdColony's app options.
package unnamed;

public class AdColonyAppOptions {
    public String appId;
    public boolean testMode;

    public void setAppId(String appId) { this.appId = appId; }

    public void setTestMode(boolean testMode) { this.testMode = testMode; }
}
