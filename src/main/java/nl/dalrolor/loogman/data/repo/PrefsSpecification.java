/*
 * Query contract that reads either a list of results or a single result of type T from
 * AppPreferences.
 */
package nl.dalrolor.loogman.data.repo;

import java.util.List;

import nl.dalrolor.loogman.data.AppPreferences;

public interface PrefsSpecification<T> extends Spec {
    List<T> toResults(AppPreferences prefs);

    T toResult(AppPreferences prefs);
}
