/*
 * Holds the current pay item selection as a position paired with its item, and updates a list
 * LiveData to match a new selection.
 */
package nl.dalrolor.loogman.ui.pay

import androidx.lifecycle.MutableLiveData
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem

interface ILoogmanPaySelectionDelegate {
    fun updateSelection(position: Int, selectedItem: LoogmanPayItem, liveData: MutableLiveData<List<LoogmanPayItem>>)
    var currentSelectedItem: Pair<Int, LoogmanPayItem>?
}
