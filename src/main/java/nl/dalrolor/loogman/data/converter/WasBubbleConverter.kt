package nl.dalrolor.loogman.data.converter

import android.content.Context

import java.util.Locale

import javax.inject.Inject

import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.status.statusMask
import nl.dalrolor.loogman.data.model.status.dto.WasBubbleDTO

/**
 * Converts from {@link WasBubbleDTO} to {@link BubbleViewComponent}
 */
class WasBubbleConverter @Inject constructor(
    val context: Context
) : Converter<WasBubbleDTO, ViewComponent.BubbleViewComponent> {

    override fun convert(dto: WasBubbleDTO): ViewComponent.BubbleViewComponent =
        with(dto) {
            // Initials use the first character, upper-cased with Locale.ROOT so the device
            // language cannot change it; an empty name throws. Inactive bubbles get half alpha;
            // the arrow shows when action is non-null.
            ViewComponent.BubbleViewComponent(
                id = id,
                name = name,
                avatarUrl = imageUrl,
                statusText = statusText ?: "",
                initials = name.substring(0, 1).uppercase(Locale.ROOT),
                statusMask = loyaltyStatus.statusMask(),
                alpha = if (isActive) 1.0f else 0.5f,
                action = action,
                showArrowIcon = action != null
            )
        }

}
