/*
 * Shows a LoogmanPayInfoFragment in its own screen. launch() stores the fragment args as a Bundle
 * under the ARGS extra, then starts the activity with a slide-up animation. onCreate reads that
 * Bundle back, rebuilds the args and puts a new fragment into info_container, tagged with its
 * class name.
 */
package nl.dalrolor.loogman.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.pay.DetailInfo
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragment
import nl.dalrolor.loogman.ui.main.info.LoogmanPayInfoFragmentArgs

/**
 * Hosts LoogmanPayInfoFragment with the args passed in the intent.
 */
@AndroidEntryPoint
class PayInfoActivity : Hilt_PayInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_info)

        // The extra must be present, as launch() ensures; starting this activity any other way
        // throws here.
        val bundle = intent.getBundleExtra(ARGS)!!
        val permitLicenseArgs = LoogmanPayInfoFragmentArgs.fromBundle(bundle)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.info_container, LoogmanPayInfoFragment.newInstance(permitLicenseArgs),
                LoogmanPayInfoFragment::class.java.name)

        transaction.commit()

    }

    companion object {
        const val ARGS = "args"

        /**
         * By default passes args built with a null DetailInfo.
         */
        fun launch(context: Activity,
                   args: LoogmanPayInfoFragmentArgs = LoogmanPayInfoFragmentArgs.Builder(null as DetailInfo?).build()) {
            val intent = Intent(context, PayInfoActivity::class.java)
            intent.putExtra(ARGS, args.toBundle())
            context.startActivity(intent)
            context.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }
}
