/*
 * Wraps the list of branches read from the JSON key branches.
 */
package nl.dalrolor.loogman.data.model

data class BranchesResponse(
    val branches: ArrayList<LoogmanPayItemDTO>
)
