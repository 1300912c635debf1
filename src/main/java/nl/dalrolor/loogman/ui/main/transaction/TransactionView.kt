package nl.dalrolor.loogman.ui.main.transaction

import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.base.MvpView

/**
 * Interface om callbacks van de transactie methoden op de presenter te luisteren.
 */
interface TransactionView : MvpView {
    //toggle de prgress bar op de scherm voor laden en volagende acties.
    fun showProgress(showProgress: Boolean)

    //update de view met de meegegeven gebuniker data
    fun updateUserViews(userModel: UserModel)

    // callback wanneer de transactie succesvol is
    fun onTransactionSuccess(popupData: WasAppPopupData)

    // callback wanneer de transactie server problemen heeft
    fun onTransactionServerError(popupData: WasAppPopupData)

    /**
     * Street and city come straight from the autofill result and may be null. Only called while a
     * view is attached.
     */
    fun onAutofill(street: String?, city: String?)

}
