/*
 * Loads the branch list from the branch repository and selects the user's preferred branch by
 * default, through a pay-selection delegate. It exposes the list, the next-button state, errors
 * and a one-shot "user updated" event as LiveData. Start-up and retry both load the branches, then
 * enable the next button only when a branch is selected. updateUserBranch saves the selected
 * branch's id and then force-reloads the branches. The error handler turns every failure into
 * popup data.
 */
package nl.dalrolor.loogman.ui.profile.location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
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
import nl.dalrolor.loogman.ui.pay.ILoogmanPaySelectionDelegate
import nl.dalrolor.loogman.ui.pay.LoogmanPaySelectionDelegate
import nl.dalrolor.loogman.utils.livedata.SingleLiveEvent

@HiltViewModel
class MyBranchViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val userRepo: IUserRepo,
    private val locationRepo: IBranchRepo,
    private val errorHandler: IErrorHandler
) : ViewModel(), ILoogmanPaySelectionDelegate {
    /**
     * Holds the selection state. currentSelectedItem and updateSelection only forward to it.
     */
    private val delegate = LoogmanPaySelectionDelegate()
    private val _branchesLiveData = MutableLiveData<List<LoogmanPayItem>>()
    private val _userUpdated = SingleLiveEvent<Boolean>()
    private val _nextButtonIsEnabled = MutableLiveData<Boolean>()
    private val _errorLiveData = SingleLiveEvent<WasAppPopupData>()

    init {
        viewModelScope.launch {
            // getBranches catches its own failures, so the next step always runs and the button
            // stays disabled when nothing was selected.
            getBranches()
            //check if branch was selected
            _nextButtonIsEnabled.value = branchSelected != null
        }
    }

    private suspend fun getBranches(forceReload: Boolean = false) {
        runCatching {
            val branches = locationRepo.getBranches(forceReload)
            _branchesLiveData.postValue(branches)
            //get the users branch as default
            currentSelectedItem = locationRepo.preferredBranch()
        }.onFailure {
            // Both the fetch and preferredBranch can fail here. If preferredBranch throws, the
            // list has already been posted but the default selection is not set.
            val data = errorHandler.handleError(it)
            _errorLiveData.postValue(data)
        }
    }

    internal val branchSelected get() = currentSelectedItem
    val branchesLiveData get() = _branchesLiveData
    override var currentSelectedItem: Pair<Int, LoogmanPayItem>?
        get() = delegate.currentSelectedItem
        set(pair) {
            delegate.currentSelectedItem = pair
        }
    val errorLiveData get() = _errorLiveData
    val nextButtonIsEnabled get() = _nextButtonIsEnabled

    val userUpdated get() = _userUpdated
    fun onBranchSelected(position: Int, loogmanPayItem: LoogmanPayItem) {
        updateSelection(position, loogmanPayItem, _branchesLiveData)
        // This path only ever enables the button. It never disables it again.
        if (branchSelected != null) {
            _nextButtonIsEnabled.value = true
        }
    }

    fun retry() {
        viewModelScope.launch {
            // true forces the repository to reload instead of returning what it already has.
            getBranches(true)
            //check if branch was selected
            _nextButtonIsEnabled.value = branchSelected != null
        }
    }

    override fun updateSelection(
        position: Int,
        selectedItem: LoogmanPayItem,
        liveData: MutableLiveData<List<LoogmanPayItem>>
    ) {
        delegate.updateSelection(position, selectedItem, liveData)
    }

    fun updateUserBranch() {
        viewModelScope.launch {
            runCatching {
                // Needs a selection. Without one, the !! throws, and runCatching turns that into
                // an error popup.
                val id = branchSelected!!.second.id
                userRepo.updateUserBranch(id)
                // The reloaded list is not posted to branchesLiveData.
                locationRepo.getBranches(true)
                _userUpdated.value = true
            }.onFailure {
                _errorLiveData.value = errorHandler.handleError(it)
            }
        }
    }

    companion object {
        const val LOCATION = "location"
    }
}
