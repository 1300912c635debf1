/*
 * Stores voucher text and voucher value as a Realm object; Realm needs the class to be open.
 */
package nl.dalrolor.loogman.data.model

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class VoucherModel : RealmModel {
    @JvmField
    var text: String? = null

    @JvmField
    var voucher: String? = null
}
