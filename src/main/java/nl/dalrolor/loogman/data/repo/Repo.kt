/*
 * Generic repository contract, where T is the item type handed to callers and D is the stored
 * model type that writes take, with bulk reads returned as RxJava Observables of lists.
 */
package nl.dalrolor.loogman.data.repo

import io.reactivex.Observable
import io.realm.RealmResults

interface Repo<T, D> {

    fun queryById(id: Long): T?
    fun remove(item: D)
    fun removeById(id: Long)
    fun removeAll()
    fun selectAll(): Observable<List<T>>
    fun update(item: D)
    /**
     * The bulk update reports its result through AsyncCallback rather than a return value, and
     * both the items and the callback may be null.
     */
    fun updateAll(items: Iterable<@JvmSuppressWildcards D>?, callback: AsyncCallback?)
    fun mapItems(models: RealmResults<D>): Observable<List<T>>

    interface AsyncCallback {

        fun onSuccess()
        fun onError(message: String?)

    }

}
