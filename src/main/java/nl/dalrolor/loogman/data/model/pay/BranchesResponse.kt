/*
 * Carries a response's branch entries as a mutable LoogmanPayItemDTO list.
 */
package nl.dalrolor.loogman.data.model.pay

data class BranchesResponse(
    val branches: ArrayList<LoogmanPayItemDTO>
)
