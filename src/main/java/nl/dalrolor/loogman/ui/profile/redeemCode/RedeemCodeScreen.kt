/*
 * Renders one of two forms from a RedeemCodeState: a loading dialog while the state is
 * LoadingState, and the entry form otherwise. Edits, submits and cancels all leave through the
 * three callbacks. The composable holds no state of its own, so the caller owns both the code and
 * the state.
 */
package nl.dalrolor.loogman.ui.profile.redeemCode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogScreen
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogScreenState
import nl.dalrolor.loogman.ui.views.compose.WasAppButton
import nl.dalrolor.loogman.utils.compose.dialogDefaults

/**
 * The code entry form: the field reports each edit, submit (enabled as the state says) sends an OK
 * action and cancel closes. While the claim runs, the dialog's loading form is shown instead.
 */
@Composable
fun RedeemCodeScreen(
    state: RedeemCodeState,
    onCodeChange: (String) -> Unit,
    onSubmit: (Action) -> Unit,
    onCancel: () -> Unit
) {
    if (state is RedeemCodeState.LoadingState) {
        // The text is empty and the click handler ignores every action, so the loading dialog only
        // shows its title.
        WasAppDialogScreen(
            state = WasAppDialogScreenState.Loading(
                WasAppPopupData(title = stringResource(R.string.dialog_redeem_code_loading_title), text = "")
            ),
            onActionClicked = {}
        )
        // Returning here means the form below is not composed in the same pass.
        return
    }
    Column(
        modifier = Modifier.dialogDefaults(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.dialog_redeem_code_title), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.dialog_redeem_code_description), style = MaterialTheme.typography.bodyMedium)
        // code is read from the base state type, so it shows for every non-loading state; the
        // field is controlled, and a keystroke appears only once the caller passes the new code
        // back in through state.
        OutlinedTextField(
            value = state.code,
            onValueChange = onCodeChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.dialog_redeem_code_hint)) },
            singleLine = true
        )
        // Enabled only when the state is EnteringState with isSubmitEnabled true; any other
        // non-loading state leaves it disabled. Only the OK type is set on the Action, so the
        // caller must take the code from its own state.
        Button(
            onClick = { onSubmit(Action(type = ScreenActionType.OK)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = (state as? RedeemCodeState.EnteringState)?.isSubmitEnabled == true
        ) {
            Text(stringResource(R.string.dialog_redeem_code_button_ok))
        }
        // Cancel uses a plain callback rather than an Action, unlike submit.
        WasAppButton(
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle.SECONDARY,
            text = stringResource(R.string.dialog_redeem_code_button_close),
            onClick = onCancel
        )
    }
}
