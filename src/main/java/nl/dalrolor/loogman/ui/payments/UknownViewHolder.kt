/*
 * Inflates layout_title_item for Button items and adds no bind logic of its own, so only the base
 * bind runs.
 */
package nl.dalrolor.loogman.ui.payments

import android.view.ViewGroup

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.Button
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class UknownViewHolder(parent: ViewGroup) :
    SimpleViewHolder<Button>(R.layout.layout_title_item, parent)
