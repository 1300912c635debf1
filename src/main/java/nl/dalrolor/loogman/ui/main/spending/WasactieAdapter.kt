/*
 * Lists spending items. Each ListItem becomes a WasAppItemViewHolder showing its title, subtitle,
 * button text, voucher count and a Picasso image, and a Footer becomes a Compose banner whose
 * click runs onRedeemClick. The item's subtype picks the view type, which onCreateViewHolder turns
 * into the matching holder and onBindViewHolder then fills. The models and listener fields come
 * from BaseLoogmanListAdapter.
 */
package nl.dalrolor.loogman.ui.main.spending

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.util.Locale
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.WasactiesItem
import nl.dalrolor.loogman.ui.base.BaseLoogmanListAdapter
import nl.dalrolor.loogman.ui.main.saving.adapter.viewHolder.WasAppItemViewHolder
import nl.dalrolor.loogman.ui.main.spending.compose.VoucherBanner
import nl.dalrolor.loogman.ui.theme.WasAppTheme
import nl.dalrolor.loogman.utils.ext.makeVisibleOrGone

class WasactieAdapter(picasso: Picasso,
                      private val onRedeemClick: (() -> Unit) ) : BaseLoogmanListAdapter<WasactiesItem>(picasso) {

    /**
     * The id is the item's hash widened to Long, or -1 when models is null, so equal items share
     * an id.
     */
    override fun getItemId(position: Int): Long {
        return models?.get(position)?.hashCode()?.toLong() ?: -1
    }

    /**
     * Returns the WasactieType ordinal, so ITEM is 0 and FOOTER is 1. This throws if models is
     * null.
     */
    override fun getItemViewType(position: Int): Int {
        val wasactiesItem = models!![position]

        val viewType = when (wasactiesItem) {
            is WasactiesItem.ListItem -> WasactieType.ITEM
            is WasactiesItem.Footer -> WasactieType.FOOTER
        }
        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is WasAppItemViewHolder) {
            val item = models!![position] as WasactiesItem.ListItem
            // Putting the position in the transition names gives each row's title and image
            // distinct shared-element names.
            holder.title.transitionName = "trans_text$position"
            holder.mImageView.transitionName = "trans_image$position"

            holder.title.text = item.title
            holder.description.text = item.subTitle
            holder.buttonText.text = item.buttonText
            holder.puntenImageView.visibility = View.GONE
            holder.buttonPunkten.visibility = View.GONE

            // The button text is shown only when non-empty, so a null or empty value hides it.
            makeVisibleOrGone(holder.buttonText, !item.buttonText.isNullOrEmpty())

            holder.multipleVoucherView.visibility = if (item.isMultipleVouchers) View.VISIBLE else View.GONE
            // The counter reads like "3x", formatted with the default locale.
            if (item.isMultipleVouchers) holder.multipleVoucherCounter.text = String.format(Locale.getDefault(), "%dx", item.vouchersCount)
            with(picasso.load(item.image)) {
                placeholder(R.color.colorPrimary).error(R.color.colorPrimaryDark)
                into(holder.mImageView)
            }

            holder.root.setOnClickListener {
                listener?.onSpendingItemClicked(holder.root, item)
            }
        }

        // Footer rows have their banner content set again on every bind.
        if (holder is ComposeViewHolder) {
            holder.composeView.setContent {
                WasAppTheme {
                    VoucherBanner(
                        onClick = onRedeemClick
                    )
                }
            }
        }
    }

    /**
     * Any view type other than ITEM gets a ComposeView that fills the width and wraps its height.
     * Only ITEM holders use the inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.list_wasapp_item, parent, false)
        if (viewType == WasactieType.ITEM.ordinal) {
            return WasAppItemViewHolder(view)
        }
        val composeView = ComposeView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        return ComposeViewHolder(composeView)
    }

    enum class WasactieType {
        ITEM, FOOTER
    }
}
