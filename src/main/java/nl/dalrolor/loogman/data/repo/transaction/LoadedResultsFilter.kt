package nl.dalrolor.loogman.data.repo.transaction

import io.realm.RealmResults

/**
 * Used by selectAll to drop results emitted before the async query finishes.
 */
internal object LoadedResultsFilter {
    // Passes only results whose async query has finished loading
    val isResultsLoaded = { results: RealmResults<*> -> results.isLoaded }
}
