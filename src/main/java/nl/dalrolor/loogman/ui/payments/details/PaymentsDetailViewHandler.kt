/*
 * Maps each kind of payment-detail view component to the view holder that renders it. Each
 * ViewTypeHandler entry pairs a type check on a ViewComponent with a factory that builds the
 * matching holder from the argument it is given.
 */
package nl.dalrolor.loogman.ui.payments.details

import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.Button
import nl.dalrolor.loogman.data.model.Description
import nl.dalrolor.loogman.data.model.Image
import nl.dalrolor.loogman.data.model.Title
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.ui.payments.ButtonViewHolder
import nl.dalrolor.loogman.ui.payments.DescriptionViewHolder
import nl.dalrolor.loogman.ui.payments.ImageViewHolder
import nl.dalrolor.loogman.ui.payments.TitleViewHolder
import nl.dalrolor.loogman.utils.adapters.ViewTypeHandler

object PaymentsDetailViewHandler {

    /**
     * Only the Button entry is handed onClick, so none of the other components pass an Action back
     * to the caller through this list.
     */
    fun provideViewTypeHandlers(onClick: (action: Action) -> Unit): List<ViewTypeHandler<ViewComponent, *>> {
        return listOf<ViewTypeHandler<ViewComponent, *>>(
            ViewTypeHandler({ it is Title }, { TitleViewHolder(it) }),
            ViewTypeHandler({ it is Description }, { DescriptionViewHolder(it) }),
            ViewTypeHandler({ it is Image }, { ImageViewHolder(it) }),
            ViewTypeHandler({ it is Button }, { ButtonViewHolder(it, onClick) })
        )
    }
}
