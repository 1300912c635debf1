/*
 * View holder for a separator row that only inflates its layout and adds nothing to
 * SimpleViewHolder's bind.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.ViewGroup

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class SeparatorViewHolder(parent: ViewGroup) :
    SimpleViewHolder<ViewComponent.SeparatorViewComponent>(R.layout.layout_separator_item, parent)
