/*
 * Lists the states of the history screen. HistoryViewModel sets Loading, then Loaded with a
 * non-empty list or Empty. Failures go through its separate errorPopupData.
 */
package nl.dalrolor.loogman.ui.history

import nl.dalrolor.loogman.data.model.TransactionItem
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.ui.views.compose.EmptyStateData

sealed interface State {
    data class Loaded(val transactions: List<TransactionItem>) : State
    data object Loading : State
    data class Empty(val emptyStateData: EmptyStateData) : State
    data class Error(val popupData: WasAppPopupData) : State

}
