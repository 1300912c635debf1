/*
 * Loads the product list when the view model is created, marks the repository's default product as
 * checked and records it as the current selection through the inherited selection delegate. It
 * then publishes the list, the progress state and any error popup as LiveData. Taps go through
 * onProductSelected, which updates the delegate's selection and enables the next button.
 * getProductVariantScreenData must run only after a product is selected, because it reads the
 * selected product's id and emits the variant screen data through goNext.
 */
package nl.dalrolor.loogman.ui.pay.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.data.model.pay.ProductVariantScreenData
import nl.dalrolor.loogman.data.model.pay.toUiModel
import nl.dalrolor.loogman.data.remote.IErrorHandler
import nl.dalrolor.loogman.ui.pay.ILoogmanPaySelectionDelegate
import nl.dalrolor.loogman.ui.pay.LoogmanPaySelectionDelegate
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent

@HiltViewModel
class ProductViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val productRepo: IProductRepo,
    private val errorHandler: IErrorHandler
) : ViewModel(), ILoogmanPaySelectionDelegate by LoogmanPaySelectionDelegate() {

    private val _productsLiveData = MutableLiveData<List<LoogmanPayItem>>()
    private val _errorLiveData = SingleLiveEvent<WasAppPopupData>()
    private val _nextButtonIsEnabled = SingleLiveEvent<Boolean>()
    private val _goNext = SingleLiveEvent<ProductVariantScreenData>()
    private val _progressBarState = MutableLiveData<Boolean>(true)

    /**
     * Throws a NullPointerException when nothing is selected or the selected item has no id, so
     * read it only after a selection exists.
     */
    private val productIdSelected: Int
        get() = currentSelectedItem?.second?.id!!

    /**
     * Starts the first load at construction; the progress flag is already true, so the spinner
     * shows before the request begins.
     */
    init {
        getProducts()
    }

    val errorLiveData: SingleLiveEvent<WasAppPopupData> get() = _errorLiveData
    val goNext: SingleLiveEvent<ProductVariantScreenData> get() = _goNext
    val nextButtonIsEnabled: SingleLiveEvent<Boolean> get() = _nextButtonIsEnabled

    fun getProductVariantScreenData() {
        viewModelScope.launch {
            val product = productRepo.getProductById(productIdSelected)
            var selectedPosition: Pair<Int, LoogmanPayItem>? = null
            val variants = productRepo.getVariantForProductId(productIdSelected)
            val items: MutableList<LoogmanPayItem> = mutableListOf()

            // With a default variant id of 7 and variants with ids 5, 7 and 9, index 1 is checked
            // and preSelectedVariant becomes {1 to that item}. If no variant matches, or the
            // default is null, preSelectedVariant stays null.
            variants.forEachIndexed { index, variant ->
                val item: LoogmanPayItem
                if (
                    product.defaultVariantId != null
                    && variant.id == product.defaultVariantId
                ){
                    item = variant.toUiModel().copy(isChecked = true)
                    selectedPosition = Pair(index, item)
                } else {
                    item = variant.toUiModel()
                }
                items.add(item)
            }

            val productVariantScreenData = ProductVariantScreenData(
                branchId = savedStateHandle.get<Number>("branchId")!!.toInt(),
                product = currentSelectedItem!!.second,
                preSelectedVariant = selectedPosition?.let { mapOf(it.first to it.second) },
                variants = items
            )

            _goNext.value = productVariantScreenData
        }
    }

    internal fun getProducts(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            try {
                _progressBarState.value = true
                val fetchedProducts = productRepo.getProducts(forceRefresh)

                val default = productRepo.getDefaultProduct()

                val items: MutableList<LoogmanPayItem> = mutableListOf()
                fetchedProducts.forEach {
                    val item: LoogmanPayItem
                    // default.first is the stored position and default.second the product; a match
                    // by id is checked and stored as the selection. Without a match, any earlier
                    // selection is left as it was.
                    if (default != null && default.second?.id == it.id) {
                        item = it.toUiModel().copy(isChecked = true)
                        currentSelectedItem = default.first to item
                    } else {
                        item = it.toUiModel()
                    }
                    items.add(item)
                }

                // The list is posted, so observers receive it on a later main-thread pass, while
                // the spinner is hidden at once.
                _productsLiveData.postValue(items)
                _progressBarState.value = false
            } catch (throwable: Throwable) {
                _progressBarState.value = false
                // On failure the list keeps its previous value, and the handler's popup data is
                // sent once as an event.
                _errorLiveData.postValue(errorHandler.handleError(throwable))
            }
            // Runs after both success and failure, so the button reflects whatever selection
            // exists at that point.
            _nextButtonIsEnabled.value = currentSelectedItem != null
        }
    }

    val productsLiveData: MutableLiveData<List<LoogmanPayItem>>
        get() = _productsLiveData

    val progressBarState: MutableLiveData<Boolean>
        get() = _progressBarState

    fun onProductSelected(
        position: Int,
        loogmanPayItem: LoogmanPayItem
    ) {
        updateSelection(
            position = position,
            selectedItem = loogmanPayItem,
            liveData = _productsLiveData
        )
        // This call only enables the button; it never disables it when the selection turns out
        // null.
        if (currentSelectedItem != null) {
            _nextButtonIsEnabled.value = true
        }
    }
}
