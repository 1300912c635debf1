/*
 * Lets a presenter show or hide a screen's login prompt.
 */
package nl.dalrolor.loogman.ui.main.status

interface LoginView {
    fun showLoginView()

    fun hideLoginView()
}
