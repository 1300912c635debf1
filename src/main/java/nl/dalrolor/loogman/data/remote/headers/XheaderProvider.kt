/*
 * Supplies header names mapped to their values as a read-only Map.
 */
package nl.dalrolor.loogman.data.remote.headers

interface XheaderProvider {
    fun provideHeaders(): Map<String, String>
}
