/*
 * Fetches branches from ApiService on the IO dispatcher, maps them to UI items and keeps the list
 * in memory so later calls reuse it unless forceReload is set. While mapping, it marks the branch
 * whose id equals the stored preferred id as checked and records it with its list position. For
 * example, a match at the third position is stored as (2, item), which preferredBranch() returns.
 */
package nl.dalrolor.loogman.data.repo.branch

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.data.model.pay.toUiModel
import nl.dalrolor.loogman.data.remote.ApiService

class BranchRepo @Inject constructor(
    private val prefs: AppPreferences,
    private val apiService: ApiService
) : IBranchRepo {
    private var branches: List<LoogmanPayItem> = listOf()

    private var preferredBranch: Pair<Int, LoogmanPayItem>? = null

    private suspend fun fetchBranches(): List<LoogmanPayItem> = withContext(Dispatchers.IO) {
        // This is cleared first so that a preferred branch from an earlier fetch is not kept when
        // the new list does not contain it.
        preferredBranch = null
        apiService.getBranches().branches.mapIndexed { index, branchDto ->
            if (branchDto.id == prefs.getPreferredBranchId()) {
                val item = branchDto.toUiModel().copy(isChecked = true)
                preferredBranch = Pair(index, item)
                item
            } else {
                branchDto.toUiModel()
            }
        }
    }

    override fun preferredBranch() = preferredBranch

    override suspend fun getBranches(forceReload: Boolean): List<LoogmanPayItem> {
        // An empty cache counts as not loaded, so an empty server response is fetched again on
        // every call.
        branches = if (forceReload
            || branches.isEmpty()) {
            fetchBranches()
        } else {
            branches
        }

        return branches
    }
}
