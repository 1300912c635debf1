/*
 * Describes the content of a popup: a title, text, an optional image, buttons and validation
 * errors. Companion factories build preset popups from string resources, and each takes a Context
 * only to resolve those strings. toPushEvent turns a button Action into a PushEvent.
 */
package nl.dalrolor.loogman.data.model

import android.content.Context
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.event.PushEvent
import nl.dalrolor.loogman.data.model.ScreenActionType.CLOSE
import nl.dalrolor.loogman.data.model.ScreenActionType.INVOICE_PAYMENT_CANCEL_REQUEST
import nl.dalrolor.loogman.data.model.ScreenActionType.LOGOUT
import nl.dalrolor.loogman.data.model.ScreenActionType.PROFILE
import nl.dalrolor.loogman.data.model.ScreenActionType.RETRY
import nl.dalrolor.loogman.data.model.ViewComponent.ButtonViewComponent

/**
 * code defaults to -1 and buttons to null. validationMap is a var, so it is the only field that
 * can be changed after construction.
 */
@Parcelize
data class WasAppPopupData(
    val code: Int? = -1,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val title: String,
    val text: String,
    val buttons: List<ButtonViewComponent>? = null,
    var validationMap: List<Pair<ValidationErrorType, String>>? = null)
    : Parcelable {

    companion object {
        /**
         * Builds a generic error popup with no buttons. The caller may pass its own code;
         * otherwise -1 is kept.
         */
        fun getDefault(context: Context, code: Int? = -1) = WasAppPopupData(
            code = code,
            title = context.getString(R.string.app_error_general),
           text = context.getString((R.string.app_error_general_text)))

        fun getGcmNotAvailableData(context: Context, code: Int) = WasAppPopupData(
            code = code,
            title = context.getString(R.string.app_error_gcm_title),
            text = context.getString((R.string.app_error_gcm_description)))

        /**
         * Neither button is given a style, so both take the PRIMARY default from
         * ButtonViewComponent. Each button's id falls back to the clock.
         */
        fun retryPopUpData(context: Context) = WasAppPopupData(
            title = context.getString(R.string.Error_Internet_Connection_Title),
            text = context.getString(R.string.Error_Internet_Connection_Text),
            buttons = listOf(
                ButtonViewComponent(
                    title = context.getString(R.string.retry),
                    action = Action(RETRY)),

                ButtonViewComponent(
                    title = context.getString(R.string.sluiten),
                    action = Action(CLOSE))))

        fun logoutPopUpData(context: Context) = WasAppPopupData(
            imageUrl = null,
            title = context.getString(R.string.logout),
            text = context.getString(R.string.logout_description),
            buttons = listOf(
                ButtonViewComponent(
                    title = context.getString(R.string.logout),
                    style = ButtonStyle.DESTRUCTIVE_FILLED,
                    action = Action(LOGOUT)),

                ButtonViewComponent(
                    title = context.getString(R.string.sluiten),
                    style = ButtonStyle.SECONDARY,
                    action = Action(CLOSE))))

        /**
         * The second button passes a null action instead of the CLOSE default, so it carries no
         * action at all.
         */
        fun cancelPaymentPopUpData(context: Context) = WasAppPopupData(
            imageUrl = null,
            title = context.getString(R.string.invoice_payment_cancel_title),
            text = context.getString(R.string.invoice_payment_cancel_text),
            buttons = listOf(
                ButtonViewComponent(
                    title = context.getString(R.string.invoice_payment_cancel_button_cancel),
                    style = ButtonStyle.PRIMARY,
                    action = Action(INVOICE_PAYMENT_CANCEL_REQUEST, -1L, "")),

                ButtonViewComponent(
                    title = context.getString(R.string.invoice_payment_cancel_button_close),
                    style = ButtonStyle.SECONDARY,
                    action = null)))

        /**
         * As in the cancel popup, the secondary button carries a null action. The primary button
         * targets PROFILE and passes 4L as its second argument.
         */
        fun addLicensePopUpData(context: Context) = WasAppPopupData(
            imageUrl = null,
            title = context.getString(R.string.dialog_add_license_title),
            text = context.getString(R.string.dialog_add_license_text),
            buttons = listOf(
                ButtonViewComponent(
                    title = context.getString(R.string.dialog_add_license_btn),
                    style = ButtonStyle.PRIMARY,
                    action = Action(PROFILE, 4L, "")),
                ButtonViewComponent(
                    title = context.getString(R.string.dialog_add_license_cancel_btn),
                    style = ButtonStyle.SECONDARY,
                    action = null)))
    }
}

/**
 * Fills the gaps left by nullable Action fields: a null title becomes an empty message, a null
 * objectId becomes -1 and a null authRequired becomes false. url and popup pass through unchanged.
 * For example, an Action with only a type and everything else null yields message "", id -1 and
 * authRequired false.
 */
fun Action.toPushEvent() = PushEvent(
    type = type.toStringValue(),
    message = title.orEmpty(),
    id = objectId ?: -1L,
    url = url,
    authRequired = authRequired ?: false,
    popup = popup)
