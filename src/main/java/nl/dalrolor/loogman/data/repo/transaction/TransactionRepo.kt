/*
 * Mirrors the user's transactions into the default Realm and exposes them as TransactionItem
 * lists. syncTransactions clears the local rows, downloads the list and rewrites it
 * asynchronously, and it posts each outcome as a TransactionUpdateEvent carrying true or the
 * error. selectAll observes the stored rows as a live query. orderVoucher enriches the caller's
 * map before posting it.
 */
package nl.dalrolor.loogman.data.repo.transaction

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.event.syncEvents.TransactionUpdateEvent
import nl.dalrolor.loogman.data.model.Transaction
import nl.dalrolor.loogman.data.model.TransactionItem
import nl.dalrolor.loogman.data.model.transaction.OrderVoucherResponse
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.data.remote.TransactionApiService
import nl.dalrolor.loogman.data.repo.Repo
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class TransactionRepo @Inject constructor(
    private val mApiService: ApiService,
    private val transactionApiService: TransactionApiService,
    private val mBus: EventBus,
    private val mPrefs: AppPreferences
) : Repo<TransactionItem, Transaction> {
    override fun selectAll(): Observable<List<TransactionItem>> {
        // Opens its own Realm and releases it in doFinally on completion, error or disposal. The
        // async query re-emits on every change, and emissions that have not finished loading are
        // dropped.
        val realm = Realm.getDefaultInstance()
        return realm.where(Transaction::class.java)
            .findAllAsync()
            .asFlowable()
            .toObservable()
            .filter(LoadedResultsFilter.isResultsLoaded)
            .doOnError(SelectErrorLogger)
            .flatMap { models -> mapItems(models) }
            .doFinally { closeRealm(realm) }
    }

    fun syncTransactions(): Observable<List<Transaction>> {
        // With no positive stored user ID, the call completes immediately and leaves local data
        // untouched.
        if (mPrefs.getUserID() > 0L) {
            // Deletes local rows synchronously when the method is called, before any subscription,
            // so they are gone even if the download fails.
            removeAll()
            return mApiService.getTransactions(mPrefs.getUserID())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError {
                    mBus.post(TransactionUpdateEvent(it))
                    Timber.e("syncTransaction '%s'", it.toString())
                }.doOnNext {
                    // Because this follows observeOn, updateAll runs on the main thread, whose
                    // Looper lets Realm deliver the async write callbacks.
                    updateAll(it)
                }
        } else {
            return Observable.empty()
        }
    }

    override fun removeAll() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { r ->
            r.where(Transaction::class.java).findAll().deleteAllFromRealm()
        }
        realm.close()
    }

    override fun queryById(id: Long): TransactionItem? {
        return null
    }

    /**
     * Replaces all stored transactions with a synchronous delete followed by an async
     * copyToRealmOrUpdate, and null items leave the table empty. On success it posts
     * TransactionUpdateEvent(true) and then calls onSuccess; on failure it posts the error event
     * and passes the error's string to onError.
     */
    override fun updateAll(items: Iterable<Transaction>?, callback: Repo.AsyncCallback?) {
        removeAll()
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({ r ->
            items?.let { r.copyToRealmOrUpdate(it) }
        }, {
            mBus.post(TransactionUpdateEvent(true))
            callback?.onSuccess()
        }, {
            mBus.post(TransactionUpdateEvent(it))
            callback?.onError(it.toString())
        })
        closeRealm(realm)
    }

    /**
     * Callback-free variant of the same replace-all flow, so results reach listeners only through
     * the EventBus.
     */
    fun updateAll(items: List<Transaction>?) {
        removeAll()
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync({ r ->
            items?.let { r.copyToRealmOrUpdate(it) }
        }, {
            mBus.post(TransactionUpdateEvent(true))
        }, {
            mBus.post(TransactionUpdateEvent(it))
        })
        closeRealm(realm)
    }

    override fun update(item: Transaction) {

    }

    override fun remove(item: Transaction) {

    }

    override fun removeById(id: Long) {
    }


    private fun mapToWasactiesItem(model: Transaction): TransactionItem {
        return TransactionItem(model.title, model.subTitle, model.points, model.id, model.printedDate, model.code)
    }

    /**
     * Skips null or already closed realms, so callers can invoke it without checks.
     */
    fun closeRealm(realm: Realm?) {
        if (realm != null && !realm.isClosed) {
            realm.close()
        }
    }

    /**
     * Maps the whole result set into one emitted list on each loaded change from selectAll.
     */
    override fun mapItems(models: RealmResults<Transaction>): Observable<List<TransactionItem>> {
        Timber.d("trans size : '%s'", models.size)
        return Observable.just(models.map {
            mapToWasactiesItem(it)
        })
    }

    fun orderVoucher(
        savingOptionId: Long,
        map: HashMap<String, Any>
    ): Observable<OrderVoucherResponse> {
        // Mutates the caller's map in place and overwrites any existing entries under these three
        // keys.
        map.put(USER_ID, mPrefs.getUserID())
        map.put(SAVING_OPTION_ID, savingOptionId)
        map.put(TYPE, SAVING_OPTION)
        return transactionApiService.orderVoucher(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(OrderErrorLogger)
    }

    /**
     * Keys and type value written into the orderVoucher request map.
     */
    companion object {
        const val USER_ID = "user_id"
        const val TYPE = "type"
        const val SAVING_OPTION_ID = "saving_option_id"
        const val SAVING_OPTION = "saving-option"
    }
}
