/*
 * Holds the dialog's screen state for a Compose screen and starts it in Display with popup data
 * read from saved state. Cancelling invoice payments or deleting the account switches the state to
 * Loading with the same data. It then runs the suspending repository call and emits its result on
 * an event flow. Nothing here sets the state back to Display, so collectors of the two result
 * flows decide what happens next.
 */
package nl.dalrolor.loogman.ui.dialog.compose

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.utils.flow.MutableSingleLiveEventFlow
import nl.dalrolor.loogman.utils.flow.asFlow
import nl.dalrolor.loogman.utils.flow.createMutableSingleLiveEventFlow

/**
 * Only the application context is injected, so holding it does not keep an activity alive.
 */
@SuppressLint("StaticFieldLeak")
@HiltViewModel
class WasAppDialogModelV2 @Inject constructor(
    @ApplicationContext val context: Context,
    val userRepo: UserRepo,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Computed during construction, so missing dialog data makes creating the ViewModel throw.
     */
    private val _state: MutableStateFlow<WasAppDialogScreenState> =
        MutableStateFlow(value = WasAppDialogScreenState.Display(data = getPopupData(savedStateHandle)))
    val state: StateFlow<WasAppDialogScreenState> = _state.asStateFlow()

    private val _onCancelInvoicingFlow: MutableSingleLiveEventFlow<WasAppPopupData?> =
        createMutableSingleLiveEventFlow()

    private val _onDeleteAccountFlow: MutableSingleLiveEventFlow<WasAppPopupData?> =
        createMutableSingleLiveEventFlow()

    /**
     * Public flows are read-only views, so only this class can emit results.
     */
    val onCancelInvoicing: Flow<WasAppPopupData?> = _onCancelInvoicingFlow.asFlow()

    val onDeleteAccount: Flow<WasAppPopupData?> = _onDeleteAccountFlow.asFlow()

    /**
     * Requires a value under "dialogData" and throws with "Provide Dialog Data" if it is absent.
     */
    private fun getPopupData(savedStateHandle: SavedStateHandle): WasAppPopupData {
        var data: WasAppPopupData =
            savedStateHandle.get<WasAppPopupData?>(key = "dialogData")
                ?: error("Provide Dialog Data")
        // Without buttons the dialog gets a single close button
        if (data.buttons.isNullOrEmpty()) {
            // For example, data with null or empty buttons becomes a copy with one button titled
            // by R.string.sluiten, and its other fields are kept.
            data = data.copy(buttons = listOf(ViewComponent.ButtonViewComponent(title = context.getString(R.string.sluiten))))
        }
        return data
    }

    fun cancelInvoicePayments() {
        viewModelScope.launch {
            // Loading is set before the call so the screen shows progress while it suspends.
            _state.value = WasAppDialogScreenState.Loading(data = _state.value.data)
            // The emit happens only after the repository call returns.
            _onCancelInvoicingFlow.emit(userRepo.cancelInvoicePayment())
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            _state.value = WasAppDialogScreenState.Loading(data = _state.value.data)
            _onDeleteAccountFlow.emit(userRepo.deleteAccount())
        }
    }
}
