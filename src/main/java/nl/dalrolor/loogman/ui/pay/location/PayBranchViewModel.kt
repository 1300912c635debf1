/*
 * Backs a pay screen where the user picks one branch and one license plate. Branches come from the
 * branch repo and plates from the user profile, each published as a LiveData list of checkable
 * items. Each current choice is kept as a position–item pair, and the next button is enabled once
 * both pairs exist. A tap rebuilds the affected list with flipped check flags, and retry reloads
 * only the branches.
 */
package nl.dalrolor.loogman.ui.pay.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.data.remote.IErrorHandler
import nl.dalrolor.loogman.data.repo.branch.IBranchRepo
import nl.dalrolor.loogman.data.repo.user.IUserRepo
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent
import timber.log.Timber

@HiltViewModel
class PayBranchViewModel @Inject constructor(
    private val userRepo: IUserRepo,
    private val branchRepo: IBranchRepo,
    private val errorHandler: IErrorHandler,
) : ViewModel() {

    private val _branchLiveData = MutableLiveData<List<LoogmanPayItem>>()
    val branchLiveData: MutableLiveData<List<LoogmanPayItem>> = _branchLiveData
    private val _licensePlateLiveData = MutableLiveData<List<LoogmanPayItem>>()
    val licensePlateLiveData = _licensePlateLiveData
    private val _progressBarState = MutableLiveData(true)
    val progressBarState: MutableLiveData<Boolean> = _progressBarState
    private val _nextButtonIsEnabled = SingleLiveEvent<Boolean>()

    val nextButtonIsEnabled: SingleLiveEvent<Boolean> = _nextButtonIsEnabled

    companion object {
        const val LOCATION = "location"
        const val LICENSE = "license"
    }

    private val _errorLiveData = SingleLiveEvent<WasAppPopupData>()

    /**
     * Position in the branch list plus the item at that position; null until the repo's preferred
     * branch or a tap sets it. setSelected uses the position to uncheck the old row.
     */
    private var _branchSelected: Pair<Int, LoogmanPayItem>? = null

    private var _licenseSelected: Pair<Int, LoogmanPayItem>? = null

    init {
        load()
    }

    /**
     * Both loads run in order in one coroutine, so the button state is computed after branches and
     * plates are in.
     */
    internal fun load() {
        viewModelScope.launch {
            getBranches()
            getLicensePlates()
            _nextButtonIsEnabled.value = _licenseSelected != null && _branchSelected != null
        }
    }

    val branchSelected: LoogmanPayItem?
        get() = _branchSelected?.second

    val errorLiveData: SingleLiveEvent<WasAppPopupData>
        get() = _errorLiveData

    private suspend fun getBranches(forceReload: Boolean = false) {
        try {
            _progressBarState.value = true
            // retry passes true here and load uses the default false.
            val listBranches = branchRepo.getBranches(forceReload)
            _branchLiveData.postValue(listBranches)
            _branchSelected = branchRepo.preferredBranch()
            _progressBarState.value = false
        } catch (e: Throwable) {
            _progressBarState.value = false
            // On failure the spinner is hidden and the handler's popup is posted, while the list
            // and selection keep their previous values.
            _errorLiveData.postValue(errorHandler.handleError(e))
        }

    }

    private fun getLicensePlates() {
        // Each plate string becomes an item keyed by its hash with only index 0 checked; plates
        // [A, B] give A checked, B unchecked, and (0, A) recorded as selected.
        userRepo.getUserItem().licensePlates?.mapIndexed { index, element ->
            LoogmanPayItem(
                element.hashCode(),
                element,
                isChecked = index == 0
            )
        }.let {
            // A user with no plates list publishes nothing and leaves the license selection null,
            // so the button stays off.
            if (it != null) {
                _licenseSelected = Pair(0, it.first())
                _licensePlateLiveData.value = it
            }
        }
    }

    fun onLocationSelected(position: Int, loogmanPayItem: LoogmanPayItem) {
        setSelected(false, _branchSelected, loogmanPayItem, position)
    }

    fun onLicenseSelected(position: Int, loogmanPayItem: LoogmanPayItem) {
        setSelected(true, _licenseSelected, loogmanPayItem, position)
    }

    private fun setSelected(
        isLicense: Boolean,
        currentSelectedItem: Pair<Int, LoogmanPayItem>?,
        selectedItem: LoogmanPayItem,
        position: Int
    ) {
        Timber.d("Item Selected: $selectedItem")
        // Tapping the item already selected leaves the list unchanged.
        if (selectedItem != currentSelectedItem?.second) {
            val currentList = if (isLicense)
                _licensePlateLiveData.value!!.toMutableList()
            else
                _branchLiveData.value!!.toMutableList()
            if (currentSelectedItem != null) {
                // The old row is flipped at its stored position and the tapped one at its
                // position. With (0, A checked) selected, tapping B at 1 gives [A unchecked, B
                // checked] and selection (1, B checked).
                currentList[currentSelectedItem.first] =
                    currentSelectedItem.second.copy(isChecked = !currentSelectedItem.second.isChecked)
            }
            val newItem = selectedItem.copy(isChecked = !selectedItem.isChecked)
            currentList[position] = newItem

            if (isLicense) {
                // Update the selected item after checking if it's different
                _licenseSelected = Pair<Int, LoogmanPayItem>(position, newItem)
                _licensePlateLiveData.value = currentList
            } else {
                // Update the selected item after checking if it's different
                _branchSelected = Pair<Int, LoogmanPayItem>(position, newItem)
                _branchLiveData.value = currentList
            }
        }
        // This path only ever enables the button; nothing here sets it back to false.
        if (_licenseSelected != null && _branchSelected != null) {
            _nextButtonIsEnabled.value = true
        }
    }

    /**
     * Throws when no plate is selected.
     */
    val licenseSelected: String
        get() = _licenseSelected?.second?.title!!

    fun retry() {
        // Plates and the button state are not recomputed by this reload.
        viewModelScope.launch { getBranches(true) }
    }

}
