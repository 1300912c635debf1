/*
 * Realm-stored car wash location keyed by id, with coordinates, title, description and link, plus
 * a check that it has usable coordinates and a title.
 */
package nl.dalrolor.loogman.data.model;

import android.text.TextUtils;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class CarWashLocationItem implements RealmModel {

    /**
     * Strings equal to the names of the title, id and description fields; renaming one of those
     * fields means changing its string here.
     */
    public interface Fields {
        String TITLE = "title";
        String ID = "id";
        String DESCRIPTION = "description";
    }
    @PrimaryKey
    private long id;
    private String title;
    private double latitude;
    private double longitude;
    private String description;
    private String url;

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * True only when Realm reports the object valid, both coordinates are strictly above zero and
     * the title is neither null nor empty; latitude 52.1 with longitude 4.3 passes, while
     * longitude 0 or -0.1 fails.
     */
    public boolean validateMapItem() {
        if (RealmObject.isValid(this) && latitude > 0 && longitude > 0 && !TextUtils.isEmpty(title)) {
            return true;
        } else return false;
    }
}
