/*
 * Stores SavingModel records in Realm and hands them to callers as SavingItem values copied field
 * by field. selectAll streams the whole table as an Observable that emits once Realm reports
 * loaded results, and it closes its Realm instance when the stream ends. Single lookups open and
 * close a Realm inside each call. updateUserSaving replaces the table: it deletes every record,
 * then writes the new list in an async transaction and posts a SavingUpdateEvent if that
 * transaction fails.
 */
package nl.dalrolor.loogman.data.repo.saving

import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject
import nl.dalrolor.loogman.data.event.syncEvents.SavingUpdateEvent
import nl.dalrolor.loogman.data.model.SavingItem
import nl.dalrolor.loogman.data.model.SavingModel
import nl.dalrolor.loogman.data.repo.Repo
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * These field names are used in Realm queries and must match SavingModel's properties.
 */
private const val ID = "id"
private const val SAVING_ID = "savingId"

class SavingsRepo @Inject constructor(private val mBus: EventBus) : Repo<SavingItem, SavingModel> {

    override fun queryById(id: Long): SavingItem {
        // Mapping happens inside use so that the managed object is read before the Realm closes.
        // When no record has the id, findFirst yields null and the !! throws a
        // NullPointerException.
        return Realm.getDefaultInstance().use { realm -> mapToSparenItem(realm.where(SavingModel::class.java).equalTo(ID, id).findFirst()) }!!
    }

    override fun remove(item: SavingModel) {

    }

    override fun update(item: SavingModel) {

    }

    private fun getAllSaving(): Observable<List<SavingItem>> {

        val realm = Realm.getDefaultInstance()

        // The isLoaded filter drops the emission that findAllAsync sends before its query has
        // finished.
        return realm.where(SavingModel::class.java).findAllAsync().asFlowable().toObservable()
                .filter { obj -> obj.isLoaded }
                .doOnError { throwable -> Timber.e(throwable.toString()) }
                .flatMap { models -> mapItems(models) }
                .doFinally {
                    // The Realm is closed when the stream terminates or is disposed. The guard skips
                    // an instance that is already closed.
                    if (!realm.isClosed) {
                        realm.close()
                    }
                }
    }

    private fun mapToSparenItem(model: SavingModel?): SavingItem? {

        if (model == null) {
            return null
        }

        return SavingItem(
            model.id,
            model.savingId,
            model.points,
            model.title,
            model.subTitle,
            model.isUserSaving,
            model.userId,
            model.description,
            model.image,
            model.detailImage,
            model.isAskForAddress,
            model.orderHelpText,
            model.inSufficientPointsText
        )

    }

    override fun mapItems(models: RealmResults<SavingModel>): Observable<List<SavingItem>> {

        Timber.d("Sparen size : '%s'", models.size)

        // This copies the whole result range into a plain list before mapping.
        val savings = models.subList(0, models.size).toMutableList()

        val showItems = ArrayList<SavingItem>()

        for (savingModel in savings) {
            // A null model is skipped, so the output can be shorter than the input.
            mapToSparenItem(savingModel)?.let {
                showItems.add(it)
            }

        }

        return Observable.just(showItems)
    }

    fun queryBySavingId(id: Long): SavingItem? {
        // Returns null when no record has that savingId.
        return Realm.getDefaultInstance().use { realm -> mapToSparenItem(realm.where(SavingModel::class.java).equalTo(SAVING_ID, id).findFirst()) }
    }

    override fun removeAll() {
        val realm = Realm.getDefaultInstance()
        // Deletes every SavingModel in one synchronous transaction.
        realm.executeTransaction { realm1 -> realm1.where(SavingModel::class.java).findAll().deleteAllFromRealm() }
        realm.close()
    }

    override fun removeById(id: Long) {

    }

    override fun selectAll(): Observable<List<SavingItem>> {
        return getAllSaving()
    }

    override fun updateAll(items: Iterable<SavingModel>?, callback: Repo.AsyncCallback?) {

    }

    fun updateUserSaving(list: List<SavingModel>) {

        // Existing records are cleared first so that records missing from the list do not remain.
        removeAll()

        val realm = Realm.getDefaultInstance()
        // The second lambda is the error callback, so the bus receives an event only on failure.
        realm.executeTransactionAsync(
                { realm1 -> realm1.copyToRealmOrUpdate(list) }
        ) { error ->
            mBus.post(SavingUpdateEvent(error))
        }

        realm.close()
    }

}
