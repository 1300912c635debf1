/*
 * Maps each ViewComponent subtype to the view holder that renders it. The single function builds
 * ten ViewTypeHandler entries, each pairing a type check on the item with a factory that creates a
 * view holder from the parent it is given. One click callback from the caller is passed into the
 * button, profile header and bubble holders, so actions from all three reach the same place. A
 * ViewComponent subtype with no entry here matches no handler in the returned list.
 */
package nl.dalrolor.loogman.ui.invoicePayments.details

import nl.dalrolor.loogman.data.model.Action
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.ui.invoicePayments.ButtonViewHolder
import nl.dalrolor.loogman.ui.invoicePayments.CarAnimationViewHolder
import nl.dalrolor.loogman.ui.invoicePayments.DescriptionViewHolder
import nl.dalrolor.loogman.ui.invoicePayments.ImageViewHolder
import nl.dalrolor.loogman.ui.invoicePayments.PointsBannerViewHolder
import nl.dalrolor.loogman.ui.invoicePayments.ProfileHeaderViewHolder
import nl.dalrolor.loogman.ui.invoicePayments.SeparatorViewHolder
import nl.dalrolor.loogman.ui.invoicePayments.TextBoxViewHolder
import nl.dalrolor.loogman.ui.invoicePayments.TitleViewHolder
import nl.dalrolor.loogman.ui.invoicePayments.WasBubbleViewHolder
import nl.dalrolor.loogman.utils.adapters.ViewTypeHandler

/**
 * Holds no state: each call to provideViewTypeHandlers builds a fresh list, so the factories
 * capture the onClick passed to that particular call.
 */
object ViewComponentsHandler {

    /**
     * Each canHandle tests a different subtype, so a ButtonViewComponent, for example, is claimed
     * only by the fourth entry. The button holder reports a nullable Action, and it?.let(onClick)
     * forwards only non-null values, so a button never passes null to onClick. The profile header
     * and bubble holders receive onClick directly.
     */
    fun provideViewTypeHandlers(
        onClick: (Action) -> Unit,
    ): List<ViewTypeHandler<ViewComponent, *>> = listOf(
        ViewTypeHandler(
            canHandle = { item -> item is ViewComponent.TitleViewComponent },
            createViewHolder = { parent ->
                TitleViewHolder(parent)
            },
        ),
        ViewTypeHandler(
            canHandle = { item -> item is ViewComponent.DescriptionViewComponent },
            createViewHolder = { parent ->
                DescriptionViewHolder(parent)
            },
        ),
        ViewTypeHandler(
            canHandle = { item -> item is ViewComponent.ImageViewComponent },
            createViewHolder = { parent ->
                ImageViewHolder(parent)
            },
        ),
        ViewTypeHandler(
            canHandle = { item -> item is ViewComponent.ButtonViewComponent },
            createViewHolder = { parent ->
                ButtonViewHolder(parent) { it?.let(onClick) }
            },
        ),
        ViewTypeHandler(
            canHandle = { item -> item is ViewComponent.CarAnimationViewComponent },
            createViewHolder = { parent ->
                CarAnimationViewHolder(parent)
            }
        ),
        ViewTypeHandler(
            canHandle = { item -> item is ViewComponent.PointsBannerViewComponent },
            createViewHolder = { parent ->
                PointsBannerViewHolder(parent)
            }
        ),
        ViewTypeHandler(
            canHandle = { item -> item is ViewComponent.ProfileHeaderViewComponent },
            createViewHolder = { parent ->
                ProfileHeaderViewHolder(parent, onClick)
            }
        ), ViewTypeHandler(
            canHandle = { item -> item is ViewComponent.TextBoxViewComponent },
            createViewHolder = { parent ->
                TextBoxViewHolder(parent)
            }
        ), ViewTypeHandler(
            canHandle = { item -> item is ViewComponent.SeparatorViewComponent },
            createViewHolder = { parent ->
                SeparatorViewHolder(parent)
            }
        ), ViewTypeHandler(
            canHandle = { item -> item is ViewComponent.BubbleViewComponent },
            createViewHolder = { parent ->
                WasBubbleViewHolder(parent, onClick)
            }
        ),
    )

}
