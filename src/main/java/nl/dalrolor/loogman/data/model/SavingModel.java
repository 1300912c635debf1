/*
 * A Realm-stored saving option that Gson fills from JSON. SerializedName maps snake_case keys such
 * as saving_option_id and detail_image onto camelCase fields, while unannotated fields match JSON
 * keys with the same name. id is the Realm primary key and is kept separate from savingId, which
 * holds the option id taken from the JSON.
 */
package nl.dalrolor.loogman.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class SavingModel implements RealmModel {

    /**
     * This is the primary key, so every stored SavingModel needs a distinct id. It is separate
     * from savingId.
     */
    @PrimaryKey
    private long id;
    @SerializedName("saving_option_id")
    private long savingId;

    private String description;

    /**
     * Public, like detailImage, so callers can read or write it directly as well as through its
     * getter and setter.
     */
    public String image;

    /**
     * Points are stored as text, as they come from the JSON, so any arithmetic or comparison must
     * parse them first.
     */
    private String points;
    @SerializedName("subtitle")
    private String subTitle;
    private String title;
    private String voucher;

    @SerializedName("detail_image")
    public String detailImage;

    @SerializedName("insufficient_points_text")
    private String inSufficientPointsText;

    @SerializedName("order_help_text")
    private String orderHelpText;

    /**
     * No setter is declared, so outside this class the value comes only from deserialization. It
     * is false until the value is filled in.
     */
    @SerializedName("is_ask_for_address")
    private boolean isAskForAddress;

    /**
     * Neither field carries SerializedName, so they are usually filled through setUserSaving and
     * setUserId. Until then they stay false and 0.
     */
    private boolean userSaving;
    private long userId;

    public boolean isUserSaving() {
        return userSaving;
    }

    public void setUserSaving(boolean userSaving) {
        this.userSaving = userSaving;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isAskForAddress() {
        return isAskForAddress;
    }


    public String getOrderHelpText() {
        return orderHelpText;
    }

    public void setOrderHelpText(String orderHelpText) {
        this.orderHelpText = orderHelpText;
    }

    public String getInSufficientPointsText() {
        return inSufficientPointsText;
    }

    public void setInSufficientPointsText(String inSufficientPointsText) {
        this.inSufficientPointsText = inSufficientPointsText;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    /**
     * A public no-argument constructor, which Realm needs and Gson can use. It leaves every field
     * at its default: null, 0 or false.
     */
    public SavingModel(){

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSavingId() {
        return savingId;
    }

    public void setSavingId(long savingId) {
        this.savingId = savingId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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
