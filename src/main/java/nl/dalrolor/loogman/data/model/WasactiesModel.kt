/*
 * Describes a record stored by Realm that Gson can also fill from JSON, where @SerializedName maps
 * snake_case keys such as spending_option_id onto fields. The id is the Realm primary key, so
 * records sharing an id map to the same stored entry.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class WasactiesModel : RealmModel {

    @PrimaryKey
    @SerializedName(value = "spending_option_id")
    @JvmField
    var id: Long = 0

    @JvmField
    var title: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var image: String? = null

    @SerializedName(value = "detail_image")
    @JvmField
    var detailImage: String? = null

    @JvmField
    var price: String? = null

    /**
     * Kept private, so callers read vouchers only through getVouchers, which returns null until
     * the list is set.
     */
    private var vouchers: RealmList<VoucherModel>? = null

    @JvmField
    var points: String? = null

    @SerializedName(value = "button_text")
    @JvmField
    var buttonText: String? = null

    @SerializedName(value = "type_text")
    @JvmField
    var typeText: String? = null

    @SerializedName(value = "subtitle")
    @JvmField
    var subTitle: String? = null

    @JvmField
    var userId: Long = 0

    var isUserSaving: Boolean = false

    @SerializedName(value = "is_shareable")
    @JvmField
    var isShareable: Boolean = false

    @JvmField
    var originalId: Long = 0

    /**
     * Realm requires a public no-argument constructor on model classes.
     */
    constructor()

    fun getVouchers(): List<VoucherModel>? = vouchers

    companion object {
        /**
         * Builds an instance holding only the primary key, with every other field at its default.
         */
        fun create(id: Long): WasactiesModel {
            val item = WasactiesModel()
            item.id = id
            return item
        }
    }
}
