// Stand-in for Realm's io.realm.RealmObject (see Realm.java).
package io.realm;

/** Base class for stored objects. */
public abstract class RealmObject implements RealmModel {

    /** False once the object has been deleted from the store; objects never stored are valid. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !Realm.isDeleted(object);
    }
}
