// Stand-in for Realm's io.realm.RealmQuery (see Realm.java).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A query over the stored objects of one class: the equalTo conditions must all hold. */
public class RealmQuery<E> {

    private final Class<E> clazz;
    private final Map<Field, Object> conditions = new LinkedHashMap<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        conditions.put(Realm.field(clazz, fieldName), value);
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (Object object : Realm.objectsOf(clazz)) {
            boolean matches = true;
            for (Map.Entry<Field, Object> condition : conditions.entrySet()) {
                matches &= Realm.valueEquals(Realm.read(object, condition.getKey()), condition.getValue());
            }
            if (matches) found.add(clazz.cast(object));
        }
        return new RealmResults<>(this, found);
    }

    /** The store answers at once, so the asynchronous form returns loaded results. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public E findFirstAsync() {
        return findFirst();
    }
}
