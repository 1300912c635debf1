/*
 * Stores the type and id a popup points to, as a Realm object filled from JSON.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PopupData(

    @SerializedName("type")
    open var type: String? = "",

    @SerializedName("id")
    open var id: Long? = -1L

): RealmObject() {}
