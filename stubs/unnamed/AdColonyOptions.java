// Stand-in for AdColony's per-request options.
package unnamed;

public class AdColonyOptions {
    public UserDemographics userDemographics;

    public void setUserDemographics(UserDemographics userDemographics) { this.userDemographics = userDemographics; }
}
