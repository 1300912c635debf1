/*
 * Banner show and hide callbacks; both do nothing by default.
 */
package nl.dalrolor.loogman.ui.main

import nl.dalrolor.loogman.data.model.Banner

interface BannerView {
    fun updateBannerView(banner: Banner) {}
    fun hideBannerView() {}
}
