/*
 * Gson deserializer that turns a JSON object holding a "type" string and a "data" object into a
 * ViewComponent. The type picks a converter: profile_header, points, wasbubbel and car_animation
 * first parse the data object into a DTO with the app-wide Gson instance and pass that DTO on,
 * while the other types hand the whole outer JSON object to their converter. An absent or
 * unmatched type yields UnDefinedViewComponent, and any exception thrown during dispatch is logged
 * and turned into a null result.
 */
package nl.dalrolor.loogman.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import nl.dalrolor.loogman.LoogmanApp
import nl.dalrolor.loogman.data.converter.ButtonConverter
import nl.dalrolor.loogman.data.converter.CarAnimationConverter
import nl.dalrolor.loogman.data.converter.DescriptionConverter
import nl.dalrolor.loogman.data.converter.ImageConverter
import nl.dalrolor.loogman.data.converter.PointsBannerConverter
import nl.dalrolor.loogman.data.converter.ProfileHeaderConverter
import nl.dalrolor.loogman.data.converter.SeparatorConverter
import nl.dalrolor.loogman.data.converter.TextBoxConverter
import nl.dalrolor.loogman.data.converter.TitleConverter
import nl.dalrolor.loogman.data.converter.WasBubbleConverter
import nl.dalrolor.loogman.data.model.ViewComponent
import nl.dalrolor.loogman.data.model.status.dto.CarAnimationDTO
import nl.dalrolor.loogman.data.model.status.dto.PointsBannerDTO
import nl.dalrolor.loogman.data.model.status.dto.ProfileHeaderDTO
import nl.dalrolor.loogman.data.model.status.dto.WasBubbleDTO
import nl.dalrolor.loogman.utils.ext.getNullable

import timber.log.Timber

/**
 * Each converter is set once in the constructor and reused for every element this deserializer
 * instance handles.
 */
class ViewComponentTypeDeserializer(
    private val carAnimationConverter: CarAnimationConverter,
    private val profileHeaderConverter: ProfileHeaderConverter,
    private val pointsBannerConverter: PointsBannerConverter,
    private val buttonConverter: ButtonConverter,
    private val textBoxConverter: TextBoxConverter,
    private val separatorConverter: SeparatorConverter,
    private val titleConverter: TitleConverter,
    private val descriptionConverter: DescriptionConverter,
    private val bubbleConverter: WasBubbleConverter,
    private val imageConverter: ImageConverter
) : JsonDeserializer<ViewComponent> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): ViewComponent? {
        // These reads run before the try, so a non-object element or a missing or non-object
        // "data" field throws out of deserialize instead of returning null.
        val jsonElement = json.asJsonObject
        val type = jsonElement.get("type")
        // The data object is written back to a string so the DTO branches can feed it through
        // Gson.fromJson with a TypeToken.
        val stringJson = jsonElement.get("data").asJsonObject.toString()

        val dataElement: JsonObject = jsonElement.get("data").asJsonObject
        // The id only labels the error log; when data has no id, the current time in milliseconds
        // is logged instead.
        val id = dataElement.getNullable("id")?.asLong ?: System.currentTimeMillis()
        return try {
            // A missing "type" field leaves type null, which falls to the else branch; the
            // branches that call convert(jsonElement) receive the outer object with both type and
            // data, not dataElement.
            when (type?.asString) {
                "profile_header" -> profileHeaderConverter.convert(
                    LoogmanApp.get().applicationComponent().gson()
                        .fromJson<ProfileHeaderDTO>(
                            stringJson,
                            object : TypeToken<ProfileHeaderDTO>() {}.type
                        )
                )

                "text_box" -> textBoxConverter.convert(jsonElement)
                "points" -> pointsBannerConverter.convert(
                    LoogmanApp.get().applicationComponent().gson()
                        .fromJson<PointsBannerDTO>(
                            stringJson,
                            object : TypeToken<PointsBannerDTO>() {}.type
                        )
                )

                "button" -> buttonConverter.convert(jsonElement)
                "wasbubbel" -> bubbleConverter.convert(
                    LoogmanApp.get().applicationComponent().gson()
                        .fromJson<WasBubbleDTO>(
                            stringJson,
                            object : TypeToken<WasBubbleDTO>() {}.type
                        )
                )

                "car_animation" -> carAnimationConverter.convert(
                    LoogmanApp.get().applicationComponent().gson()
                        .fromJson<CarAnimationDTO>(
                            stringJson,
                            object : TypeToken<CarAnimationDTO>() {}.type
                        )
                )

                "separator" -> separatorConverter.convert(jsonElement)
                "title" -> titleConverter.convert(jsonElement)
                "description" -> descriptionConverter.convert(jsonElement)
                "image" -> imageConverter.convert(jsonElement)
                else -> ViewComponent.UnDefinedViewComponent
            }

        } catch (e: Exception) {
            // Logging here and then returning null means the caller gets a null component rather
            // than the exception.
            Timber.e("type: $type with id $id,exception:$e")
            null
        }
    }

}
