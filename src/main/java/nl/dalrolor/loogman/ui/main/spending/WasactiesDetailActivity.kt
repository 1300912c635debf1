/*
 * Shows one spending option, found by the id in the launching intent, with its texts, image and a
 * pager of voucher codes, and lets the user redeem it for points or share it. The item is loaded
 * from the repo once, on first use, and every later method reads that same object. onCreate wires
 * listeners and raises screen brightness; onStart fills the views and starts screenshot detection,
 * and onStop undoes the pager callback and detection. A detected screenshot reports the option id
 * to the server. A result from the share dialog may open a system share sheet, and the activity
 * then finishes.
 */
package nl.dalrolor.loogman.ui.main.spending

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.WasactiesItem
import nl.dalrolor.loogman.data.repo.spending.WasactiesRepo
import nl.dalrolor.loogman.data.repo.user.UserRepo
import nl.dalrolor.loogman.databinding.ActivityDetailBinding
import nl.dalrolor.loogman.ui.dialog.WasAppDialogFragment
import nl.dalrolor.loogman.ui.main.spending.share.ShareDialogFragment
import nl.dalrolor.loogman.ui.main.transaction.TransactionSavingActivity
import nl.dalrolor.loogman.utils.FragmentResult
import nl.dalrolor.loogman.utils.ScreenshotDetectionDelegate
import nl.dalrolor.loogman.utils.getResult
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class WasactiesDetailActivity : Hilt_WasactiesDetailActivity(),
    ScreenshotDetectionDelegate.ScreenshotDetectionListener {

    // view binding
    private lateinit var binding: ActivityDetailBinding

    @Inject
    lateinit var mEventBus: EventBus

    // Picasso Instance
    @Inject
    lateinit var mPicasso: Picasso


    @Inject
    lateinit var mSavingRepo: WasactiesRepo

    // User Repo
    @JvmField
    @Inject
    var mUserRepo: UserRepo? = null
    /**
     * Position of the voucher page now shown. The page callback updates it, and it starts at 0 to
     * match the pager's first page.
     */
    var spendingOptionIdIndex = 0

    /**
     * The activity is both context and listener, so screenshot callbacks land here only between
     * startScreenshotDetection in onStart and stopScreenshotDetection in onStop.
     */
    private val screenshotDetectionDelegate = ScreenshotDetectionDelegate(this, this)
    lateinit var root: View

    // item looked up in the repo by the id passed in the intent
    private val wasactiesItem: WasactiesItem.ListItem? by lazy {
        // A missing extra gives -1. Because the value is lazy, later onStart calls reuse this
        // first result.
        val item = mSavingRepo.queryById(intent.getLongExtra(ID, -1))
        // The safe cast gives null for any other item kind, which is why every reader uses ?. and
        // shows nothing for it.
        item as? WasactiesItem.ListItem
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            spendingOptionIdIndex = position
        }

    }

    override fun getLayoutId(): Int =
        R.layout.activity_detail

    override fun onStart() {
        super.onStart()
        screenshotDetectionDelegate.startScreenshotDetection()
        processBundle(intent)
    }

    override fun onStop() {
        super.onStop()
        // Undoes the registration made in processBundle during onStart, so repeated start/stop
        // cycles don't stack callbacks.
        binding.detailVoucherList?.unregisterOnPageChangeCallback(onPageChangeCallback)
        screenshotDetectionDelegate.stopScreenshotDetection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind wraps views already in the content view under the root id; it does not inflate new
        // ones.
        binding = ActivityDetailBinding.bind(findViewById(R.id.root))
        toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.detailVoucherList?.visibility = View.VISIBLE
        binding.detailVoucherList?.setNestedScrollingEnabled(false)
        binding.buttonPunktenLay.setOnClickListener { onPointsClicked() }
        setScreenBrightnessToMax()

        // The "share" key is the channel the share dialog answers on. With this activity as
        // lifecycle owner, results are delivered only while it is at least started.
        supportFragmentManager.setFragmentResultListener("share", this) { _, bundle ->
            processResult(bundle)
        }
    }

    /**
     * Sends the option id, narrowed from Long to Int. Nothing is sent when the item is null. The
     * subscription goes into mDisposable and only logs success or failure.
     */
    private fun notifyServer() {
        val id = wasactiesItem?.id
        id?.let { spendingoption ->
            mDisposable.add(
                mSavingRepo.notifyServer(
                    spendingoption.toInt()
                ).subscribe({
                    Timber.d("screen capture notified")
                }, { error ->
                    Timber.e(error, "screen capture notification failed")
                }))
        }
    }

    private fun onPointsClicked() {
        // The user's balance is compared with the item's points text read as an Int. For example,
        // 150 against "100" launches the transaction screen, while 80 against "100" shows the
        // not-enough-points dialog.
        val points = mUserRepo!!.getUser().points!!
        val requiredPoints = wasactiesItem?.points!!.toInt()
        if (points >= requiredPoints) {
            val intent = Intent(this, TransactionSavingActivity::class.java)
            intent.putExtra("saving_option_id", wasactiesItem?.id )
            startTransactionActivity.launch(intent)
        } else {
            val dialog = WasAppDialogFragment.newInstance(
                this,
                R.string.Dialog_Not_enough_points_Title,
                R.string.Dialog_Not_enough_points_Subtitle
            )
            dialog.show(supportFragmentManager, null)
        }
    }

    private fun processBundle(intent: Intent?) {
        if (intent == null) return
        // Apart from this null check, every value below comes from the lazy item, not from the
        // intent.
        title = wasactiesItem?.title

        mButton.text = wasactiesItem?.points
        mTitle?.text = wasactiesItem?.title
        mSubTitle?.text = wasactiesItem?.subTitle
        // Null and empty subtitles both count as empty, so the view is hidden rather than left
        // blank.
        mSubTitle?.visibility = if (TextUtils.isEmpty(wasactiesItem?.subTitle)) View.GONE else View.VISIBLE
        mDescription?.text = wasactiesItem?.description
        mDescription?.visibility = if (TextUtils.isEmpty(wasactiesItem?.description)) View.GONE else View.VISIBLE
        binding.banner?.text = wasactiesItem?.typeText
        val typeText = wasactiesItem?.typeText
        binding.banner?.visibility = if (typeText != null && typeText.isNotEmpty()) View.VISIBLE else View.GONE
        val imageLocation = wasactiesItem?.detailImage
        // Both the detail image and the plain image are passed to getDetailImage, and its result
        // is what Picasso loads.
        mPicasso.load(getDetailImage(imageLocation, wasactiesItem?.image))
            .into(mImageView)
        applyPalette()

        // show the vouchers in the pager when there are any
        val vouchers = wasactiesItem?.vouchers
        // Comparing with true treats a null list the same as an empty one, so both take the else
        // branch and hide the pager.
        if (vouchers?.isNotEmpty() == true) {
            binding.detailVoucherList?.adapter = QrAdapter(vouchers, this)
            binding.detailIndicator?.visibility =
                if (wasactiesItem?.isMultipleVouchers == true) View.VISIBLE else View.GONE
            binding.detailVoucherList?.let { binding.detailIndicator?.setViewPager(it) }
            // This runs on every onStart and is removed in onStop.
            binding.detailVoucherList?.registerOnPageChangeCallback(onPageChangeCallback)
        } else {
            binding.detailIndicator?.visibility = View.GONE
            binding.detailVoucherList?.visibility = View.GONE
        }
    }

    override fun setToolbarTitle() {
        title = wasactiesItem?.title
    }

    override fun onTransactionSuccess() {
        mRoot?.let {
            Snackbar.make(it, R.string.transaction_ok, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onTransactionFail() {}

    companion object {
        /**
         * Key written by navigateBySpending and read by the lazy item lookup.
         */
        const val ID = "id"

        @JvmStatic
        fun navigateBySpending(context:Context, optionId : Long) {
            val intent = Intent(context, WasactiesDetailActivity::class.java)
            intent.putExtra(ID, optionId)
            Timber.d("spending option id $optionId")
            context.startActivity(intent)
        }
    }

    override fun onScreenCaptured(path: String) {
        notifyServer()
    }

    /**
     * Screenshots seen without the needed permission are reported the same way. The captured path
     * is not used in either case.
     */
    override fun onScreenCapturedWithDeniedPermission() {
        notifyServer()
    }


    private fun setScreenBrightnessToMax() {
        val win = window
        // Keeps the screen on and forces full brightness, for this window only.
        win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val winParams = win.attributes
        winParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        win.attributes = winParams
    }

    private fun shareVoucher() {
        wasactiesItem?.let {
            val spendingOptionId = it.id
            val fragment = ShareDialogFragment.newInstance(spendingOptionId = spendingOptionId)
            fragment.show(supportFragmentManager, "ShareVoucherDialog")
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        wasactiesItem?.let {
            val isShareable = it.isShareable
            // Hides the share action for non-shareable items. While the item is still null, the
            // action keeps the visibility set in menu_share.
            menu?.findItem(R.id.action_share)?.isVisible = isShareable
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Share is handled here, but the method still returns the result of super, so other
        // handlers can see the item too.
        if (item.itemId == R.id.action_share) shareVoucher()
        return super.onOptionsItemSelected(item)
    }

    private fun processResult(result: Bundle) {
        // Only an OK result builds a plain-text send intent from the "wasData" string and opens a
        // chooser with no title.
        if (result.getResult() == FragmentResult.OK) {
            val stringData:String? = result.getString("wasData")
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, stringData)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
        // Runs for every result, so the detail screen closes once the share dialog answers,
        // whether or not anything was shared.
        finish()
    }

}
