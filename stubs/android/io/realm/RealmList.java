// Stand-in for Realm's io.realm.RealmList (see Realm.java).
package io.realm;

import java.util.ArrayList;

/** A list field of a stored object (Gson fills it like any list). */
public class RealmList<E> extends ArrayList<E> {
}
