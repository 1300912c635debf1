/*
 * Stores a popup's title, text, image link, button label and attached PopupData as a Realm object,
 * with each field mapped from a JSON key.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Popup(

    @SerializedName("title")
    open var title: String? = "",

    @SerializedName("text")
    open var description: String? = "",

    @SerializedName("image_url")
    open var imageUrl: String? = null,

    @SerializedName("button_text")
    open var buttonText: String? = "Sluiten",

    @SerializedName("data")
    open var data: PopupData? = null,

) : RealmObject() {}
