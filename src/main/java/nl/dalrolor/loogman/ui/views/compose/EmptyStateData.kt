/*
 * Bundles the texts and flags that an empty or error view shows. Companion factories fill it from
 * string resources for the history, sparen and vouchers screens. Each factory reads its strings
 * once through the given Context, so the values are fixed when it is called.
 */
package nl.dalrolor.loogman.ui.views.compose

import android.content.Context
import nl.dalrolor.loogman.R

/**
 * Both flags default to false, and a null buttonLabel means no label is supplied.
 */
data class EmptyStateData(
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val title: String,
    val description: String,
    val buttonLabel: String? = null
) {
    companion object {
        /**
         * History passes no button label, so it keeps the null default, while every other factory
         * sets one.
         */
        fun historyEmptyData(context: Context): EmptyStateData  = EmptyStateData(
            title = context.getString(R.string.history_empty_title),
            description = context.getString(R.string.history_empty_description)
        )

        fun sparenEmptyData(context: Context) = EmptyStateData(
            title = context.getString(R.string.sparen_empty_title),
            description = context.getString(R.string.sparen_empty_text),
            buttonLabel = context.getString(R.string.sparen_empty_button)
        )

        /**
         * The error variants set only isError, so isLoading stays false in every factory.
         */
        fun sparenErrorData(context: Context) = EmptyStateData(
            isError = true,
            title = context.getString(R.string.sparen_error_title),
            description = context.getString(R.string.sparen_error_text),
            buttonLabel = context.getString(R.string.sparen_error_button)
        )

        fun vouchersEmptyData(context: Context) = EmptyStateData(
            title = context.getString(R.string.vouchers_empty_title),
            description = context.getString(R.string.vouchers_empty_text),
            buttonLabel = context.getString(R.string.vouchers_empty_button)
        )

        fun vouchersErrorData(context: Context) = EmptyStateData(
            isError = true,
            title = context.getString(R.string.vouchers_error_title),
            description = context.getString(R.string.vouchers_error_text),
            buttonLabel = context.getString(R.string.vouchers_error_button)
        )
    }
}
