/*
 * Keeps one item checked in a LiveData list: on a new selection, it flips isChecked on the
 * remembered item and on the new one, then publishes a fresh list.
 */
package nl.dalrolor.loogman.ui.pay

import androidx.lifecycle.MutableLiveData

import kotlin.Pair

import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem

class LoogmanPaySelectionDelegate : ILoogmanPaySelectionDelegate {

    override var currentSelectedItem: Pair<Int, LoogmanPayItem>? = null

    override fun updateSelection(
        position: Int,
        selectedItem: LoogmanPayItem,
        liveData: MutableLiveData<List<LoogmanPayItem>>
    ) {
        // This is an equality check against the stored, already flipped copy; a match leaves the
        // list untouched.
        if (selectedItem != currentSelectedItem?.second) {
            val newList = liveData.value!!.toMutableList()

            if (currentSelectedItem != null) {
                // The old item is flipped rather than cleared, which assumes it is still checked
                // at its stored position.
                newList[currentSelectedItem!!.first] = currentSelectedItem!!.second.copy(
                    isChecked = !(currentSelectedItem!!.second.isChecked)
                )
            }

            val newItem = selectedItem.copy(isChecked = !selectedItem.isChecked)
            newList[position] = newItem
            currentSelectedItem = Pair(position, newItem)
            liveData.value = newList
        }
    }

}
