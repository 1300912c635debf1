package nl.dalrolor.loogman.data.remote

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import nl.dalrolor.loogman.data.model.License

/**
 * Reads a licence plate written as a bare JSON string, the form [LicensesSerializer] writes: "AB-12-CD" gives a
 * License with that value.
 */
class LicensePlateDeserializer : JsonDeserializer<License> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): License =
        License(json.asString)
}
