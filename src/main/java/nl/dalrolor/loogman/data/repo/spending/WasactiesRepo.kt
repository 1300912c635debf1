/*
 * Keeps local Realm copies of spending options and turns them into list items for the UI. Server
 * data is written through updateAll, which passes the models through the id helper before
 * upserting them, and a reactive read through getAllSpending and selectAll re-emits mapped lists
 * whenever the table changes. Every synchronous method opens its own default Realm instance and
 * closes it before returning. notifyServer is separate from the local data and reports a spending
 * option id for the stored user.
 */
package nl.dalrolor.loogman.data.repo.spending

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmResults
import nl.dalrolor.loogman.data.AppPreferences
import nl.dalrolor.loogman.data.model.SpendingOptionIdHelper
import nl.dalrolor.loogman.data.model.UserSpendingModel
import nl.dalrolor.loogman.data.model.VoucherItem
import nl.dalrolor.loogman.data.model.VoucherModel
import nl.dalrolor.loogman.data.model.WasactiesItem
import nl.dalrolor.loogman.data.model.WasactiesModel
import nl.dalrolor.loogman.data.remote.ApiService
import nl.dalrolor.loogman.data.repo.Repo
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class WasactiesRepo
@Inject
constructor(
        private val spendingIdHelper: SpendingOptionIdHelper,
        private val mApiService: ApiService,
        private val mPrefs: AppPreferences
)
    : Repo<WasactiesItem, WasactiesModel> {

    override fun updateAll(items: Iterable<WasactiesModel>?, callback: Repo.AsyncCallback?) {}

    override fun queryById(id: Long): WasactiesItem? {
        val realm: Realm = Realm.getDefaultInstance()
        val result = realm.where(WasactiesModel::class.java)
                .equalTo("id", id).findFirst()
        // Mapping must happen before close, because Realm-managed objects cannot be read once
        // their instance is closed; the returned item holds copied values only.
        val item = mapToWasactiesItem(result)
        realm.close()
        return item
    }

    override fun remove(item: WasactiesModel) {
        val realm: Realm = Realm.getDefaultInstance()
        // This deletes every row whose id matches, so it does nothing when no row matches.
        realm.executeTransaction { realm1 ->
            realm1.where(WasactiesModel::class.java)
                    .equalTo("id", item.id)
                    .findAll().deleteAllFromRealm()
        }
        realm.close()
    }

    override fun update(item: WasactiesModel) {}

    fun updateAll(items: List<WasactiesModel>?) {
        // The items pass through the helper before storage, and the helper's result is what gets
        // logged and saved.
        val updateAllWasacties = spendingIdHelper.updateItemsWithUniqueIds(items)
        Timber.d("wasacties all size %s", updateAllWasacties.size)
        val realm: Realm = Realm.getDefaultInstance()
        // copyToRealmOrUpdate inserts new rows and overwrites rows that share a primary key, so
        // repeated syncs do not duplicate entries.
        realm.executeTransaction { realm ->
            realm.copyToRealmOrUpdate(updateAllWasacties)
        }
        realm.close()
    }

    private fun mapToVoucherItem(items: List<VoucherModel>?): List<VoucherItem> {
        // A null list gives an empty list, and entries missing either voucher or text are dropped;
        // three vouchers with one null text yield two items.
        return if (items != null)
            items.map { e ->
                if (e.voucher != null
                        && e.text != null) {
                    VoucherItem(e.voucher!!, e.text!!)
                } else {
                    null
                }
            }.filter { it != null }.map { it!! }
        else
            emptyList()
    }

    private fun mapToWasactiesItem(item: WasactiesModel?): WasactiesItem? {
        return if (item != null)
            WasactiesItem.ListItem(
                    item.description,
                    item.image,
                    item.detailImage,
                    item.price,
                    mapToVoucherItem(item.getVouchers()),
                    item.getVouchers()?.size ?: 0,
                    item.points,
                    item.title,
                    item.buttonText,
                    item.typeText,
                    item.subTitle,
                    item.userId,
                    (item.getVouchers()?.size ?: 0) > 1,
                    item.isShareable,
                    item.id)
        else
            null

    }

    // Keeps the Realm open while the results stream and closes it on completion or disposal. findAllAsync
    // first emits results that are not yet loaded, so those are filtered out before mapping.
    fun getAllSpending(): Observable<List<WasactiesItem>> {
        val realm: Realm = Realm.getDefaultInstance()
        return realm.where(WasactiesModel::class.java)
                .findAllAsync()
                .asFlowable()
                .toObservable()
                .filter { it.isLoaded }
                .doOnError { Timber.e(it.toString()) }
                .flatMap { mapItems(it) }
                .doOnComplete { if (!realm.isClosed) realm.close() }
                .doOnDispose { if (!realm.isClosed) realm.close() }
    }

    override fun mapItems(models: RealmResults<WasactiesModel>): Observable<List<WasactiesItem>> {
        Timber.d("locations size : '%s'", models.size)
        // subList plus toMutableList copies the live RealmResults into a plain list before
        // mapping, and the whole mapped list is emitted as a single value.
        return Observable.just(models.subList(0, models.size).toMutableList()
                .map { mapToWasactiesItem(it) }
                .filter { it != null }
                .map { it!! }
                .toCollection(mutableListOf()))
    }

    fun notifyServer(spendingOptionId: Int): Observable<Response<Void>> {
        // The request body is a single-entry map keyed by the spending option id constant.
        val idSpending = hashMapOf<String, Any>(
                Pair(SPENDING_OPTION_ID,
                        spendingOptionId)
        )

        // subscribeOn puts the network call on the IO scheduler and results arrive on the main
        // thread; doOnError only logs, so subscribers still receive the error.
        return mApiService.notifyScreenShot(mPrefs.getUserID(), idSpending)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError { Timber.e("syncUserSpending'%s'", it.toString()) }
    }

    override fun removeAll() {
        val realm: Realm = Realm.getDefaultInstance()
        // Both tables are cleared in one transaction, so either both are emptied or neither is.
        realm.executeTransaction { realm1 ->
            realm1.where(WasactiesModel::class.java)
                    .findAll().deleteAllFromRealm()
            realm.where(UserSpendingModel::class.java)
                    .findAll().deleteAllFromRealm()
        }
        realm.close()
    }

    override fun removeById(id: Long) {
        val realm: Realm = Realm.getDefaultInstance()
        realm.executeTransaction { realm1 ->
            realm1.where(WasactiesModel::class.java)
                    .equalTo("id", id)
                    .findAll().deleteAllFromRealm()
        }
        realm.close()

    }

    override fun selectAll(): Observable<List<WasactiesItem>> {
        // This delegates to getAllSpending, so callers get the same live stream that closes its
        // Realm on completion or disposal.
        return getAllSpending()
    }

    companion object {
        private val ID = "id"
        private val SPENDING_OPTION_ID = "spending_option_id"
    }
}
