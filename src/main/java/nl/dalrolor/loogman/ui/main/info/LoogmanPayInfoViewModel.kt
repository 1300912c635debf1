/*
 * Supplies the text for the pay info screen, either from a saved "info" argument or from the API.
 * At construction, an existing argument is published straight to infoData; otherwise loadInfo
 * runs. loadInfo shows the loader flag, fetches the data in a coroutine and converts the response
 * with toUiModel. Failures become a one-shot error event, except a 404, which is answered with
 * locally built text.
 */
package nl.dalrolor.loogman.ui.main.info

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.pay.DetailInfo
import nl.dalrolor.loogman.data.model.toUiModel
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.data.remote.IErrorHandler
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent
import retrofit2.HttpException

@HiltViewModel
class LoogmanPayInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
    private val errorHandler: IErrorHandler
) : ViewModel() {

    companion object {
        const val HTTP_NOT_FOUND = 404
    }

    /**
     * Null when the screen was opened without an "info" entry, which makes init fetch from the
     * server instead.
     */
    private val args: DetailInfo? = savedStateHandle.get<DetailInfo>("info")

    private val _errorLiveData = SingleLiveEvent<WasAppPopupData>()
    private val _loaderLiveData = MutableLiveData(false)
    private val _infoData = SingleLiveEvent<DetailInfo>()

    val errorLiveData: SingleLiveEvent<WasAppPopupData>
        get() = _errorLiveData
    val infoData: SingleLiveEvent<DetailInfo>
        get() = _infoData
    val loaderLiveData: MutableLiveData<Boolean>
        get() = _loaderLiveData

    init {
        if (args == null) loadInfo()
        else infoData.value = args
    }

    fun loadInfo() {
        // Set before launching so the loader shows before the request suspends; every branch below
        // sets it back to false.
        loaderLiveData.value = true
        viewModelScope.launch {
            try {
                val dto = apiService.getInfoData()
                _infoData.value = dto.toUiModel()
                loaderLiveData.value = false
            } catch (exception: HttpException) {
                // This catch must come before the Throwable one, because the first matching catch
                // wins and the 404 fallback would otherwise never run.
                loaderLiveData.value = false
                if (exception.code() == HTTP_NOT_FOUND) { // Use local texts if the data could not be found
                    // The fallback puts loogman_pay_title in both the first and third fields and
                    // loogman_pay_info_body in the fourth, with every other field null.
                    _infoData.value = DetailInfo(
                        context.getString(R.string.loogman_pay_title),
                        null,
                        context.getString(R.string.loogman_pay_title),
                        context.getString(R.string.loogman_pay_info_body),
                        null,
                        null,
                        null
                    )
                } else {
                    // Any HTTP status other than 404 is turned by errorHandler into a popup
                    // payload for the view.
                    errorLiveData.value = errorHandler.handleError(exception)
                }
            } catch (throwable: Throwable) {
                loaderLiveData.value = false
                // Non-HTTP failures, such as I/O errors, go through the same handler.
                errorLiveData.value = errorHandler.handleError(throwable)
            }
        }
    }
}
