/*
 * Writes a list of License objects to JSON as a flat array that holds only each license's value,
 * in list order, rather than one object per license; an empty list gives [].
 */
package nl.dalrolor.loogman.data.remote

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import nl.dalrolor.loogman.data.model.License

class LicensesSerializer : JsonSerializer<List<License>> {

    override fun serialize(
        src: List<License>,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val jsonArray = JsonArray()
        src.forEach {
            jsonArray.add(it.value)
        }

        return jsonArray
    }

}
