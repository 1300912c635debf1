// Stand-in for Realm's io.realm.RealmResults (see Realm.java).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

/** The objects a query found. */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final List<E> objects;

    RealmResults(RealmQuery<E> query, List<E> objects) {
        this.query = query;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean isLoaded() {
        return true;
    }

    /** Deletes these objects from the store; true when there were any. */
    public boolean deleteAllFromRealm() {
        boolean any = !objects.isEmpty();
        Realm.delete(new ArrayList<>(objects));
        objects.clear();
        return any;
    }

    /** Emits these results, then the query's new results after every committed transaction, until cancelled. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Realm.changes(this, query::findAll);
    }
}
