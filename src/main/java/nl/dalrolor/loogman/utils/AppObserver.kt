/*
 * Observer that passes each change to a lambda and counts the outcome State the lambda reports.
 */
package nl.dalrolor.loogman.utils

import androidx.lifecycle.Observer

@Suppress("MemberVisibilityCanBePrivate")
open class AppObserver<T>(private val obsFunc: (AppObserver<T>, T) -> State) : Observer<T> {

    var enabled = true

    var observed = 0

    var skipped = 0

    var tag: String? = null

    override fun onChanged(t: T) {
        // The lambda also gets this observer, so it can read enabled or tag before choosing a
        // State.
        val state = obsFunc.invoke(this, t)
        when (state) {
            // IGNORED leaves both counters unchanged.
            State.OBSERVED -> observed++
            State.SKIPPED -> skipped++
            else -> {}
        }
    }

    enum class State {
        SKIPPED,
        OBSERVED,
        IGNORED
    }
}
