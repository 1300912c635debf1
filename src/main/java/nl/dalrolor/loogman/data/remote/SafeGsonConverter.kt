/*
 * Delegates response parsing to a wrapped Gson converter and changes only how failures leave it.
 */
package nl.dalrolor.loogman.data.remote

import java.io.IOException
import java.net.SocketException
import okhttp3.ResponseBody
import retrofit2.Converter
import timber.log.Timber

/**
 * Wraps a Gson converter and logs parsing errors.
 * An [IllegalStateException] during conversion is rethrown as an [IOException].
 */
class SafeGsonConverter<T>(private val gsonConverter: Converter<ResponseBody, T>) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        return try {
            gsonConverter.convert(value)
        } catch (e: IllegalStateException) {
            val error = Exception("Error parsing JSON response: $e")
            Timber.w(error)

            // The new IOException carries no message or cause, so the original detail survives
            // only in the log entry above.
            throw IOException()
        } catch (e: IOException) {
            // Socket errors are rethrown without logging; other I/O errors are logged first.
            if (e !is SocketException) {
                val error = Exception("Error parsing JSON response: $e")
                Timber.w(error)
            }

            throw e
        }
    }
}
