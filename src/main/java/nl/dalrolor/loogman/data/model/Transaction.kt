/*
 * Realm-stored transaction keyed by id and filled by Gson, whose printedDate turns the createdAt
 * text into a display string.
 */
package nl.dalrolor.loogman.data.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.text.SimpleDateFormat
import java.util.Locale

@RealmClass
open class Transaction : RealmModel {
    @PrimaryKey
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subTitle: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("points")
    var points: Int = 0

    @SerializedName("created_at")
    var createdAt: String? = null

    val printedDate: String
        get() {
            // A null or empty createdAt returns an empty string without any parsing.
            if (TextUtils.isEmpty(createdAt)) {
                return ""
            }
            // The formatters are created fresh on each call because SimpleDateFormat keeps
            // internal state and is not thread-safe.
            val formatDate = SimpleDateFormat(YYYY_MM_DD, Locale.getDefault())
            val dateFormat = SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.getDefault())
            var result = ""
            // Input in yyyy-MM-dd HH:mm:ss becomes dd-MM-yyyy HH:mm, so the seconds are dropped.
            // Any parse failure is swallowed and the result stays empty.
            try {
                result = formatDate.format(dateFormat.parse(createdAt ?: ""))
            } catch (ignore: Exception) {
            }
            return result
        }

    companion object {
        const val SAVING = "saving_option_id"
        const val SPENDING = "spending_option_id"
        const val SAVING_ASK_ADDRESS = "saving_adress_needed"
        /**
         * Output pattern for printedDate: day-month-year, then hours and minutes.
         */
        const val YYYY_MM_DD = "dd-MM-yyyy HH:mm"
        /**
         * Pattern that createdAt must match to be parsed.
         */
        const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"
    }
}
