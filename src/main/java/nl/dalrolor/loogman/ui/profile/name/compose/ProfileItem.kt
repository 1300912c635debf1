/*
 * Stacks a title above a value in a full-width column, with smaller secondary-coloured text for
 * the title and larger primary-coloured text for the value.
 */
package nl.dalrolor.loogman.ui.profile.name.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nl.dalrolor.loogman.ui.theme.textPrimary
import nl.dalrolor.loogman.ui.theme.textSecondary

/**
 * One profile row: the field's title above its value, like the view-based title/description rows.
 */
@Composable
fun ProfileItem(title: String, value: String) {
    // There is no modifier parameter, so every row is full width with 8 dp of vertical padding;
    // that padding spaces rows stacked in a plain Column.
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.bodySmall, color = textSecondary)
        Text(text = value, style = MaterialTheme.typography.bodyLarge, color = textPrimary)
    }
}
