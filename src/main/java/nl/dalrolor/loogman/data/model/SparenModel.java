/*
 * Realm-stored saving option for a user, keyed by id, whose fields are also filled from JSON
 * through Gson. Three fields take their JSON key from @SerializedName; the others use the field
 * name as key unless the Gson setup sets a naming policy.
 */
package nl.dalrolor.loogman.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class SparenModel implements RealmModel {

    @PrimaryKey
    private long id;
    private long userId;
    /**
     * JSON key saving_option_id fills savingId, which is separate from the primary key id.
     */
    @SerializedName("saving_option_id")
    private long savingId;
    private boolean userSaving;
    /**
     * Points are kept as text, not as a number.
     */
    private String points;
    private String title;
    @SerializedName("subtitle")
    private String subTitle;
    /**
     * Public, unlike the other fields, so it can be set directly as well as through setImage.
     */
    public String image;
    private String description;
    /**
     * Read through isAskForAddress; this class has no setter for it, so its value comes from the
     * JSON key or from Realm.
     */
    @SerializedName("is_ask_for_address")
    private boolean isAskForAddress;
    private String voucher;



    public long getSavingId() {
        return savingId;
    }

    public String getVoucher() {
        return voucher;
    }

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public void setSavingId(long saving_option_id) {
        this.savingId = saving_option_id;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public boolean isUserSaving() {
        return userSaving;
    }

    public void setUserSaving(boolean userSaving) {
        this.userSaving = userSaving;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setImage(String image) {
        this.image = image;
    }

    public boolean isAskForAddress() {
        return isAskForAddress;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
