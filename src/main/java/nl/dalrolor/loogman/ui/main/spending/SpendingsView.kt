/*
 * Declares the spending screen's view contract: list updates typed to WasactiesItem, banner
 * behaviour, an empty-results callback, and top-bar updates that do nothing by default.
 */
package nl.dalrolor.loogman.ui.main.spending

import androidx.annotation.StringRes
import nl.dalrolor.loogman.data.model.WasactiesItem
import nl.dalrolor.loogman.ui.main.BannerView
import nl.dalrolor.loogman.ui.main.saving.mvp.SparenView

interface SpendingsView : SparenView<WasactiesItem>, BannerView {

    fun onEmptyResults()

    override fun updateList(list: List<WasactiesItem>)

    override fun updateTopBarLoginUser(@StringRes loginTxt: Int) {

    }

    override fun updateTopBarPoints(points: String) {

    }
}
