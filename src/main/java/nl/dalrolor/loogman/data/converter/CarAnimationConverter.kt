/*
 * Turns a car animation DTO into a view component. The bronze, silver and gold texts fill the top,
 * center and bottom slots. The car position picks which of these texts gets the primary color.
 * Each tier's point count becomes a two-line label.
 */
package nl.dalrolor.loogman.data.converter

import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.status.bo.CarAnimationPointsBO
import nl.dalrolor.loogman.data.model.status.bo.CarAnimationTextsBO
import nl.dalrolor.loogman.data.model.status.dto.CarAnimationDTO

class CarAnimationConverter @Inject constructor() :
    Converter<CarAnimationDTO, ViewComponent.CarAnimationViewComponent> {

    override fun convert(dto: CarAnimationDTO): ViewComponent.CarAnimationViewComponent {
        // Text colors keep their defaults; only the texts are set here
        val texts = CarAnimationTextsBO(
            topText = dto.texts.bronze ?: "",
            centerText = dto.texts.silver ?: "",
            bottomText = dto.texts.gold ?: ""
        )

        // Positions 10–19 color the top (bronze) text and 20–29 the center (silver) text, while
        // exactly 30 colors the bottom (gold) text. For example, 25 colors the center text. Values
        // such as 5 or 31 color none.
        when (dto.carPosition) {
            in 10..19 -> texts.topTextColor = R.color.text_primary
            in 20..29 -> texts.centerTextColor = R.color.text_primary
            30 -> texts.bottomTextColor = R.color.text_primary
        }

        // These arguments are positional in blue, bronze, silver and gold order, so they must keep
        // the order of CarAnimationPointsBO's parameters. For example, blue 150 gives "150 \n
        // punten", with the space kept before the line break.
        val points = CarAnimationPointsBO(
            "${dto.points.blue} \n punten", "${dto.points.bronze} \n punten",
            "${dto.points.silver} \n punten", "${dto.points.gold} \n punten"
        )

        return ViewComponent.CarAnimationViewComponent(
            id = dto.id,
            position = dto.carPosition,
            loyaltyStatus = dto.loyaltyStatus,
            points = points,
            texts = texts
        )
    }
}
