/*
 * Lets the savings presenter show or hide the pay banner.
 */
package nl.dalrolor.loogman.ui.main.saving.mvp

interface LoogmanPayBannerView {
    fun showLoogmanPayBanner()
    fun hideLoogmanPayBanner()
}
