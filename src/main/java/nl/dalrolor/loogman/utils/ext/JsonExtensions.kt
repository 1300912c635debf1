package nl.dalrolor.loogman.utils.ext

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The member, or null when it is absent or JSON null.
 */
fun JsonObject.getNullable(memberName: String): JsonElement? = get(memberName)?.takeUnless { it.isJsonNull }
