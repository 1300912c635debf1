/*
 * Query contract over a Realm that yields either a list wrapped in an RxJava Observable or one
 * result.
 */
package nl.dalrolor.loogman.data.repo;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.List;

public interface RealmSpecification<T> extends Spec {
    Observable<List<T>> toRealmResults(Realm realm);

    T toRealmResult(Realm realm);
}
