/*
 * Realm-stored video entry keyed by id and filled from JSON through Gson, with two static helpers
 * that turn a sequence number into a label of at least two digits.
 */
package nl.dalrolor.loogman.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.text.DecimalFormat;

import timber.log.Timber;

@RealmClass
public class Video extends RealmObject {

    /**
     * JSON key is_favorite fills this field, spelled differently from the key.
     */
    @SerializedName("is_favorite")
    private boolean is_favourite;
    private boolean is_paid;
    private String thumb_url;
    @SerializedName("subtitle")
    private String subTitle;
    private String description;
    private String youtube_video_id;
    @PrimaryKey
    private long id;
    private String title;
    /**
     * seq and seqFAV are separate orderings, each set on its own.
     */
    private int seq;
    private int seqFAV;
    private long category_id;

    /**
     * Formats the stored seq as is: 3 gives "03", 12 gives "12", 123 gives "123". A null video
     * throws NullPointerException, which the catch does not take; only IllegalArgumentException is
     * caught, logged and turned into an empty string.
     */
    public static String getSequence(Video video) {
        try {
            return new DecimalFormat("00").format(video.getSeq());
        } catch (IllegalArgumentException e) {
            Timber.e(e.toString());
            return "";
        }
    }

    /**
     * Adds one before formatting, turning a zero-based index into a one-based label: 0 gives "01",
     * 9 gives "10", -1 gives "00".
     */
    public static String getSequence(int seq) {
        try {
            return new DecimalFormat("00").format(seq + 1);
        } catch (IllegalArgumentException e) {
            Timber.e(e.toString());
            return "";
        }
    }

    public long getCategory_id() {
        return category_id;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }


    public boolean isFavourite() {
        return is_favourite;
    }


    public boolean isPaid() {
        return is_paid;
    }

    public int getSeq() {
        return seq;
    }

    public int getSeqFAV() {
        return seqFAV;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory_id(long category) {
        this.category_id = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFavourite(boolean is_favourite) {
        this.is_favourite = is_favourite;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPaid(boolean is_paid) {
        this.is_paid = is_paid;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSeqFAV(int seqFAV) {
        this.seqFAV = seqFAV;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored YouTube id text as is, with no URL built around it.
     */
    public String getYoutubeVideoId() {
        return youtube_video_id;
    }

    public void setYoutubeVideoId(String youtube_video_id) {
        this.youtube_video_id = youtube_video_id;
    }

}
