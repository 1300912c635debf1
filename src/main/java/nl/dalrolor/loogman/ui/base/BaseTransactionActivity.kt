/*
 * Base for detail screens with a collapsing toolbar. In onCreate it inflates the layout that the
 * subclass supplies, binds shared views by id and tracks whether the app bar is fully collapsed.
 * It also registers a launcher for a child transaction activity. That activity's result code is
 * turned into a call to onTransactionSuccess or onTransactionFail, which subclasses override.
 */
package nl.dalrolor.loogman.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.google.android.material.appbar.CollapsingToolbarLayout

import kotlin.math.abs

import nl.dalrolor.loogman.R

import timber.log.Timber

@StabilityInferred(parameters = 0)
abstract class BaseTransactionActivity : BaseToolbarActivity() {
    /**
     * Called in onCreate before any findViewById, so the layout must contain all the ids bound
     * there.
     */
    protected abstract fun getLayoutId(): Int
    /**
     * lateinit and assigned in onCreate; reading it earlier, for example in applyPalette, throws.
     */
    lateinit var collapsingToolbarLayout: CollapsingToolbarLayout
    lateinit var mButton: TextView
    @JvmField
    var mDescription: TextView? = null
    @JvmField
    var mSubTitle: TextView? = null
    @JvmField
    var mTitle: TextView? = null
    @JvmField
    var mImageView: ImageView? = null
    private var isBarCollapsed = false
    var mRoot: View? = null
    @JvmField
    var puntenGespart: TextView? = null

    /**
     * Needs collapsingToolbarLayout, so call it only after onCreate. It also resumes a postponed
     * enter transition.
     */
    fun applyPalette() {
        val statusBarScrimColor = ContextCompat.getColor(this, R.color.colorPrimary)
        val contentScrimColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        val collapsedTitleColor = ContextCompat.getColor(this, R.color.text_color_on_background)
        collapsingToolbarLayout.setContentScrimColor(contentScrimColor)
        collapsingToolbarLayout.setStatusBarScrimColor(statusBarScrimColor)
        collapsingToolbarLayout.setCollapsedTitleTextColor(collapsedTitleColor)
        supportStartPostponedEnterTransition()
    }

    /**
     * finishAfterTransition runs the shared-element return transition before super handles the
     * back press.
     */
    override fun onBackPressed() {
        finishAfterTransition()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initToolBar()
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar)
        mButton = findViewById(R.id.buyBtn)
        puntenGespart = findViewById(R.id.button_punten)
        mDescription = findViewById(R.id.text3)
        mSubTitle = findViewById(R.id.text2)
        mTitle = findViewById(R.id.text1)
        mImageView = findViewById(R.id.detail_imageView)
        mRoot = findViewById(R.id.root)
        collapsingToolbarLayout.setExpandedTitleColor(ContextCompat.getColor(this, android.R.color.transparent))
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.Text_Loogman_Title)
        val mAppBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        mAppBarLayout.addOnOffsetChangedListener(object : OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // With totalScrollRange 300, an offset of -300 marks the bar collapsed, and -150
                // does not.
                val maxScroll = appBarLayout.totalScrollRange
                // The bar counts as collapsed once it has scrolled its full range
                isBarCollapsed = maxScroll == abs(verticalOffset)
            }
        })
    }

    /**
     * Falls back to imageUrl when detailImageUrl is null or "". For example, ("", "a") returns "a"
     * and ("b", "a") returns "b".
     */
    fun getDetailImage(detailImageUrl: String?, imageUrl: String?): String? {
        return if (detailImageUrl == null || detailImageUrl.isEmpty()) {
            imageUrl
        } else {
            detailImageUrl
        }
    }

    /**
     * The text appearance is reapplied each time the title is set, so the toolbar keeps the app's
     * title style.
     */
    fun setTitle(title: String?) {
        getToolbar().title = title
        getToolbar().setTitleTextAppearance(this, R.style.Text_Loogman_Title)
    }

    /**
     * Registered as a property initializer, so it runs during construction, before the activity
     * starts. Only resultCode == TRANSACTION_SUCCESS (1) counts as success. RESULT_OK (-1),
     * RESULT_CANCELED (0) and TRANSACTION_FAIL (2) all call onTransactionFail.
     */
    val startTransactionActivity: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == TRANSACTION_SUCCESS) {
            Timber.d("transaction updated")
            onTransactionSuccess()
        } else {
            Timber.d("transaction NOT updated")
            onTransactionFail()
        }
    }

    /**
     * Both hooks are empty by default, so a subclass that does not override them ignores the
     * result.
     */
    protected open fun onTransactionSuccess() {}
    protected open fun onTransactionFail() {}

    companion object {
        /**
         * Mutable var: the launcher compares against its value at the time the result arrives.
         */
        @JvmField
        var TRANSACTION_SUCCESS: Int = 1
        var TRANSACTION_FAIL: Int = 2
        @JvmField
        var TRANSACTION_REQUEST_CODE: Int = 222
    }
}
