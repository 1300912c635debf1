/*
 * Composable helper that draws the dialog screen in its Loading state, using the same
 * cancel-payment data, so the busy appearance can be checked.
 */
package nl.dalrolor.loogman.ui.dialog.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import nl.dalrolor.loogman.data.model.WasAppPopupData

internal object LoadingPreviewLambda {
    @Composable
    operator fun invoke() {
        // Loading carries the data too, so the dialog text stays visible.
        WasAppDialogScreen(
            onActionClicked = ActionNoOpLoadingLambda,
            modifier = Modifier,
            state = WasAppDialogScreenState.Loading(
                data = WasAppPopupData.cancelPaymentPopUpData(
                    context = LocalContext.current
                )
            )

        )
    }
}
