package nl.dalrolor.loogman.utils

import timber.log.Timber

enum class FragmentResult {
    /**
     * Order matters: results travel as ordinals.
     */
    OK, CLOSE, CANCELLED;

    companion object {
        fun parse(value: Int?): FragmentResult {
            return try {
                if (value != null) {
                    // An out-of-range ordinal throws and falls back to CANCELLED.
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
