/*
 * Bundles an optional action and an optional popup into one Parcelable value.
 */
package nl.dalrolor.loogman.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoicePaymentDeepLinkData(
    val action: Action?
    , val popup: WasAppPopupData?
) : Parcelable
