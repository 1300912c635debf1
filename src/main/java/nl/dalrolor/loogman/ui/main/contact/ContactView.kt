/*
 * The screen contract the presenter calls: user data, progress, a numeric error with an optional
 * message, and a success dialog.
 */
package nl.dalrolor.loogman.ui.main.contact

import nl.dalrolor.loogman.data.model.UserModel
import nl.dalrolor.loogman.ui.base.MvpView

interface ContactView:MvpView {

    fun showUserData(user: UserModel)
    fun showProgress()
    fun hideProgress()
    fun showError(error : Int, msg:String? = null)
    fun showSuccessDialog()

}
