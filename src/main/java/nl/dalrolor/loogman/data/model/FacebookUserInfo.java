/*
 * Holds a user's Facebook profile data, filled either through setters after the no-argument
 * constructor or through the nested Builder, whose build copies each profile field into a new
 * instance. The string constants hold key names for these values, and getBirhday turns the stored
 * date of birth from month-first with slashes into day-first with dashes. licenses is set only
 * through its setter, since the Builder carries no licenses.
 */
package nl.dalrolor.loogman.data.model;

import io.realm.RealmList;
import io.realm.annotations.Ignore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FacebookUserInfo {

    public static final String FACEBOOK_ID = "facebook_id";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String PHOTO = "photo";
    public static final String EMAIL = "email";
    /**
     * FB_ID matches the fbId field's name, unlike FACEBOOK_ID above.
     */
    @Ignore
    public static final String FB_ID = "fbId";

    public String fbId;

    public String fbName;

    public String fbFistName;

    public String fbLastName;

    public int fbAgeMin;

    public int fbAgeMax;

    public String fbEmail;

    public String fbLocale;

    public String fbGender;

    /**
     * Raw birthday text; getBirhday expects it in MM/dd/yyyy form.
     */
    public String dateOfBirth;

    public String avatarUrl;

    /**
     * Leaves every string and licenses null and both ages 0 until setters run.
     */
    public FacebookUserInfo() {
    }

    /**
     * Not copied by the Builder, so instances from build() start with null licenses.
     */
    public RealmList<License> licenses;


    /**
     * Copies the eleven Builder fields one to one; the builder stays usable afterward, so one
     * Builder can produce several instances.
     */
    private FacebookUserInfo(Builder builder) {
        fbId = builder.fbId;
        fbName = builder.fbName;
        fbFistName = builder.fbFistName;
        fbLastName = builder.fbLastName;
        fbAgeMin = builder.fbAgeMin;
        fbAgeMax = builder.fbAgeMax;
        fbEmail = builder.fbEmail;
        fbLocale = builder.fbLocale;
        dateOfBirth = builder.dateOfBirth;
        fbGender = builder.fbGender;
        avatarUrl = builder.avatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Parses dateOfBirth as MM/dd/yyyy and formats it as dd-MM-yyyy, so "07/15/1990" becomes
     * "15-07-1990"; text whose start does not fit that pattern throws ParseException. Both
     * formatters are created per call, so no SimpleDateFormat instance, which is not thread-safe,
     * is shared between calls.
     */
    public String getBirhday() throws ParseException {
        SimpleDateFormat viewFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat profileFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = viewFormat.parse(dateOfBirth);
        return profileFormat.format(date);
    }

    /**
     * Ages are plain ints, so 0 cannot be told apart from an age that was never set.
     */
    public int getFbAgeMax() {
        return fbAgeMax;
    }

    public int getFbAgeMin() {
        return fbAgeMin;
    }

    public String getFbEmail() {
        return fbEmail;
    }

    public String getFbFistName() {
        return fbFistName;
    }

    public String getFbGender() {
        return fbGender;
    }

    public String getFbId() {
        return fbId;
    }

    public String getFbLastName() {
        return fbLastName;
    }

    public String getFbLocale() {
        return fbLocale;
    }

    public String getFbName() {
        return fbName;
    }

    public RealmList<License> getLicenses() {
        return licenses;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Stores the text as given with no format check; a bad value shows up only when getBirhday
     * parses it.
     */
    public void setBirhday(String birhday) {
        this.dateOfBirth = birhday;
    }

    public void setFbAgeMax(int fbAgeMax) {
        this.fbAgeMax = fbAgeMax;
    }

    public void setFbAgeMin(int fbAgeMin) {
        this.fbAgeMin = fbAgeMin;
    }

    public void setFbEmail(String fbEmail) {
        this.fbEmail = fbEmail;
    }

    public void setFbFistName(String fbFistName) {
        this.fbFistName = fbFistName;
    }

    public void setFbGender(String fbGender) {
        this.fbGender = fbGender;
    }

    public void setFbId(String fbId) {
        this.fbId = fbId;
    }

    public void setFbLastName(String fbLastName) {
        this.fbLastName = fbLastName;
    }

    public void setFbLocale(String fbLocale) {
        this.fbLocale = fbLocale;
    }

    public void setFbName(String fbName) {
        this.fbName = fbName;
    }

    public void setLicenses(RealmList<License> licenses) {
        this.licenses = licenses;
    }

    /**
     * Lists every field but licenses.
     */
    @Override
    public String toString() {
        return "FacebookUserInfo{" +
                "fbId='" + fbId + '\'' +
                ", fbName='" + fbName + '\'' +
                ", fbFistName='" + fbFistName + '\'' +
                ", fbLastName='" + fbLastName + '\'' +
                ", fbAgeMin=" + fbAgeMin +
                ", fbAgeMax=" + fbAgeMax +
                ", fbEmail='" + fbEmail + '\'' +
                ", fbLocale='" + fbLocale + '\'' +
                ", fbGender='" + fbGender + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                '}';
    }


    /**
     * Collects values through chained setters that each return this; any value left unset becomes
     * null, or 0 for the ages.
     */
    public static final class Builder {
        private String fbId;
        private String fbName;
        private String fbFistName;
        private String fbLastName;
        private int fbAgeMin;
        private int fbAgeMax;
        private String fbEmail;
        private String fbLocale;
        private String fbGender;
        private String dateOfBirth;
        private String avatarUrl;


        public Builder() {
        }


        public Builder avatarUrl(String val) {
            avatarUrl = val;
            return this;
        }

        /**
         * Each call returns a new instance built from the builder's current values.
         */
        public FacebookUserInfo build() {
            return new FacebookUserInfo(this);
        }

        public Builder fbAgeMax(int val) {
            fbAgeMax = val;
            return this;
        }

        public Builder fbAgeMin(int val) {
            fbAgeMin = val;
            return this;
        }

        /**
         * Sets dateOfBirth, which getBirhday later reads in MM/dd/yyyy form.
         */
        public Builder fbBirhday(String val) {
            dateOfBirth = val;
            return this;
        }

        public Builder fbEmail(String val) {
            fbEmail = val;
            return this;
        }


        public Builder fbFistName(String val) {
            fbFistName = val;
            return this;
        }

        public Builder fbGender(String val) {
            fbGender = val;
            return this;
        }

        public Builder fbId(String val) {
            fbId = val;
            return this;
        }

        public Builder fbLastName(String val) {
            fbLastName = val;
            return this;
        }

        public Builder fbLocale(String val) {
            fbLocale = val;
            return this;
        }

        public Builder fbName(String val) {
            fbName = val;
            return this;
        }
    }
}
