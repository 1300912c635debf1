// Stand-in for Realm's io.realm.RealmModel (see Realm.java).
package io.realm;

/** Implemented by the classes whose objects the store holds. */
public interface RealmModel {
}
