/*
 * Callbacks a presenter uses to report sync errors and progress, to open navigation, and to show a
 * dialog for each kind of push notification, some of which carry an id or an Action.
 */
package nl.dalrolor.loogman.ui.base

import androidx.annotation.StringRes
import nl.dalrolor.loogman.data.model.Action

interface PushMsgView : MvpView {

    fun showSyncError(msg: String?, code: Int)

    fun hideProgress()

    fun showNavigatableDialog(pushAction: Action)

    fun navigateToHistory()

    fun showNotificationAllDialog(message: String?, id: Long)

    fun showNotificationSparenDialog(message: String?, id: Long)

    fun showNotificationWasactiesDialog(message: String?, id: Long)

    fun showNotificationProfileDialog(message: String?, id: Long)

    fun showNotificationHistoryDialog(message: String?)

    fun showNotificationStatusDialog(message: String?)

    /**
     * Unlike the other dialogs, this one takes a string resource id rather than text.
     */
    fun showNotificationLoginDialog(@StringRes message: Int)

    fun showNotificationInvoicePayment(message: String?, action: Action)
}
