/*
 * Returns its receiver unchanged, so reading it on a when expression makes the compiler require
 * every branch.
 */
package nl.dalrolor.loogman.utils

val <T> T.exhaustive: T
    get() = this
