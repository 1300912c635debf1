/*
 * Defines the passive loyalty status screen, which also inherits login show and hide calls from
 * LoginView. The presenter pushes finished strings and Android resource IDs, so the view does no
 * mapping of its own.
 */
package nl.dalrolor.loogman.ui.main.status

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import nl.dalrolor.loogman.ui.base.MvpView

interface StatusView : MvpView, LoginView {

    fun updateUserName(text: String)

    fun showStatusView()

    fun hideStatusView()

    fun updateAvatar(url: String)

    fun updateStatusImage(img: String)

    fun updateStatusText(text: String)

    fun updatePointsText(text: String)

    fun updateExplationTitle(title: String)

    fun updateExplationDescription(description: String)

    /**
     * The color arguments are color resource IDs, not resolved color values.
     */
    fun updateTopPathText(text: String, @ColorRes color: Int)

    fun updateCenterPathText(text: String, @ColorRes color: Int)

    fun updateBottomText(text: String, @ColorRes color: Int)

    fun updateGoldPointsText(text: String)

    fun updateSilverPointsText(text: String)

    fun updateBronzePointsText(text: String)

    fun updateBluePointsText(text: String)

    fun setCarPosition(position: Int)

    /**
     * Receives the same position value that setCarPosition gets.
     */
    fun setCarVisibility(position: Int)

    fun setStatusMask(@DrawableRes resId: Int)

    fun setStatusIcon(@DrawableRes resId: Int)

    fun updateProfileStatusStroke(strokeColor: Int)


}
