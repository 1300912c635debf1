package nl.dalrolor.loogman.utils

import androidx.lifecycle.MutableLiveData

/**
 * The data of a LoadableLiveData, and whether it is still loading (nothing posted yet).
 */
data class LoadableLiveDataState<T>(val data: T, val isLoading: Boolean)

/**
 * LiveData of a value that is loaded later: it starts as loading with the initial value, and each
 * value posted makes it loaded.
 */
class LoadableLiveData<T>(initial: T?) : MutableLiveData<LoadableLiveDataState<T?>>(LoadableLiveDataState(initial, true)) {

    override fun getValue(): LoadableLiveDataState<T?> = super.getValue()!!

    @JvmName("postData")
    fun postValue(data: T?) = postValue(LoadableLiveDataState(data, false))
}
