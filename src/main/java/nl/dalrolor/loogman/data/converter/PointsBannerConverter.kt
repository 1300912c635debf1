/*
 * Builds the points banner from its DTO. The loyalty status chooses a star drawable, and the point
 * count is formatted into a string resource through the injected context.
 */
package nl.dalrolor.loogman.data.converter

import android.content.Context
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.status.LoyaltyStatus
import nl.dalrolor.loogman.data.model.status.dto.PointsBannerDTO

class PointsBannerConverter @Inject constructor(val context: Context) :
    Converter<PointsBannerDTO, ViewComponent.PointsBannerViewComponent> {


    override fun convert(dto: PointsBannerDTO): ViewComponent.PointsBannerViewComponent {

        // BLUE, BRONZE and SILVER each map to their own star. Any other status value gets the gold
        // star.
        val statusDrawable = when (dto.loyaltyStatus) {
            LoyaltyStatus.BLUE -> R.drawable.ic_star_blue
            LoyaltyStatus.BRONZE -> R.drawable.ic_star_bronze
            LoyaltyStatus.SILVER -> R.drawable.ic_star_silver
            else -> R.drawable.ic_star_gold
        }

        // dto.points fills the format argument of the string resource, which is resolved using the
        // context's current configuration.
        return ViewComponent.PointsBannerViewComponent(
            id = dto.id,
            text = context.getString(R.string.poinst_banner_text, dto.points),
            resId = statusDrawable
        )
    }
}
