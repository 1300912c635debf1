/*
 * Hosts the terms screens in one fragment container. Started with no screen type, it shows
 * AcceptTermsFragment; started with a ScreenActionType, it picks the matching term from
 * termsRepo.termsResponse and shows it in TermsDetailFragment. When no response is held yet,
 * checkTerms first fetches terms and records pendingType. onStop clears that fetch and onStart
 * starts it again, so a fetch interrupted by stop is retried on return. If the fetch fails, the
 * activity finishes.
 */
package nl.dalrolor.loogman.ui.terms.v2

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.add
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.model.TermsData
import nl.dalrolor.loogman.data.model.TermsType
import nl.dalrolor.loogman.data.repo.terms.TermsRepo
import timber.log.Timber

@AndroidEntryPoint
class TermsActivity   : Hilt_TermsActivity() {

    @Inject
    lateinit var termsRepo: TermsRepo
    private val compositeDisposable = CompositeDisposable()
    /**
     * Non-null only while a fetch started by checkTerms has not reached either callback, since
     * both set it back to null.
     */
    private var pendingType: ScreenActionType? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_v2)
        // On recreation the fragment manager restores the previous fragment, so adding one here
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            // From API 33 the typed overload is used; older versions fall back to the untyped call
            // with a safe cast, which gives null for a missing or foreign extra.
            val type = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(SCREEN_TYPE, ScreenActionType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(SCREEN_TYPE) as? ScreenActionType
            }
            if (type != null)
                checkTerms(type)
            else
                supportFragmentManager.commit {
                    setReorderingAllowed(true)
                    add<AcceptTermsFragment>(R.id.fragment_container_view)
                }
        }
    }

    private fun checkTerms(type: ScreenActionType) {
        if (termsRepo.termsResponse == null) {
        pendingType = type
        compositeDisposable.add(
            termsRepo.getTerms().subscribe(
                { pendingType = null; showTerm(type) },
                { pendingType = null; finish() }
            )
        )}else{
            showTerm(type)
        }
    }

    private fun showTerm(type:ScreenActionType){
        // Maps the screen type to a terms type, e.g. PROMO_TERMS selects the first term whose type
        // is TermsType.PROMO.
        val data:TermsData? = when (type){
            ScreenActionType.INVOICE_PAYMENT_TERMS -> {
               // Yields null when the response holds no term of this type.
               termsRepo.termsResponse?.terms?.firstOrNull {  termsData -> termsData.type == TermsType.INVOICE }
            }
            ScreenActionType.GENERAL_TERMS -> {
                termsRepo.termsResponse?.terms?.firstOrNull {  termsData -> termsData.type == TermsType.GENERAL }
            }
            ScreenActionType.PRIVACY_TERMS -> {
                termsRepo.termsResponse?.terms?.firstOrNull {  termsData -> termsData.type == TermsType.PRIVACY }
            }
            ScreenActionType.PROMO_TERMS -> {
                termsRepo.termsResponse?.terms?.firstOrNull {  termsData -> termsData.type == TermsType.PROMO }
            } else -> {
                // Any other screen type only logs and returns, so no fragment is added.
                Timber.e("unsupported action")
                return
            }
        }
        // Passes the default showAcceptButton of false, so no back stack entry is added.
        showTermsDetails(data)
    }
    override fun onStart() {
        super.onStart()
        // The size check keeps a second fetch from starting while one is still held in the
        // container.
        pendingType?.let { if (compositeDisposable.size() == 0) checkTerms(it) }
    }

    /**
     * clear(), unlike dispose(), leaves the container usable for later adds. A fetch still running
     * at stop is cancelled and started again in onStart.
     */
    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Intent extra key for the ScreenActionType read in onCreate.
         */
        const val SCREEN_TYPE="TermsActivityB"
        const val TAG = "TermsActivity"

        fun launchTerms(context: Activity) {
            val starter = Intent(context, TermsActivity::class.java)
            context.startActivity(starter)
        }
        fun launchTerms(context: Activity, type:ScreenActionType) {
            val starter = Intent(context, TermsActivity::class.java)
            starter.putExtra(SCREEN_TYPE, type)
            context.startActivity(starter)
        }
    }

    fun showTermsDetails(termsData: TermsData?, showAcceptButton:Boolean? = false) {
        if (termsData != null) {
            // The detail fragment receives the term under "TermsData" and the button flag under
            // "TermsDataBTN".
            val bundle = bundleOf("TermsData" to termsData,"TermsDataBTN" to showAcceptButton)
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add<TermsDetailFragment>(R.id.fragment_container_view, args = bundle)
                // Only an explicit true adds a back stack entry, so Back then removes the detail
                // fragment instead of closing the activity; null and false skip it.
                if (showAcceptButton == true)addToBackStack("TermsDetailFragment")
            }
        }
    }
}
