/*
 * Declares one callback that a screen runs when a card edit is confirmed.
 */
package nl.dalrolor.loogman.ui.profile.card

interface CardEditCallback {
    fun onCardEdit()
}
