/*
 * Sets out what the savings presenter can ask of its screen. Only error display and list updates
 * must be implemented, and the navigation, top-bar and pay-banner hooks do nothing by default.
 */
package nl.dalrolor.loogman.ui.main.saving.mvp

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.pay.LoogmanPayBanner
import nl.dalrolor.loogman.ui.base.MvpView
import nl.dalrolor.loogman.ui.main.BannerView

/**
 * Savings list MVP view contract.
 *
 * Carries updateList + navigation + banner hooks.
 */
interface SparenView<T> : MvpView, BannerView {

    fun navigateToHistory() {}

    fun navigateToLogin() {}

    fun updateError(popupData: WasAppPopupData)

    /**
     * Receives the whole list each time the savings load.
     */
    fun updateList(list: List<T>)

    fun updateTopBarLoginUser(@StringRes resId: Int) {}

    fun updateTopBarMemberImage(@DrawableRes imageRes: Int, url: String?) {}

    fun updateTopBarPoints(points: String) {}

    fun setupPayBanner(payBanner: LoogmanPayBanner) {}
}
