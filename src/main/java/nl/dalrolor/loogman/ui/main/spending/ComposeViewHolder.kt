/*
 * Wraps a ComposeView so RecyclerView rows can host Compose content.
 */
package nl.dalrolor.loogman.ui.main.spending

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ComposeViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
