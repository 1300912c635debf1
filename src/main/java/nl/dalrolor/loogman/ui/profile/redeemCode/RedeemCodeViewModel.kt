/*
 * Drives the redeem-code screen. The typed text lives in a single state flow, and submitting sends
 * the trimmed code to the transaction API as a voucher claim. A successful claim then invokes the
 * saving-spending use case and shows the server's popup. Any exception is turned into popup data
 * by the error handler, so both outcomes end in a dialog-display state.
 */
package nl.dalrolor.loogman.ui.profile.redeemCode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.transaction.ClaimVoucherRequest
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.remote.TransactionApiService
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogScreenState
import timber.log.Timber

@HiltViewModel
class RedeemCodeViewModel @Inject constructor(
    val apiService: TransactionApiService,
    val getSavingSpendingUseCase: GetSavingSpendingUseCase,
    val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * Starts empty with submit disabled; both handlers replace the whole state object.
     */
    val state = MutableStateFlow<RedeemCodeState>(RedeemCodeState.EnteringState("", false))

    fun onCodeChanged(code: String) {
        // The flag is false for whitespace-only input, e.g. "  " trims to empty, while the stored
        // code stays untrimmed.
        state.value = RedeemCodeState.EnteringState(code, code.trim().isNotEmpty())
    }

    fun onSubmit(action: Action?) {
        // Read before launching, so the claim uses the code present when submit was tapped.
        val code = state.value.code
        viewModelScope.launch {
            state.value = RedeemCodeState.LoadingState(code)
            try {
                val request = ClaimVoucherRequest(code.trim())
                val response = apiService.claimVoucher(request)
                Timber.d(response.toString())
                // Runs only if the claim did not throw; an exception here is also caught below and
                // shown as an error popup.
                getSavingSpendingUseCase()
                state.value = RedeemCodeState.SuccessState(WasAppDialogScreenState.Display(response.popup))
            } catch (error: Exception) {
                val data = errorHandler.handleError(error)
                state.value = RedeemCodeState.SuccessState(WasAppDialogScreenState.Display(data))
            }
        }
    }
}
