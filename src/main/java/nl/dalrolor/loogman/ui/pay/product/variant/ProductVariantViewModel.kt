/*
 * Holds the product variant picker's state: on creation it reads the screen data from the saved
 * state under VIEW_DATA, restores any pre-selected variant, publishes the variant list and sets
 * the next button's enabled state. Selection changes go through LoogmanPaySelectionDelegate, which
 * owns currentSelectedItem, and the property here only forwards to it. The screen reads
 * variantsLiveData, nextButtonIsEnabled and errorLiveData, and reads variantSelected once a
 * variant is chosen.
 */
package nl.dalrolor.loogman.ui.pay.product.variant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.data.model.pay.ProductVariantScreenData
import nl.dalrolor.loogman.ui.pay.ILoogmanPaySelectionDelegate
import nl.dalrolor.loogman.ui.pay.LoogmanPaySelectionDelegate
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class ProductVariantViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), ILoogmanPaySelectionDelegate {

    companion object {
        /**
         * Key under which a ProductVariantScreenData must be in the SavedStateHandle before this
         * ViewModel is created.
         */
        const val VIEW_DATA = "viewData"
    }

    /**
     * Single source of the selection; currentSelectedItem below stores nothing of its own.
     */
    private val selectionDelegate = LoogmanPaySelectionDelegate()
    private val _variantsLiveData = MutableLiveData<List<LoogmanPayItem>>()
    override var currentSelectedItem: Pair<Int, LoogmanPayItem>?
        get() = selectionDelegate.currentSelectedItem
        set(value) {
            selectionDelegate.currentSelectedItem = value
        }

    private val _errorLiveData = SingleLiveEvent<WasAppPopupData>()
    private val _nextButtonIsEnabled = SingleLiveEvent<Boolean>()

    init {
        viewModelScope.launch {
            // Takes the first pair of the converted pre-selection, or null when there is none;
            // first() throws if the conversion yields an empty list.
            currentSelectedItem = getScreenData().preSelectedVariant?.toList()?.first()
            _variantsLiveData.value = getScreenData().variants
            _nextButtonIsEnabled.value = currentSelectedItem != null
        }
    }

    /**
     * Throws if VIEW_DATA is absent, so each read depends on the key being supplied.
     */
    private fun getScreenData() = savedStateHandle.get<ProductVariantScreenData>(VIEW_DATA)!!

    val errorLiveData: SingleLiveEvent<WasAppPopupData>
        get() = _errorLiveData
    val nextButtonIsEnabled: SingleLiveEvent<Boolean>
        get() = _nextButtonIsEnabled
    /**
     * Throws while nothing is selected, so read it only after the next button has been enabled.
     */
    val variantSelected
        get() = currentSelectedItem!!.second
    val variantsLiveData: MutableLiveData<List<LoogmanPayItem>>
        get() = _variantsLiveData

    fun onProductVariantSelected(position: Int, loogmanPayItem: LoogmanPayItem) {
        // The delegate gets the list LiveData so it can publish the updated list itself.
        updateSelection(position, loogmanPayItem, _variantsLiveData)
        // The button is only ever switched on here, never back off.
        if (currentSelectedItem != null) {
            _nextButtonIsEnabled.value = true
        }
    }

    override fun updateSelection(
        position: Int,
        selectedItem: LoogmanPayItem,
        liveData: MutableLiveData<List<LoogmanPayItem>>
    ) {
        selectionDelegate.updateSelection(position, selectedItem, liveData)
    }
}
