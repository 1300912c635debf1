package nl.dalrolor.loogman.data.remote

import android.content.Context
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ErrorResponse
import nl.dalrolor.loogman.data.model.ValidationErrorType
import nl.dalrolor.loogman.data.model.WasAppPopupData
import retrofit2.HttpException
import timber.log.Timber

/**
 * Turns failed calls into the popup data the screens show.
 */
class ErrorHandler @Inject constructor(private val context: Context, private val gson: Gson) : IErrorHandler {

    /**
     * An HTTP error is read from its status code and error body (read once); any other failure, such as no
     * network, gives the generic popup.
     */
    override fun handleError(throwable: Throwable?): WasAppPopupData {
        if (throwable is HttpException) {
            return handleError(throwable.response()?.errorBody()?.string(), throwable.code())
        }
        Timber.e(throwable)
        return WasAppPopupData.getDefault(context)
    }

    /**
     * The popup of [handleError] where the server sent a message of its own; for a 500, a failure without such
     * a message, or a null throwable (input the screen rejected itself, code -1), that popup with the screen's
     * own title and text.
     */
    fun handleError(throwable: Throwable?, @StringRes title: Int, @StringRes text: Int): WasAppPopupData {
        val popup = handleError(throwable)
        if (popup.code != 500 && popup != WasAppPopupData.getDefault(context, popup.code)) return popup
        return popup.copy(title = context.getString(title), text = context.getString(text))
    }

    /**
     * Reads an [ErrorResponse] body: its message becomes the text, its errors the validation map (the fields
     * [ValidationErrorType] knows, each with its message), and [code] the popup's code. A body without a
     * message gives the generic popup with that code.
     */
    fun handleError(errorBody: String?, code: Int): WasAppPopupData {
        val response = try {
            gson.fromJson(errorBody, ErrorResponse::class.java)
        } catch (e: JsonParseException) {
            Timber.e(e)
            null
        }
        if (response == null || response.message.isNullOrBlank()) {
            return WasAppPopupData.getDefault(context, code)
        }
        response.code = code
        return WasAppPopupData(
            code = response.code,
            title = context.getString(R.string.app_error_general),
            text = response.message,
            validationMap = response.errors?.mapNotNull { (field, message) ->
                gson.fromJson(JsonPrimitive(field), ValidationErrorType::class.java)?.let { it to message }
            })
    }
}
