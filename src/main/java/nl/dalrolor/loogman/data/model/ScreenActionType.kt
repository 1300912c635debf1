/*
 * Names the screen actions the app can receive or send, and keeps three views of each in step: the
 * Gson @SerializedName string used when JSON is parsed or written, the lookup in fromValue that
 * turns a raw string into a constant, and the extension toStringValue that turns a constant back
 * into its string. The strings are the wire form, so changing one means changing the annotation,
 * the fromValue branch and the toStringValue branch together. Strings that match no branch come
 * back from fromValue as NONE.
 */
package nl.dalrolor.loogman.data.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class ScreenActionType {
    /**
     * Gson reads and writes this constant as the exact string given here, not as the Kotlin name
     * OK.
     */
    @SerializedName("ok")
    OK,

    @SerializedName("retry")
    RETRY,

    @SerializedName("close")
    CLOSE,

    @SerializedName("share-native")
    SHARE_NATIVE,

    @SerializedName("spaaractie")
    SAVING,

    @SerializedName("invoice-payment-terms")
    INVOICE_PAYMENT_TERMS,

    @SerializedName("general-terms")
    GENERAL_TERMS,

    @SerializedName("privacy-terms")
    PRIVACY_TERMS,

    @SerializedName("was-app-terms")
    PROMO_TERMS,

    @SerializedName("pop-up")
    POP_UP,

    @SerializedName("wasactie")
    SPENDING,

    @SerializedName("transactie")
    TRANSACTION,

    @SerializedName("profile")
    PROFILE,

    @SerializedName("betaalgemak")
    INVOICE_PAYMENT,

    @SerializedName("pay")
    PAY,

    @SerializedName("invoice-payment-info")
    INVOICE_PAYMENT_INFO,

    @SerializedName("invoice-payment-signup")
    INVOICE_PAYMENT_SIGN_UP,

    @SerializedName("invoice-payment-cancel")
    INVOICE_PAYMENT_CANCEL,

    @SerializedName("invoice-payment-cancel-request")
    INVOICE_PAYMENT_CANCEL_REQUEST,

    @SerializedName("betalgemane")
    INVOICE_PAYMENT_TEST,

    @SerializedName("status")
    STATUS,

    @SerializedName("algemeen")
    ALL,

    @SerializedName("login")
    LOGIN,

    @SerializedName("logout")
    LOGOUT,

    @SerializedName("in-app-website")
    IN_APP_WEBSITE,

    @SerializedName("website")
    WEB,

    @SerializedName("contact")
    CONTACT,

    @SerializedName("redirect")
    REDIRECT,

    @SerializedName("delete_account_preparation")
    DELETE_ACCOUNT_PREPARATION,

    @SerializedName("delete_account")
    DELETE_ACCOUNT,

    NONE;


    companion object {
        /**
         * Lowercases the input with the default locale before matching, so the match ignores case:
         * "Spaaractie" becomes "spaaractie" and yields SAVING, while an empty or unknown string
         * such as "foo" falls to else and yields NONE.
         */
        fun fromValue(v: String) =
            when (v.lowercase(Locale.getDefault())) {
                "spaaractie" -> SAVING
                "wasactie" -> SPENDING
                "transactie" -> TRANSACTION
                "profile" -> PROFILE
                "betaalgemak" -> INVOICE_PAYMENT
                "invoice-payment-info" -> INVOICE_PAYMENT_INFO
                "invoice-payment-signup" -> INVOICE_PAYMENT_SIGN_UP
                "invoice-payment-cancel" -> INVOICE_PAYMENT_CANCEL
                "invoice-payment-cancel-request" -> INVOICE_PAYMENT_CANCEL_REQUEST
                "invoice-payment-terms" -> INVOICE_PAYMENT_TERMS
                "betalgemane" -> INVOICE_PAYMENT_TEST
                "status" -> STATUS
                "algemeen" -> ALL
                "login" -> LOGIN
                "logout" -> LOGOUT
                "in-app-website" -> IN_APP_WEBSITE
                "website" -> WEB
                "contact" -> CONTACT
                "general-terms" -> GENERAL_TERMS
                "privacy-terms" -> PRIVACY_TERMS
                "was-app-terms" -> PROMO_TERMS
                "pop-up" -> POP_UP
                "redirect" -> REDIRECT
                "pay" -> PAY
                "share-native" -> SHARE_NATIVE
                "retry" -> RETRY
                "close" -> CLOSE
                "delete_account_preparation" -> DELETE_ACCOUNT_PREPARATION
                "delete_account" -> DELETE_ACCOUNT
                else -> NONE
            }

        /**
         * Companion entry point that only delegates to the extension below, for callers that pass
         * the type as an argument.
         */
        fun toStringValue(type: ScreenActionType) = type.toStringValue()
    }
}

fun ScreenActionType.toStringValue(): String {
    // The when has no else branch, so the compiler requires a case for every constant; adding a
    // constant fails compilation until its string is added here.
    return when (this) {
        ScreenActionType.SAVING -> "spaaractie"
        ScreenActionType.SPENDING -> "wasactie"
        ScreenActionType.TRANSACTION -> "transactie"
        ScreenActionType.PROFILE -> "profile"
        ScreenActionType.INVOICE_PAYMENT -> "betaalgemak"
        ScreenActionType.INVOICE_PAYMENT_INFO -> "invoice-payment-info"
        ScreenActionType.INVOICE_PAYMENT_SIGN_UP -> "invoice-payment-signup"
        ScreenActionType.INVOICE_PAYMENT_CANCEL -> "invoice-payment-cancel"
        ScreenActionType.INVOICE_PAYMENT_CANCEL_REQUEST -> "invoice-payment-cancel-request"
        ScreenActionType.INVOICE_PAYMENT_TERMS -> "invoice-payment-terms"
        ScreenActionType.INVOICE_PAYMENT_TEST -> "betalgemane"
        ScreenActionType.STATUS -> "status"
        ScreenActionType.ALL -> "algemeen"
        ScreenActionType.LOGIN -> "login"
        ScreenActionType.WEB -> "website"
        ScreenActionType.IN_APP_WEBSITE -> "in-app-website"
        ScreenActionType.CONTACT -> "contact"
        ScreenActionType.GENERAL_TERMS -> "general-terms"
        ScreenActionType.PRIVACY_TERMS -> "privacy-terms"
        ScreenActionType.PROMO_TERMS -> "was-app-terms"
        ScreenActionType.POP_UP -> "pop-up"
        ScreenActionType.REDIRECT -> "redirect"
        ScreenActionType.PAY -> "pay"
        ScreenActionType.LOGOUT -> "logout"
        ScreenActionType.SHARE_NATIVE -> "share-native"
        // NONE is the only constant without an annotation, so this string is defined here alone;
        // passed back to fromValue it falls to else and still yields NONE.
        ScreenActionType.NONE -> "none"
        ScreenActionType.OK -> "ok"
        ScreenActionType.RETRY -> "retry"
        ScreenActionType.CLOSE -> "close"
        ScreenActionType.DELETE_ACCOUNT_PREPARATION -> "delete_account_preparation"
        ScreenActionType.DELETE_ACCOUNT -> "delete_account"
    }
}
