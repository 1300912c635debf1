/*
 * Callbacks the licence presenter uses to show or hide progress, show error popups, and report an
 * updated user.
 */
package nl.dalrolor.loogman.ui.signup.licence

import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.base.MvpView

interface LicenceView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun showError(popupData: WasAppPopupData)
    fun onUserUpdated(userModel: UserModel)
}
