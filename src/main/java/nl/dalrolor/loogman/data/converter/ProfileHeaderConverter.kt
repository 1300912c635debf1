/*
 * Maps a profile header DTO to its view component. Name, id and explanation action are copied
 * through, and the personal loyalty status is turned into a mask by statusMask.
 */
package nl.dalrolor.loogman.data.converter

import android.content.Context
import javax.inject.Inject
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.status.dto.ProfileHeaderDTO
import nl.dalrolor.loogman.data.model.status.statusMask

class ProfileHeaderConverter @Inject constructor(val context: Context) :
    Converter<ProfileHeaderDTO, ViewComponent.ProfileHeaderViewComponent> {

    override fun convert(dto: ProfileHeaderDTO): ViewComponent.ProfileHeaderViewComponent {
        val mask = dto.personalLoyaltyStatus.statusMask()
        // A null image url becomes the literal "imageUrl", and a null status text becomes an empty
        // string.
        return ViewComponent.ProfileHeaderViewComponent(
            id = dto.id,
            name = dto.name,
            avatarUrl = dto.imageUrl ?: "imageUrl",
            statusText = dto.statusText ?: "",
            personalStatusMask = mask,
            explanationAction = dto.explanationAction
        )
    }
}
