// Stand-in for Realm's io.realm.RealmObject (see Realm.java).
package io.realm;

import io.reactivex.Flowable;

/** Base class for stored objects. */
public abstract class RealmObject implements RealmModel {

    /** False once the object has been deleted from the store; objects never stored are valid. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !Realm.isDeleted(object);
    }

    /** The store answers at once, so an object from an asynchronous query is always loaded. */
    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }

    /** Emits the object, then again after every committed transaction, until cancelled. */
    public static <E extends RealmModel> Flowable<E> asFlowable(E object) {
        return Realm.changes(object, () -> object);
    }
}
