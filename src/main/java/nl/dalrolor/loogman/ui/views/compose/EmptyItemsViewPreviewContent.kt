/*
 * Holds a composable lambda that shows EmptyItemsView in its normal state, with neither error nor
 * loading set, using resource strings and a retry button label.
 */
package nl.dalrolor.loogman.ui.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.dalrolor.loogman.R

object EmptyItemsViewPreviewContent {
    /**
     * The strings resolve only when the lambda runs in composition, and the click handler does
     * nothing.
     */
    val previewContent: @Composable () -> Unit = {
        EmptyItemsView(
            modifier = Modifier,
            emptyStateData = EmptyStateData(
                isError = false,
                isLoading = false,
                title = stringResource(R.string.loogman_pay_location_title),
                description = stringResource(R.string.lorem),
                buttonLabel = stringResource(R.string.retry)
            ),
            onClick = {}
        )
    }
}
