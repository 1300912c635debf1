package nl.dalrolor.loogman.ui.views.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.ui.theme.colorPrimary
import nl.dalrolor.loogman.ui.theme.error

/**
 * The app's button in the given style: primary and destructive-filled are filled, secondary is
 * outlined, secondary-inverse (on a coloured background) and destructive are text only.
 */
@Composable
fun WasAppButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    text: String,
    onClick: () -> Unit
) {
    val label: @Composable () -> Unit = { Text(text) }
    when (style) {
        ButtonStyle.PRIMARY -> Button(onClick, modifier) { label() }
        ButtonStyle.DESTRUCTIVE_FILLED ->
            Button(onClick, modifier, colors = ButtonDefaults.buttonColors(containerColor = error)) { label() }
        ButtonStyle.SECONDARY ->
            OutlinedButton(onClick, modifier, border = BorderStroke(1.dp, colorPrimary)) { label() }
        ButtonStyle.SECONDARY_INVERSE ->
            TextButton(onClick, modifier, colors = ButtonDefaults.textButtonColors(contentColor = Color.White)) { label() }
        ButtonStyle.DESTRUCTIVE ->
            TextButton(onClick, modifier, colors = ButtonDefaults.textButtonColors(contentColor = error)) { label() }
    }
}

/**
 * A button of a server screen: its click reports its action, a button without one closes.
 * quickAction is accepted as the dialog passes it; it doesn't change the button.
 */
@Composable
fun WasAppButton(
    modifier: Modifier = Modifier,
    quickAction: Boolean = false,
    buttonStyle: ButtonStyle? = ButtonStyle.PRIMARY,
    label: String,
    action: Action?,
    onActionClicked: (Action) -> Unit
) {
    WasAppButton(modifier, buttonStyle ?: ButtonStyle.PRIMARY, label) {
        onActionClicked(action ?: Action(type = ScreenActionType.CLOSE))
    }
}
