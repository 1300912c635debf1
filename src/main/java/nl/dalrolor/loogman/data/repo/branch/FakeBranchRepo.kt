/*
 * Test double for IBranchRepo that returns a fixed three-item list or throws IOException, with
 * public flags that steer each call and let tests inspect it.
 */
package nl.dalrolor.loogman.data.repo.branch

import java.io.IOException
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem

class FakeBranchRepo : IBranchRepo {
    /**
     * Index 1 matches "second" in the list that getBranches returns.
     */
    var preferredBranch: Pair<Int, LoogmanPayItem>? = 1 to LoogmanPayItem(2, "second", isChecked = false)
    var branchesUpdated = false
    var shouldThrowException = false

    override fun preferredBranch() = preferredBranch

    @Throws(IOException::class)
    override suspend fun getBranches(forceReload: Boolean): List<LoogmanPayItem> {
        // This is reset on each call, so it stays false after a call that throws.
        branchesUpdated = false

        if (shouldThrowException) {
            throw IOException()
        } else {
            branchesUpdated = true
            return listOf(
                LoogmanPayItem(1, "first", isChecked = false),
                LoogmanPayItem(2, "second", isChecked = false),
                LoogmanPayItem(3, "third", isChecked = false)
            )
        }
    }
}
