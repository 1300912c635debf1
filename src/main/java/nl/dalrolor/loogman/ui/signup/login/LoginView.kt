/*
 * Screen callbacks the login presenter drives: progress and button blocking around each request,
 * then a success, code-sent or server-error outcome.
 */
package nl.dalrolor.loogman.ui.signup.login

import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.base.MvpView

interface LoginView : MvpView {
    fun onLoginSuccsess(userModel: UserModel)
    fun onEmailEmpty()
    fun onPassEmpty()
    fun hideProgress()
    fun showProgress()
    fun blockBtn(block : Boolean)
    fun onLoginServerError(messageModel: WasAppPopupData)
    fun onCodeSent()

    fun onAddLicensePlate()

    fun onAddUserName()
}
