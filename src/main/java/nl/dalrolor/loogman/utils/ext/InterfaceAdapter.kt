package nl.dalrolor.loogman.utils.ext

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes a value declared only as an interface type (registered for Serializable) together with
 * its class, {"type": class name, "data": value}, so that it can be read back as that class.
 */
class InterfaceAdapter<T> : JsonSerializer<T>, JsonDeserializer<T> {

    override fun serialize(src: T & Any, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty(TYPE, src.javaClass.name)
            add(DATA, context.serialize(src))
        }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        val wrapper = json.asJsonObject
        val className = wrapper.get(TYPE)?.asString ?: throw JsonParseException("no '$TYPE' member")
        val type = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw JsonParseException(e)
        }
        return context.deserialize(wrapper.get(DATA), type)
    }

    companion object {
        private const val TYPE = "type"
        private const val DATA = "data"
    }
}
