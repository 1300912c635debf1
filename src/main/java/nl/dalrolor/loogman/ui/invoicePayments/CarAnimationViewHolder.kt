/*
 * Binds a CarAnimationViewComponent to a row whose root view is a CarAnimationView. It pushes into
 * that view the car position, the blue, bronze, silver and gold point totals, and three text
 * lines, each with its own color.
 */
package nl.dalrolor.loogman.ui.invoicePayments

import android.view.ViewGroup
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.ui.views.CarAnimationView
import nl.dalrolor.loogman.utils.adapters.SimpleViewHolder

class CarAnimationViewHolder(parent: ViewGroup) : SimpleViewHolder<ViewComponent.CarAnimationViewComponent>(
    R.layout.layout_car_animation_view,
    parent
) {
    override fun bind(item: ViewComponent.CarAnimationViewComponent) {
        super.bind(item)
        // The cast holds only while layout_car_animation_view has CarAnimationView as its root;
        // any other root throws ClassCastException here.
        val carAnimationView = itemView as CarAnimationView
        // The updates run later through post rather than during bind. Posted blocks run in order,
        // so if the holder is rebound before they run, the last bound item's values are applied
        // last.
        carAnimationView.post {
            carAnimationView.setCarPosition(item.position)
            // Visibility is derived from the same position value that places the car.
            carAnimationView.setCarVisibility(item.position)
            carAnimationView.updateBluePointsText(item.points.blue)
            carAnimationView.updateBronzePointsText(item.points.bronze)
            carAnimationView.updateSilverPointsText(item.points.silver)
            carAnimationView.updateGoldPointsText(item.points.gold)
            carAnimationView.updateTopPathText(item.texts.topText, item.texts.topTextColor)
            carAnimationView.updateCenterPathText(item.texts.centerText, item.texts.centerTextColor)
            carAnimationView.updateBottomText(item.texts.bottomText, item.texts.bottomTextColor)
        }
    }

}
