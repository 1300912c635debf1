/*
 * Adds registration outcomes to the login callbacks. RegisterPresenter calls onTermsAvailable on
 * attach, onUserRegisterSuccess with an optional server message, and onRegisterError on failure.
 */
package nl.dalrolor.loogman.ui.signup.register

import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.signup.login.LoginView

interface RegisterView : LoginView {
    fun onUserRegisterSuccess(userModel: UserModel, message: String?)
    fun onRegisterError(popupData: WasAppPopupData)
    fun onUserRegistered(userModel: UserModel)
    fun onTermsAvailable(termsDataList: List<TermsData>?)
}
