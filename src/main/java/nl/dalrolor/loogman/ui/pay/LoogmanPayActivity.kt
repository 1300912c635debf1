/*
 * Hosts the payment flow in a navigation-host fragment under a toolbar with an up button, and
 * shows a step indicator driven by the model's step LiveData. Back presses and the toolbar home
 * button both go through onBackPressed, which lets the default back handling run first and then
 * moves the model one step back. If the activity is started through orderCompletedIntent, the
 * order data marks the order as completed in the model and navigates straight to the
 * order-complete destination.
 */
package nl.dalrolor.loogman.ui.pay

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.Consts
import nl.dalrolor.loogman.PaymentNavGraphDirections
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.pay.OrderScreenData
import nl.dalrolor.loogman.databinding.ActivityPayBinding

@AndroidEntryPoint
class LoogmanPayActivity : Hilt_LoogmanPayActivity() {

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val viewModel: LoogmanPayModel by viewModels()
    lateinit var binding : ActivityPayBinding

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs on every back press, including the one that closes the activity.
        viewModel.previousStep()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the layout has no NavHostFragment under this id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // An intent carrying order data opens directly on the order-complete screen
        if (intent.hasExtra(Consts.INTENT_ORDER_SCREEN_DATA)) {
            // API 33 and above use the typed getter; older versions use the deprecated getter with
            // a safe cast; in both cases !! throws if the extra is absent or of another type.
            val orderScreenData: OrderScreenData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(Consts.INTENT_ORDER_SCREEN_DATA, OrderScreenData::class.java)!!

            } else {
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra<Parcelable>(Consts.INTENT_ORDER_SCREEN_DATA) as? OrderScreenData)!!

            }
            // The model is flagged before navigation, so the order-complete screen starts with the
            // completed state already set.
            viewModel.orderCompleted(true)

            val orderCompleteAction =
                PaymentNavGraphDirections.actionToOrderComplete(orderScreenData)
            navController.navigate(orderCompleteAction)
        }

        // Bound to this activity's lifecycle; a null step throws at the !! inside the observer.
        viewModel.stepLiveData.observe(this) { step ->
            binding.stepIndicator.setProgressToStep(step!!)
        }
    }

    companion object {
        fun getPayActivityIntent(activity: AppCompatActivity) : Intent {
            // With no extra, the flow opens at the navigation graph's start destination.
            return Intent(activity, LoogmanPayActivity::class.java)
        }

        fun orderCompletedIntent(activity: AppCompatActivity, orderScreenData: OrderScreenData) : Intent {
            return getPayActivityIntent(activity).apply {
                putExtra(Consts.INTENT_ORDER_SCREEN_DATA, orderScreenData)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routing up through onBackPressed makes it behave exactly like back, including
                // the step decrement.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
