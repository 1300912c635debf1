/*
 * Keeps the saved savings (SparenModel rows in the default Realm) in step with the API and exposes
 * them as SparenItem lists. Every read opens its own Realm: stream methods keep it open while the
 * live results emit and close it in doFinally, while blocking lookups close it right after
 * mapping. syncAllSaving fetches from ApiService and hands each response to updateAll, which
 * replaces the stored rows in one transaction and then posts a SavingUpdateEvent on the EventBus.
 */
package nl.dalrolor.loogman.data.repo.saving;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.dalrolor.loogman.data.event.syncEvents.SavingUpdateEvent;
import nl.dalrolor.loogman.data.model.SparenItem;
import nl.dalrolor.loogman.data.model.SparenModel;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.repo.Repo;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class SparenRepo implements Repo<SparenItem, SparenModel> {

    private final ApiService mApiService;
    private final EventBus mBus;

    @Inject
    public SparenRepo(ApiService mApiService, EventBus mBus){
        this.mApiService = mApiService;
        this.mBus = mBus;
    }

    /**
     * Copies the fields into a new SparenItem, so the result holds plain values and stays readable
     * after its Realm is closed; null input (no matching row) gives null.
     */
    private SparenItem mapToSparenItem(SparenModel sparenModel) {
        if (sparenModel == null) return null;

        return  new SparenItem(sparenModel.getId(),
                sparenModel.getSavingId(),
                sparenModel.getPoints(),
                sparenModel.getTitle(),
                sparenModel.getSubTitle(),
                sparenModel.isUserSaving(),
                sparenModel.getUserId(),
                sparenModel.getDescription(),
                sparenModel.getImage(),
                sparenModel.isAskForAddress());
    }

    public Observable<List<SparenItem>> getAllSaving() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<SparenModel> queryAll = realm.where(SparenModel.class);

        // findAllAsync first emits an unloaded result, which the isLoaded filter drops; after
        // that, each change to the table emits the full list again, remapped.
        return queryAll.findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults::isLoaded)
                .doOnError(error -> Timber.e(error.toString()))
                .flatMap(this::mapItems)
                .doFinally(() -> {
                    // The Realm must stay open for the whole subscription because the live results
                    // depend on it; the check skips close when the instance is already closed.
                    if (!realm.isClosed())
                        realm.close();
                });
    }

    public Observable<List<SparenItem>> getAllUserSavings() {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<SparenModel> queryAll = realm.where(SparenModel.class);

        return queryAll.findAllAsync()
                .asFlowable()
                .toObservable()
                .filter(RealmResults::isLoaded)
                .flatMap(sparenModels -> {
                    // Only rows with isUserSaving true are kept; for example, three stored savings
                    // of which one is a user saving emit a one-item list, and none at all emits an
                    // empty list.
                    List<SparenItem> filterdSaving = new ArrayList<>();
                    for (SparenModel sparenModel : sparenModels) {
                        if (sparenModel.isUserSaving())
                            filterdSaving.add(mapToSparenItem(sparenModel));
                    }
                    return Observable.just(filterdSaving);
                })
                .doFinally(() -> {
                    if (!realm.isClosed())
                        realm.close();
                });
    }

    @Override
    public Observable<List<SparenItem>> mapItems(RealmResults<SparenModel> items) {
        Timber.d("Sparen size : '%s'", items.size());
        List<SparenModel> list = new ArrayList<>();

        // A subList over the full range copies every row into a plain list before mapping.
        list.addAll(items.subList(0, items.size()));

        List<SparenItem> sparenList = new ArrayList<>();
        for (SparenModel item : list) {
            sparenList.add(mapToSparenItem(item));
        }
        return Observable.just(sparenList);
    }

    @Override
    public SparenItem queryById(long id) {
        Realm realm = Realm.getDefaultInstance();
        // findFirst gives null when no row has this id, so the method then returns null.
        SparenItem item = mapToSparenItem(realm.where(SparenModel.class)
                .equalTo("id", id).findFirst());
        // The item is mapped before the close, because managed objects cannot be read from a
        // closed Realm.
        realm.close();
        return item;
    }

    /**
     * findFirstAsync returns at once with an object that may not be loaded yet; it is emitted once
     * loaded and again after each change, and the Realm is closed when the stream ends.
     */
    public Observable<SparenModel> queryByIdAsync(long id) {
        Realm realm = Realm.getDefaultInstance();
        return RealmObject.asFlowable(realm.where(SparenModel.class)
                .equalTo("id", id).findFirstAsync())
                .toObservable()
                .filter(RealmObject::isLoaded)
                .doFinally(() -> {
                    if (!realm.isClosed())
                        realm.close();
                });
    }

    public SparenItem queryBySavingId(long savingId) {
        Realm realm = Realm.getDefaultInstance();
        SparenItem item = mapToSparenItem(realm.where(SparenModel.class)
                .equalTo("savingId", savingId).findFirst());
        realm.close();
        return item;
    }

    @Override
    public void remove(SparenModel sparenModel) {

    }

    @Override
    public void removeAll() {
        Realm realm = Realm.getDefaultInstance();
        // Deletes every SparenModel row in a synchronous transaction on the calling thread.
        realm.executeTransaction(realm1 -> realm1.where(SparenModel.class).findAll().deleteAllFromRealm());
        realm.close();
    }

    @Override
    public void removeById(long id) {

    }

    @Override
    public Observable<List<SparenItem>> selectAll() {
        return getAllSaving();
    }


    public Observable<List<SparenModel>> syncAllSaving() {
        // Local rows are kept until a response arrives; updateAll then replaces them in one
        // transaction.
        return mApiService.getSaving()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError((error) -> Timber.e("syncAllSaving '%s'",error.toString()))
                .doOnNext(sparenModels -> {
                    // The request runs on the io scheduler, but observeOn comes before this step,
                    // so updateAll and its synchronous transaction run on the main thread.
                    updateAll(sparenModels);
                });
    }

    @Override
    public void update(SparenModel entity) {

    }

    public void updateAll(Iterable<SparenModel> sparenItems) {
        Realm realm = Realm.getDefaultInstance();

        realm.executeTransaction(realm1 -> {
            // Delete and copy share one transaction, so rows missing from the response disappear,
            // and an error rolls back both steps and leaves the old rows.
            realm1.where(SparenModel.class).findAll().deleteAllFromRealm();
            realm1.copyToRealmOrUpdate(sparenItems);
        });

        realm.close();

        // Posted only after the transaction has committed and the Realm is closed.
        mBus.post(new SavingUpdateEvent(true));
    }

    @Override
    public void updateAll(Iterable<SparenModel> entities, AsyncCallback callback) {

    }

    public void updateUserSaving(List<SparenModel> sparenItems) {
        // removeAll commits synchronously before the asynchronous copy starts, so the table is
        // empty until that copy finishes.
        removeAll();
        Realm realm = Realm.getDefaultInstance();

        // On success the event carries true, and on failure it carries the error.
        realm.executeTransactionAsync(realm1 -> realm1.copyToRealmOrUpdate(sparenItems),() -> {
                    mBus.post(new SavingUpdateEvent(true));
        }, (error) -> {
                    mBus.post(new SavingUpdateEvent(error));
        });

        realm.close();
    }
}
