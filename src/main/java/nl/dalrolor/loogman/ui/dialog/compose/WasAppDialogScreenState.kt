/*
 * Two dialog screen states, loading and display, both carry popup data, so callers can read data
 * without checking the variant.
 */
package nl.dalrolor.loogman.ui.dialog.compose

import javax.annotation.concurrent.Immutable
import nl.dalrolor.loogman.data.model.WasAppPopupData

@Immutable
sealed interface WasAppDialogScreenState {
    val data: WasAppPopupData
    data class Loading(override val data: WasAppPopupData) : WasAppDialogScreenState
    data class Display(override val data: WasAppPopupData) : WasAppDialogScreenState
}
