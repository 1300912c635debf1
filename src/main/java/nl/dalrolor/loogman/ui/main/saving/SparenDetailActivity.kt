/*
 * Shows one saving item, found by the id extra, and lets the user start a points transaction for
 * it. In onCreate, processBundle looks the item up in mSavingsRepo, stores it in savingItem and
 * fills the header views. onCreate then wires the toolbar and the buy button. The click handler
 * and setToolbarTitle both read savingItem. On a click, onPuntenClicked compares the user's points
 * with the item's cost, then either shows a not-enough-points dialog or launches
 * TransactionSavingActivity.
 */
package nl.dalrolor.loogman.ui.main.saving

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.SavingItem
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2
import nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity
import timber.log.Timber

@AndroidEntryPoint
open class SparenDetailActivity : Hilt_SparenDetailActivity() {
    /**
     * Stays null when the intent has no matching id, and code below checks it before use.
     */
    var savingItem: SavingItem? = null

    @Inject
    lateinit var mPicasso: Picasso

    @Inject
    lateinit var mUserRepo: UserRepo

    private fun processBundle(bundle: Intent?) {
        if (null != bundle) {
            // Missing extras give -1. The same number is tried with queryBySavingId first and
            // queryById second, so it can match either key.
            val id = bundle.getLongExtra(ID, -1L)
            savingItem = mSavingsRepo.queryBySavingId(id)
            if (null == savingItem) {
                savingItem = mSavingsRepo.queryById(id)
            }
            // When nothing matches, the views keep their layout defaults and no image is loaded.
            if (null != savingItem) {
                title = savingItem!!.title
                puntenGespart!!.text = String.format(getString(R.string.punten_dynamic), savingItem!!.points)
                mSubTitle!!.text = savingItem!!.subTitle
                // TextUtils.isEmpty treats null and "" alike, so a missing subtitle or description
                // hides its view instead of leaving a blank row.
                mSubTitle!!.visibility = if (TextUtils.isEmpty(savingItem!!.subTitle)) View.GONE else View.VISIBLE
                mDescription!!.visibility =
                    if (TextUtils.isEmpty(savingItem!!.description)) View.GONE else View.VISIBLE
                mTitle!!.text = savingItem!!.title
                mDescription!!.text = savingItem!!.description
                applyPalette()
                mPicasso.load(getDetailImage(savingItem!!.detailImage, savingItem!!.image)).into(mImageView)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processBundle(intent)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // The points button row is made visible here and wired to onPuntenClicked.
        findViewById<View>(R.id.button_punkten_lay).visibility = View.VISIBLE
        findViewById<View>(R.id.buyBtn).setOnClickListener { onPuntenClicked() }
    }

    /**
     * Returns false, so no menu item is consumed by this screen.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    fun onPuntenClicked() {
        // Continues when there is no item or the item has points; an item with null points makes
        // the click do nothing.
        if (null == savingItem || null != savingItem!!.points) {
            // The dialog appears only when the cost is nonzero and above the user's balance. For
            // example, a balance of 50 and a cost of 120 shows it, while a cost of 0 always
            // proceeds.
            if (null != savingItem && mUserRepo.getUser().points!! < savingItem!!.points!!.toInt() && savingItem!!.points!!.toInt() != 0) {
                // Prefers the item's own insufficient-points text and falls back to the generic
                // string.
                val message = savingItem?.inSufficientPointsText ?: getString(R.string.Dialog_Not_enough_points_Subtitle)
                WasAppDialogFragmentV2.newInstance(
                    getString(R.string.Dialog_Not_enough_points_Title),
                    message,
                    getString(R.string.sluiten),
                    ScreenActionType.CLOSE,
                    null
                ).show(supportFragmentManager, "wasAppDialog")
            } else {
                if (null != savingItem) {
                    startTransactionActivity.launch(TransactionSavingActivity.transactionActivityIntent(this, savingItem!!))
                } else {
                    // Only reached when savingItem is null, so the screen logs and closes itself.
                    Timber.e("sparenModel invalid")
                    finish()
                }
            }
        }
    }

    override fun setToolbarTitle() {
        if (null != savingItem) {
            // Leaves the toolbar title unchanged when no item was loaded.
            toolbar.title = savingItem!!.title
        }
    }

    companion object {
        const val ID = "id"
        const val SAVING = "saving"
        const val SAVING_ID = "sid"
        /**
         * Stores the same id under both ID and SAVING_ID and sets SAVING to true, but
         * processBundle reads only ID.
         */
        fun navigateBySavingId(context: Context, id: Long) {
            val intent = Intent(context, SparenDetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(SAVING_ID, id)
            intent.putExtra(SAVING, true)
            context.startActivity(intent)
        }
    }
}
