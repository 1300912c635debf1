/*
 * A Realm-stored date read from a JSON object with date, timezone and timezone_type keys. All
 * three values stay raw strings, and nothing here parses them into a time type.
 */
package nl.dalrolor.loogman.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserDate implements RealmModel {
    /**
     * A package-private field. Gson matches date by name and maps the other two fields through
     * SerializedName.
     */
    String date;
    @SerializedName("timezone")
    String timeZone;
    @SerializedName("timezone_type")
    String timezoneType;

    /**
     * A no-argument constructor for Realm and Gson, which leaves all three strings null.
     */
    public UserDate(){

    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimezoneType() {
        return timezoneType;
    }

    public void setTimezoneType(String timezoneType) {
        this.timezoneType = timezoneType;
    }
}
