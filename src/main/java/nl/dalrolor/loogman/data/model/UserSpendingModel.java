/*
 * A Realm-stored spending option tied to a user, which Gson fills from JSON. SerializedName maps
 * snake_case keys such as spending_option_id and button_text onto fields. id is the primary key,
 * spendingOptionId holds the option id from the JSON, and userId links the row to a user.
 */
package nl.dalrolor.loogman.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserSpendingModel implements RealmModel {

    /**
     * Holds the name of the id field for use in Realm queries. Ignore excludes it from the stored
     * schema.
     */
    @Ignore
    public static final String ID = "id";
    /**
     * This is the primary key, so each stored UserSpendingModel needs a distinct id.
     */
    @PrimaryKey
    private long id;
    @SerializedName("spending_option_id")
    private long spendingOptionId;

    private String description;

    public String image;

    @SerializedName("button_text")
    public String buttonText;

    /**
     * Points are kept as text, as they appear in the JSON. The field is public like image and
     * buttonText, so callers can bypass the setter.
     */
    public String points;
    @SerializedName("subtitle")
    private String subTitle;
    private String title;
    private String voucher;
    /**
     * Not annotated, so it is set through setUserId unless the JSON has a userId key. It stays 0
     * until then.
     */
    private long userId;

    /**
     * Realm and Gson both rely on this empty constructor, which leaves every field at its default.
     */
    public UserSpendingModel(){
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSpendingOptionId() {
        return spendingOptionId;
    }

    public void setSpendingOptionId(long spendingOptionId) {
        this.spendingOptionId = spendingOptionId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
