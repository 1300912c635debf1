/*
 * Contract the splash presenter drives: sync and registration triggers, progress, the magic-link
 * check, deep-link data stored for the next screen, error popups and navigation targets.
 */
package nl.dalrolor.loogman.ui.splash

import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.deepLink.ActionDeepLinkData
import nl.dalrolor.loogman.data.model.deepLink.RedirectToBrowserDeeplinkData
import nl.dalrolor.loogman.data.model.pay.OrderScreenData
import nl.dalrolor.loogman.ui.base.MvpView

interface SplashScreenView : MvpView {
    fun startSync()
    fun startSyncUser()
    fun startRegister()

    fun hideProgress()
    fun showProgress()

    /**
     * The presenter reads this to let a pending intent take precedence over the enter-code screen.
     */
    fun hasIntent(): Boolean

    fun checkForMagicLink()
    fun clearMagicLink()

    fun setIntentPopUpData(popupData: WasAppPopupData?)
    fun setIntentActionDeepLinkData(data: ActionDeepLinkData?)
    fun setPaymentIntentData(orderResponse: OrderScreenData)
    fun setIntentRedirectData(data: RedirectToBrowserDeeplinkData)

    fun showError(popupData: WasAppPopupData)

    fun navigateToEnterCode()
    fun navigateToRegister()

    fun navigateToLogin()
    fun navigateToMainActivity(message: WasAppPopupData?)
    fun navigateToOnBoardingActivity()
    fun navigateToTerms()
    fun showGcmDialog()

}
