/*
 * Puts the payment user details screen's settings (toolbar, title, layout, back icon, toolbar id)
 * onto a FragmentConfig, called directly or through instance.
 */
package nl.dalrolor.loogman.ui.payments.userDetails

import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.ui.base.BaseFragment

// Toolbar and layout setup for the payment user details screen.
internal object PaymentUserDetailsConfigurer {
    fun configure(config: BaseFragment.FragmentConfig) {
        config.setToolBarVisible(true)
        config.setTitle(R.string.invoice_payment)
        config.setLayout(R.layout.fragment_payment_user_details)
        config.setHomeIcon(R.drawable.ic_arrow_back)
        config.setToolbarId(R.id.payments_details_toolbar)
    }

    /**
     * Function value that only delegates to configure, so the same setup can be passed anywhere a
     * configuration callback is expected.
     */
    val instance: (BaseFragment.FragmentConfig) -> Unit = { config ->
        configure(config)
    }
}
