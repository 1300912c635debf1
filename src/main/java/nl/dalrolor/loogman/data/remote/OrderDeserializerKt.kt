package nl.dalrolor.loogman.data.remote

/**
 * Values of the "type" field of an order response.
 */
const val REDIRECT = "redirect"

const val USER = "user"
