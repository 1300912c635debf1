package nl.dalrolor.loogman.ui.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.dalrolor.loogman.data.model.ButtonStyle

/**
 * What a list shows when it has nothing to show: a spinner while loading, else the title, the
 * description and, when the data has a label, a button that calls onClick.
 */
@Composable
fun EmptyItemsView(
    modifier: Modifier = Modifier,
    emptyStateData: EmptyStateData,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (emptyStateData.isLoading) {
            CircularProgressIndicator()
        } else {
            Text(emptyStateData.title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
            Text(emptyStateData.description, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
            emptyStateData.buttonLabel?.let { label ->
                WasAppButton(style = ButtonStyle.PRIMARY, text = label, onClick = onClick)
            }
        }
    }
}
