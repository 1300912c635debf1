/*
 * Models the redeem dialog's stages: entering, loading and success, each exposing the code text.
 */
package nl.dalrolor.loogman.ui.profile.redeemCode

import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogScreenState

sealed interface RedeemCodeState {
    val code: String

    data class EnteringState(
        override val code: String = "",
        val isSubmitEnabled: Boolean
    ) : RedeemCodeState

    data class LoadingState(
        override val code: String
    ) : RedeemCodeState

    data class SuccessState(
        val dialogScreenState: WasAppDialogScreenState.Display
    ) : RedeemCodeState {
        /**
         * Success keeps no entered code, only the result dialog to show.
         */
        override val code = ""
    }
}
