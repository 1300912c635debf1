/*
 * Stores a FragmentResult as its ordinal in a Bundle and decodes it back, falling back to
 * CANCELLED.
 */
package nl.dalrolor.loogman.utils

import android.os.Bundle
import timber.log.Timber

enum class FragmentResult {
    OK, CLOSE, CANCELLED;

    companion object {
        /**
         * An out-of-range ordinal throws inside values(), which is caught below, so parse(5) logs
         * the error and returns CANCELLED, as null also does.
         */
        fun parse(value: Int?): FragmentResult {
            return try {
                if (value != null) {
                    values()[value]
                } else {
                    CANCELLED
                }
            } catch (e: Exception) {
                Timber.e(e.toString())
                CANCELLED
            }
        }
    }
}

private const val KEY_RESULT_CODE = "KEY_RESULT_CODE"

fun createBundle(result: FragmentResult): Bundle {
    return Bundle().apply { putInt(KEY_RESULT_CODE, result.ordinal) }
}

@JvmName("createResultBundle")
fun FragmentResult.createBundle(): Bundle = createBundle(this)

fun Bundle.getResult(): FragmentResult {
    // getInt returns 0 when the key is missing, so a Bundle without a result decodes as OK.
    val code = this.getInt(KEY_RESULT_CODE)
    return FragmentResult.parse(code)
}
