/*
 * Shows the transaction history as a list, or a Compose empty view when there is nothing to list.
 * Both views are driven by the view model's uiState LiveData. The observer in onCreate sets which
 * view is visible. The empty view also reads uiState, as a flow, to decide what to draw. A second
 * observer shows an error dialog whose retry action asks the view model to reload.
 */
package nl.dalrolor.loogman.ui.history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.dalrolor.loogman.R
import nl.dalrolor.loogman.data.model.ScreenActionType
import nl.dalrolor.loogman.databinding.ActivityHistoryBinding
import nl.dalrolor.loogman.ui.dialog.compose.WasAppDialogFragmentV2
import nl.dalrolor.loogman.ui.main.MainTabActivity
import nl.dalrolor.loogman.ui.theme.WasAppTheme
import nl.dalrolor.loogman.ui.views.compose.EmptyItemsView
import nl.dalrolor.loogman.utils.ext.makeGone
import nl.dalrolor.loogman.utils.ext.makeVisible

@AndroidEntryPoint
class HistoryActivity : Hilt_HistoryActivity() {

    lateinit var binding: ActivityHistoryBinding

    @Inject
    lateinit var mAdapter: HistoryRecyclerViewAdapter

    private val historyViewModel: HistoryViewModel by viewModels()

    companion object {
        fun navigateToHistory(context: Activity) {
            context.startActivity(Intent(context, HistoryActivity::class.java))
        }
    }

    private fun initViews() {
        with(binding){
            historyRecyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@HistoryActivity)
                adapter = mAdapter
            }
            // This content draws something only in the Empty state and renders nothing for Loading
            // or Loaded. Whether the view is visible at all is decided by the uiState observer in
            // onCreate.
            emptyView.setContent {
                WasAppTheme {
                    // Collected as lifecycle-aware state with State.Loading as the start value, so
                    // nothing is drawn until the view model emits an Empty state.
                    val state by historyViewModel.uiState.asFlow().collectAsStateWithLifecycle(State.Loading)

                    when (val currentState = state) {
                        is State.Empty -> {
                            EmptyItemsView(emptyStateData = currentState.emptyStateData) {
                                // Tapping the empty-state action returns RESULT_OK to the caller
                                // and closes this screen.
                                setResult(RESULT_OK)
                                finish()
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    fun initToolBar() {
        with(binding.toolbar) {
            setSupportActionBar(this)
            setTitle(R.string.history)
            setTitleTextColor(ContextCompat.getColor(this@HistoryActivity, R.color.text_color_on_background))

            setNavigationOnClickListener {
                // The navigation icon opens the main tab screen instead of calling finish on this
                // activity.
                MainTabActivity.navigateToMainTab(this@HistoryActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initToolBar and initViews run, since both read this
        // lateinit property and would throw if it were not set.
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        initViews()

        // Any state other than Loaded, such as Loading or Empty, hides the list and shows the
        // empty view.
        historyViewModel.uiState.observe(this) { state ->
            when (state) {
                is State.Loaded -> {
                    binding.emptyView.makeGone()
                    binding.historyRecyclerView.makeVisible()
                    mAdapter.setItems(state.transactions)
                }

                else -> {
                    binding.emptyView.makeVisible()
                    binding.historyRecyclerView.makeGone()
                }
            }
        }

        historyViewModel.errorPopupData.observe(this) {
            // A null value is ignored, so clearing the error data opens no dialog.
            it?.let {
                WasAppDialogFragmentV2.newInstance(it) { actionType ->
                    when (actionType) {
                        // Only RETRY triggers a reload; every other action type is ignored here.
                        ScreenActionType.RETRY -> {
                            historyViewModel.reload()
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }.show(supportFragmentManager, "wasAppDialog")
            }
        }
    }
}
