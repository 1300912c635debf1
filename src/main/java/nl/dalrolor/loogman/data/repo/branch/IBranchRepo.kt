/*
 * Contract for branch data: a list fetch whose forceReload defaults to false and which may throw
 * IOException, plus the preferred branch paired with its list index, or null.
 */
package nl.dalrolor.loogman.data.repo.branch

import java.io.IOException
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem

interface IBranchRepo {
    fun preferredBranch(): Pair<Int, LoogmanPayItem>?

    @Throws(IOException::class)
    suspend fun getBranches(forceReload: Boolean = false): List<LoogmanPayItem>
}
