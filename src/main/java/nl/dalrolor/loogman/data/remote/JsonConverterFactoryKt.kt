package nl.dalrolor.loogman.data.remote

/**
 * Media type string for JSON bodies.
 */
private const val CONTENT_TYPE_JSON = "application/json"
