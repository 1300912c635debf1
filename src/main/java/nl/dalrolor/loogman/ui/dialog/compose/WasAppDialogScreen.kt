/*
 * Renders a dialog screen from a WasAppDialogScreenState whose data supplies an optional image
 * URL, a title, body text and buttons. The image and title are drawn in every state. A Display
 * state adds the body text and a list of buttons, while a Loading state shows a progress spinner
 * instead. Each button click is passed up as its Action through the onActionClicked callback, and
 * a null button list falls back to a single close button. Two previews show the display and
 * loading variants.
 */
package nl.dalrolor.loogman.ui.dialog.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ButtonStyle
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.theme.WasAppTheme
import nl.dalrolor.loogman.ui.views.compose.WasAppButton
import nl.dalrolor.loogman.utils.compose.dialogDefaults
import nl.dalrolor.loogman.utils.ext.toHTML

/**
 * Lays out the dialog's buttons in a lazy, full-width, centered column with 16dp padding around
 * its content, and forwards each click's Action to onAction.
 */
@Composable
fun ButtonList(
    buttons: List<ViewComponent.ButtonViewComponent>?,
    onAction: ((Action) -> Unit)
) {
    LazyColumn(
        Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only null triggers the fallback. An empty, non-null list renders no buttons at all.
        if (buttons != null) {
            // Each button takes its style, title and action from its view component, so the data
            // decides what a click does.
            items(buttons) { btn ->
                WasAppButton(
                    modifier = Modifier.fillMaxWidth(),
                    quickAction = false,
                    buttonStyle = btn.style,
                    label = btn.title,
                    action = btn.action,
                    onActionClicked = onAction,
                )
            }
        } else {
            // Without buttons, offer a single close button
            item {
                // The fallback sends a CLOSE action through the same callback, so closing is
                // handled in the same place as every other action.
                WasAppButton(
                    modifier = Modifier.fillMaxWidth(),
                    buttonStyle = ButtonStyle.PRIMARY,
                    label = stringResource(R.string.sluiten),
                    action = Action(type = ScreenActionType.CLOSE),
                    onActionClicked = onAction,
                )
            }
        }
    }
}

/**
 * Stacks the image, the title and the state-specific content, centered. A state that is neither
 * Display nor Loading shows only the image and title.
 */
@Composable
fun WasAppDialogScreen(
    modifier: Modifier = Modifier,
    state: WasAppDialogScreenState,
    onActionClicked: (Action) -> Unit
) {
    Column(
        modifier = modifier.dialogDefaults(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // apply binds the URL as this. A null or empty URL skips the image entirely, so no empty
        // 90dp bordered circle is drawn.
        state.data.imageUrl?.apply {
            if (this.isNotEmpty()) {
                AsyncImage(
                    model = this,
                    contentDescription = stringResource(R.string.image_content_description),
                    modifier = Modifier
                        .circularImage(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // The title string goes through toHTML and is wrapped in an AnnotatedString. It is marked
        // as a heading for accessibility, and the test tag lets UI tests find it.
        Text(
            text = buildAnnotatedString { append(state.data.title.toHTML()) },
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                .semantics(mergeDescendants = false) { heading() }
                .testTag("was_app_dialog_tile"),
            style = MaterialTheme.typography.titleLarge
        )

        // Body text and buttons appear only in Display. Loading replaces both with a spinner.
        if (state is WasAppDialogScreenState.Display) {
            Text(
                text = buildAnnotatedString { append(state.data.text.toHTML()) },
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                    .semantics(mergeDescendants = false) { heading() }
                    .testTag("was_app_dialog_descr"),
                style = MaterialTheme.typography.bodyMedium
            )
            // onActionClicked is passed straight through, so this screen never reacts to clicks
            // itself; the caller must close or navigate.
            ButtonList(state.data.buttons, onAction = onActionClicked)
        } else if (state is WasAppDialogScreenState.Loading) {
            // The dialogProgress tag lets tests check that the loading variant is shown.
            CircularProgressIndicator(modifier = Modifier
                .semantics(mergeDescendants = false) { heading() }
                .testTag("dialogProgress")
            )
        }
    }
}

/**
 * Preview of the Display state with four buttons covering the primary, secondary and
 * secondary-inverse styles.
 */
@Preview
@Composable
fun WasAppDialogScreenPreview() {
    WasAppTheme {
        WasAppDialogScreen(
            state = WasAppDialogScreenState.Display(
                data = WasAppPopupData(
                    title = "<h2><WAS-APP Dialog/h2>",
                    text = "Lorum Ipsum",
                    buttons = listOf(
                        ViewComponent.ButtonViewComponent(title = "Button 1", action = Action(ScreenActionType.CLOSE), style = ButtonStyle.PRIMARY),
                        ViewComponent.ButtonViewComponent(title = "Button 1", action = Action(ScreenActionType.CLOSE), style = ButtonStyle.SECONDARY),
                        ViewComponent.ButtonViewComponent(title = "Button 2", action = Action(ScreenActionType.CLOSE), style = ButtonStyle.SECONDARY_INVERSE),
                        ViewComponent.ButtonViewComponent(title = "Button 2", action = Action(ScreenActionType.CLOSE), style = ButtonStyle.SECONDARY_INVERSE)
                    ),
                )
            ),
            onActionClicked = { }
        )
    }
}

/**
 * Preview of the Loading state. Its body text is never drawn, so only the title area and the
 * spinner appear.
 */
@Preview
@Composable
fun WasAppDialogScreenLoadingPreview() {
    WasAppTheme {
        WasAppDialogScreen(
            state = WasAppDialogScreenState.Loading(WasAppPopupData(title = "", text = "")),
            onActionClicked = { }
        )
    }
}

/**
 * Gives the image a fixed 90dp square, clips it to a circle and outlines it with a 1dp gray ring.
 * Size comes first so that clip and border both work on the 90dp bounds, and the border uses the
 * same CircleShape so it traces the clipped edge.
 */
internal fun Modifier.circularImage(): Modifier {
    return this
        .size(90.dp)
        .clip(CircleShape)
        .border(1.dp, Color.Gray, CircleShape)
}
