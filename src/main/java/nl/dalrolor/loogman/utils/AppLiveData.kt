/*
 * Extends MutableLiveData so it starts with a given value and can be handed out as read-only.
 */
package nl.dalrolor.loogman.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class AppLiveData<T>(initialValue: T) : MutableLiveData<T>() {

    init {
        value = initialValue
    }

    /**
     * Returns this same instance, typed only as LiveData.
     */
    fun asImmutable(): LiveData<T> = this

    fun asMutable(): AppLiveData<T> = this

    override fun getValue(): T? {
        return super.getValue()
    }

}
