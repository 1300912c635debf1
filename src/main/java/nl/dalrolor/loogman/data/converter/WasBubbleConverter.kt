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
            // hasAction follows action being non-null.
            ViewComponent.BubbleViewComponent(
                id = id,
                name = name,
                imageUrl = imageUrl,
                statusText = statusText ?: "",
                initials = name.substring(0, 1).toUpperCase(Locale.ROOT),
                statusMask = statusMask(loyaltyStatus),
                alpha = if (isActive) 1.0f else 0.5f,
                actionUrl = action,
                hasAction = action != null
            )
        }

}
