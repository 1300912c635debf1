/*
 * Drives the payment-method overview screen for one product. On creation it reads the screen
 * arguments from saved state, fetches points, an explanation and the payment methods, and
 * publishes them through LiveData. Selecting a method goes through the inherited selection
 * delegate, then relabels the next button from that method's detail info. Creating an order posts
 * the request, stores the user from a completed response and emits the response. All flows share
 * the button state, whose first field is true at construction and order start, and false after a
 * fetch, a selection or a failed order.
 */
package nl.dalrolor.loogman.ui.pay.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.data.model.pay.OrderResponse
import nl.dalrolor.loogman.data.model.pay.OverviewButtonState
import nl.dalrolor.loogman.data.model.pay.OverviewScreenData
import nl.dalrolor.loogman.data.model.pay.PayOrderRequest
import nl.dalrolor.loogman.data.model.pay.toUiModel
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.data.remote.IErrorHandler
import nl.dalrolor.loogman.data.remote.TransactionApiService
import nl.dalrolor.loogman.data.repo.user.IUserRepo
import nl.dalrolor.loogman.ui.pay.ILoogmanPaySelectionDelegate
import nl.dalrolor.loogman.ui.pay.LoogmanPaySelectionDelegate
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent

/**
 * Selection state, currentSelectedItem and updateSelection, come from LoogmanPaySelectionDelegate
 * through interface delegation.
 */
@HiltViewModel
class ProductOverviewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepo: IUserRepo,
    private val apiService: ApiService,
    private val transactionApiService: TransactionApiService,
    private val errorHandler: IErrorHandler
) :
    ViewModel(), ILoogmanPaySelectionDelegate by LoogmanPaySelectionDelegate() {

    /**
     * The "viewData" argument must be present, or construction throws on the non-null assertion.
     */
    private val overviewData : OverviewScreenData =
        savedStateHandle.get<OverviewScreenData>("viewData")!!

    private val _pMethodsLiveData = MutableLiveData<List<LoogmanPayItem>>()
    val pMethodsLiveData: MutableLiveData<List<LoogmanPayItem>>
        get() = _pMethodsLiveData

    private val _pExplanationLiveData = MutableLiveData<LoogmanPayItem?>(null)
    val pExplanationLiveData: MutableLiveData<LoogmanPayItem?>
        get() = _pExplanationLiveData

    private val _pointsLiveData = MutableLiveData<String>()
    val pointsLiveData: MutableLiveData<String>
        get() = _pointsLiveData

    private val _errorLiveData = SingleLiveEvent<WasAppPopupData>()
    val errorLiveData: SingleLiveEvent<WasAppPopupData>
        get() = _errorLiveData

    /**
     * Starts with the first field true; getOverview sets it to false when its fetch finishes.
     */
    private val _nextButtonLiveData =
        MutableLiveData(OverviewButtonState(true))
    val nextButtonLiveData: MutableLiveData<OverviewButtonState>
        get() = _nextButtonLiveData

    private val _orderResponse = SingleLiveEvent<OrderResponse>()

    val orderResponse: SingleLiveEvent<OrderResponse>
        get() = _orderResponse

    /**
     * Must stay below the property declarations, since initializers run in order and getOverview
     * reads overviewData and the LiveData fields.
     */
    init {
        getOverview()
    }

    val optionSelected : Int
        get() {
            // Yields -1 when nothing is selected, so callers can test it without a null check.
            return currentSelectedItem?.second?.id ?: -1
        }

    /**
     * Create an Order
     * */
    fun createOrder(payOrderRequest: PayOrderRequest) {
        // Only the catch branch sets this back to false, so after a successful order the first
        // field stays true.
        _nextButtonLiveData.value = _nextButtonLiveData.value?.copy(true)
        viewModelScope.launch {
            try {
                val result = transactionApiService.orderWithLoogmanPay(payOrderRequest)
                (result as? OrderResponse.Completed)?.let {
                    userRepo.update(it.user)
                }
                _orderResponse.value = result
            } catch (e: Throwable) {
                // The handler turns any thrown error, network or parsing, into popup data for the
                // view.
                _errorLiveData.value = errorHandler.handleError(e)
                _nextButtonLiveData.value = _nextButtonLiveData.value?.copy(false)
            }
        }
    }

    fun onMethodSelected(position: Int, loogmanPayItem: LoogmanPayItem) {
        // The delegate receives the methods LiveData so it can update the list for the new
        // position.
        updateSelection(position, loogmanPayItem, _pMethodsLiveData)

        if (currentSelectedItem != null) {
            // If the item has no detailInfo, both label fields become null.
            _nextButtonLiveData.value =
                _nextButtonLiveData.value?.copy(
                    false,
                    loogmanPayItem.detailInfo?.submitHeaderLabel,
                    loogmanPayItem.detailInfo?.submitBtnTextLabel
                )
        }
    }

    /**
     * The purpose of this method is to fetch payments methods as well as get the overview
     * */
    fun getOverview() {
        viewModelScope.launch {
            try {
                val response =
                    apiService.getPaymentMethods(
                        overviewData.variantId,
                        overviewData.productId,
                        overviewData.branchId
                    )

                // A null points value becomes an empty string, while 120 becomes "120".
                _pointsLiveData.value = (response.points ?: "").toString()

                _pExplanationLiveData.value = response.paymentExplanation?.toUiModel()

                val pMethodsList = response.methods
                _pMethodsLiveData.value = pMethodsList.map { it.toUiModel() }

                // This runs on success and on failure alike, so the initial true state lasts only
                // until the first fetch ends.
                _nextButtonLiveData.value = _nextButtonLiveData.value?.copy(false)
            } catch (e: Throwable) {
                _errorLiveData.value = errorHandler.handleError(e)
                _nextButtonLiveData.value =
                    _nextButtonLiveData.value?.copy(false)
            }
        }
    }
}
