/*
 * Holds app-wide constants: integer screen indices for fragments, the platform name, and string
 * keys for intent extras and a custom close URI.
 */
package nl.dalrolor.loogman

object Consts {

    interface FragmentIndexType {
        /**
         * Companion constants make these reachable as FragmentIndexType.REGISTER_FRAGMENT without
         * any instance of the interface.
         */
        companion object {
            const val REGISTER_FRAGMENT = 1
            const val ADD_LICENCSE_FRAGMENT = 3
            const val ADD_USER_NAME = 4
            const val ENTER_CODE_FRAGMENT = 5
            const val CODE_SENT_FRAGMENT = 6
            const val LOGIN_FRAGMENT = 7
        }
    }

    const val PLATFORM = "android"

    /**
     * Declared var rather than const, so any code can reassign these keys at runtime.
     */
    var INTENT_ACTION = "action"
    var INTENT_ID = "id"
    var INTENT_POPUP = "popup"
    var INTENT_TYPE = "type"
    var INTENT_ORDER_SCREEN_DATA = "order"
    var INTENT_MSG = "message"
    var INTENT_URL = "url"
    var INTENT_TITLE = "title"

    var INTENT_EXTERNAL_URL = "external_url"
    var INTENT_PUSH_MODEL   = "push_model"
    var INTENT_AUTH_REQUIRED   = "authentication_required"

    var INTENT_NOTIFICATION_ID = "notification_id"

    var INTENT_WASAPP_POPUP_MODEL = "wasapp_popup_model"
    var WASAPP_CLOSE_SCHEME = "wasapp://close"

}
