/*
 * Binds the Loogman Pay row of the savings list: its info and voucher buttons pass taps to the
 * given click listener, and a null listener makes both taps do nothing.
 */
package nl.dalrolor.loogman.ui.main.saving.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import nl.dalrolor.loogman.databinding.LayoutLoogmanPaySparenItemBinding
import nl.dalrolor.loogman.ui.base.BaseLoogmanListAdapter

class LoogmanPayViewHolder(private val layoutLoogmanPayItemBinding: LayoutLoogmanPaySparenItemBinding) : RecyclerView.ViewHolder(layoutLoogmanPayItemBinding.root) {

    fun bind(itemClickListener: BaseLoogmanListAdapter.ItemClickListener?) {
        layoutLoogmanPayItemBinding.payInfoBtn.setOnClickListener {
            itemClickListener?.onPayInfoClicked()
        }
        layoutLoogmanPayItemBinding.payVoucherBtn.setOnClickListener {
            itemClickListener?.onPayVoucherClicked()
        }
    }
}
