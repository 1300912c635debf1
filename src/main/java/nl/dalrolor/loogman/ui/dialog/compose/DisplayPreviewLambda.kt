/*
 * Composable helper that draws the dialog screen in its Display state, with cancel-payment popup
 * data built from the current context and clicks that do nothing.
 */
package nl.dalrolor.loogman.ui.dialog.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import nl.dalrolor.loogman.data.model.WasAppPopupData

internal object DisplayPreviewLambda {
    @Composable
    operator fun invoke() {
        // Without the explicit Display state, the screen's normal content would not be shown.
        WasAppDialogScreen(
            onActionClicked = ActionNoOpLambda,
            modifier = Modifier,
            state = WasAppDialogScreenState.Display(
                data = WasAppPopupData.cancelPaymentPopUpData(
                    context = LocalContext.current
                )
            )

        )
    }
}
