/*
 * Binds one LoogmanPayItem into a LoogmanPayItemView row, copying its selector, checked, enabled
 * and text fields onto the view. A row tap reports the holder's current adapter position with the
 * item to onItemSelected, and an info-button tap passes the item's detail info to onInfoClicked.
 */
package nl.dalrolor.loogman.ui.pay

import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.pay.DetailInfo
import nl.dalrolor.loogman.data.model.pay.LoogmanPayItem
import nl.dalrolor.loogman.ui.views.LoogmanPayItemView
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class LoogmanPayItemViewHolder(
    parent: ViewGroup,
    private val onItemSelected: ((Int, LoogmanPayItem) -> Unit)? = null,
    private val onInfoClicked: ((detailInfo: DetailInfo) -> Unit)? = null,
    @LayoutRes layoutId: Int = R.layout.layout_loogman_selectable_payment_item
) : SimpleViewHolder<LoogmanPayItem>(layoutId, parent) {
    override fun bind(item: LoogmanPayItem) {
        super.bind(item)
        (this.itemView as LoogmanPayItemView).apply {
            setSelectorVisibility(item.isSelectorVisible)
            setTitleLabelAlternative(item.detailInfo?.disabledLabel)
            setChecked(item.isChecked)
            setEnabled(item.isEnabled)
            setOnClickListener {
                // The position is read when the tap happens, not at bind time; a row already
                // removed from the adapter reports NO_POSITION, and the tap is dropped.
                if (this@LoogmanPayItemViewHolder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                this@LoogmanPayItemViewHolder.onItemSelected?.invoke(
                    this@LoogmanPayItemViewHolder.adapterPosition,
                    item
                )
            }
            setSubTitle(item.subTitle)
            setTitle(item.title)
            setTitleLabel(item.titleLabel)
            setFooter(item.footer)
            // Holders are reused, so the info button is hidden first; it is shown again only when
            // both detailInfo and onInfoClicked are non-null.
            setupInfoButton(visible = false)
            item.detailInfo?.let { detailInfo ->
                this@LoogmanPayItemViewHolder.onInfoClicked?.let {
                    setupInfoButton(visible = true)
                    setOnInfoBtnClicked {
                        it.invoke(detailInfo)
                    }
                }
            }
        }
    }
}
