/*
 * Loads the stored transaction items into a LiveData state for the history screen. It also listens
 * on the EventBus for transaction update events. load only reads stored items, while reload first
 * syncs and then reads. Both pass their results through setUiState, which drops nulls and chooses
 * Empty or Loaded. Failures set errorPopupData to a retry popup instead of changing the state. The
 * bus registration and the Rx subscriptions made from init onward are undone in onCleared.
 */
package nl.dalrolor.loogman.ui.history

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.dalrolor.loogman.data.event.syncEvents.TransactionUpdateEvent
import nl.dalrolor.loogman.data.model.Transaction
import nl.dalrolor.loogman.data.model.TransactionItem
import nl.dalrolor.loogman.data.model.WasAppPopupData
import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo
import nl.dalrolor.loogman.ui.views.compose.EmptyStateData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@HiltViewModel
class HistoryViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val eventBus: EventBus,
    private val transactionRepo: TransactionRepo,
) : ViewModel() {

    /**
     * Stays Loading until the first result arrives.
     */
    private val _uiState: MutableLiveData<State> =
        MutableLiveData(State.Loading)
    val uiState: MutableLiveData<State> get() = _uiState

    /**
     * Null until a load or reload fails.
     */
    val errorPopupData = MutableLiveData<WasAppPopupData?>(null)

    private val compositeDisposable = CompositeDisposable()

    init {
        eventBus.register(this)
        load()
    }

    private fun setUiState(items: List<TransactionItem?>) {
        // Example: [a, null] gives Loaded([a]), and [null] or [] gives Empty.
        val filter = items.filterNotNull()
        if (filter.isEmpty()) {
            // setValue must run on the main thread, which observeOn(mainThread) ensures for both
            // callers.
            _uiState.setValue(
                State.Empty(
                    EmptyStateData.historyEmptyData(context)
                )
            )
        } else {
            _uiState.setValue(State.Loaded(filter))
        }
    }

    fun load() {
        // Each call adds another subscription, and all of them are kept until onCleared.
        compositeDisposable.add(
            transactionRepo.selectAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { items: List<TransactionItem?> -> setUiState(items) },
                    { throwable ->
                        errorPopupData.value = WasAppPopupData.retryPopUpData(context)
                    })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing first stops pending results from updating LiveData after the ViewModel is
        // cleared.
        compositeDisposable.clear()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionUpdated(event: TransactionUpdateEvent) {
        // On success only the stored items are reread; on failure a full sync is tried again.
        if (event.isSuccess) load() else reload()
    }

    fun reload() {
        compositeDisposable.add(
            transactionRepo.syncTransactions()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { transactions: List<Transaction> ->
                    transactionRepo.selectAll()
                }
                .subscribe(
                    { items: List<TransactionItem?> -> setUiState(items) },
                    { throwable ->
                        Timber.e(throwable)
                        // Errors from either the sync or the reread land here.
                        errorPopupData.value = WasAppPopupData.retryPopUpData(context)
                    })
        )
    }

}
