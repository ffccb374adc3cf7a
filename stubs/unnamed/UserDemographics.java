// Stand-in for AdColony's user demographics.
package unnamed;

public class UserDemographics {
    public int age;
    public String education, gender;

    public void setAge(int age) { this.age = age; }

    public void setEducation(String education) { this.education = education; }

    public void setGender(String gender) { this.gender = gender; }
}
