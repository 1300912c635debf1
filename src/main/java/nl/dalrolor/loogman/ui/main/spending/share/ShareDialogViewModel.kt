/*
 * Runs a share dialog. The screen state starts as a popup built from saved-state arguments, and
 * share() moves it through Loading to a new Display. A successful share stores the returned share
 * text in shareData and replaces the popup's text and buttons, keeping the original title. Any
 * exception in that sequence shows the error handler's popup instead.
 */
package nl.dalrolor.loogman.ui.main.spending.share

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.transaction.ShareVoucherRequest
import nl.dalrolor.loogman.data.remote.ErrorHandler
import nl.dalrolor.loogman.data.remote.TransactionApiService
import nl.dalrolor.loogman.domain.useCase.GetSavingSpendingUseCase
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogScreenState

@HiltViewModel
class ShareDialogViewModel @Inject constructor(
    @param:ApplicationContext val applicationContext: Context,
    val savedStateHandle: SavedStateHandle,
    val apiService: TransactionApiService,
    val getSavingSpendingUseCase: GetSavingSpendingUseCase,
    val errorHandler: ErrorHandler
) : ViewModel() {

    /**
     * The saved-state entry "wasData" must be present, or construction throws outside any catch.
     */
    private val _state = MutableStateFlow<WasAppDialogScreenState>(
        WasAppDialogScreenState.Display(
            data = savedStateHandle.get<WasAppPopupData>("wasData")!!
        )
    )
    val state: StateFlow<WasAppDialogScreenState> = _state.asStateFlow()

    /**
     * Stays null until a share call returns, and it is the only place the returned share text is
     * kept.
     */
    private val _code = MutableStateFlow<String?>(null)
    val shareData: StateFlow<String?> = _code.asStateFlow()

    fun share() {
        viewModelScope.launch {
            try {
                // Captured before switching to Loading so the original title can be reused in the
                // result popup.
                val oldData = _state.value.data
                _state.value = WasAppDialogScreenState.Loading(data = oldData)
                // The ID is read as a Number and converted, so either an Int or a Long entry
                // works. A missing ID throws a NullPointerException, which the catch turns into an
                // error popup.
                val result = apiService.shareVoucher(
                    shareRequest = ShareVoucherRequest(savedStateHandle.get<Number>("ID")!!.toInt())
                )
                // Set before the use case runs, so if that call throws, shareData already holds
                // the text while the state shows the error.
                _code.value = result.shareText

                getSavingSpendingUseCase()

                _state.value = WasAppDialogScreenState.Display(
                    data = WasAppPopupData(
                        text = result.text,
                        title = oldData.title,
                        buttons = listOf(
                            ViewComponent.ButtonViewComponent.createCloseButtonSecondary(),
                            ViewComponent.ButtonViewComponent(
                                title = applicationContext.getString(R.string.share_voucher_button_ok),
                                action = Action(ScreenActionType.SHARE_NATIVE)
                            ),
                        )
                    )
                )
            } catch (e: Exception) {
                _state.value = WasAppDialogScreenState.Display(data = errorHandler.handleError(e))
            }
        }
    }
}
