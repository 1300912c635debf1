/*
 * Routes Retrofit body conversion per type: classes carrying the kotlinx Serializable annotation
 * go to a kotlinx.serialization converter, and everything else goes to Gson. Both delegate
 * factories are built once at construction and reused for every call. The type check looks the
 * class up by name from the Type's string form. Gson response converters are also wrapped in
 * SafeGsonConverter so that parse errors are logged.
 */
package nl.dalrolor.loogman.data.remote

import com.google.gson.Gson
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.lang.reflect.Type
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * [Converter.Factory] that uses the kotlinx.serialization converter for types annotated with [Serializable]
 * and falls back to [GsonConverterFactory] for all other request bodies and responses.
 */
class JsonConverterFactory(gson: Gson, kotlinxJson: Json) : retrofit2.Converter.Factory() {

    /**
     * Built from the injected Gson, so any adapters registered on that instance apply to every
     * type that is not Serializable.
     */
    private val gsonConverterFactory: GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * Bodies written by this converter are labelled application/json.
     */
    private val kotlinxConverterFactory: retrofit2.Converter.Factory =
        kotlinxJson.asConverterFactory(CONTENT_TYPE_JSON.toMediaType())

    /**
     * Request bodies use the plain Gson converter, without the SafeGsonConverter wrapping that
     * responses get.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): retrofit2.Converter<*, RequestBody> =
        if (hasSerializationAnnotation(type)) {
            // The !! turns a null from the delegate into a NullPointerException here.
            kotlinxConverterFactory.requestBodyConverter(
                type,
                parameterAnnotations,
                methodAnnotations,
                retrofit
            )!!
        } else {
            gsonConverterFactory.requestBodyConverter(
                type,
                parameterAnnotations,
                methodAnnotations,
                retrofit
            )!!
        }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): retrofit2.Converter<ResponseBody, *> {

        return if (hasSerializationAnnotation(type)) {
            kotlinxConverterFactory.responseBodyConverter(type, annotations, retrofit)!!
        } else {
            // Wrapping means an IllegalStateException during Gson parsing reaches the caller as an
            // IOException.
            SafeGsonConverter(gsonConverterFactory.responseBodyConverter(type, annotations, retrofit)!!)
        }
    }

    // The type's string form is e.g. "class a.b.C", so the class name follows the first space
    private fun hasSerializationAnnotation(type: Type): Boolean =
        try {
            // A parameterized type such as List<Foo> prints as "java.util.List<Foo>" with no
            // space, so the whole string goes to Class.forName, the lookup fails and the type ends
            // up with Gson.
            Class.forName(type.toString().substringAfter(' ')).isAnnotationPresent(Serializable::class.java)
        } catch (e: ClassNotFoundException) {
            // Names that cannot be resolved count as not annotated, so those types fall back to
            // Gson.
            false
        }
}

private const val CONTENT_TYPE_JSON = "application/json"
