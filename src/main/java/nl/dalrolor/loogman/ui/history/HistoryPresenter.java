/*
 * Presents the transaction history and the user's point total to a HistoryView. The constructor
 * subscribes the repository's selectAll stream into a BehaviorSubject, so the latest list is
 * cached independently of any view. setView or a successful TransactionUpdateEvent (re)subscribes
 * a view to that cache on the main thread. Each new subscription first disposes the previous one,
 * so only one view subscription is alive at a time. attachView registers on the EventBus and
 * detachView unregisters, so update events only arrive between those two calls.
 */
package nl.dalrolor.loogman.ui.history;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import nl.dalrolor.loogman.data.event.syncEvents.TransactionUpdateEvent;
import nl.dalrolor.loogman.data.model.TransactionItem;
import nl.dalrolor.loogman.data.repo.transaction.TransactionRepo;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.injection.scope.NonConfigurationScope;
import nl.dalrolor.loogman.ui.base.BasePresenter;
import nl.dalrolor.loogman.utils.rx.ObserverAdapter;
import nl.dalrolor.loogman.utils.rx.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@NonConfigurationScope
public class HistoryPresenter extends BasePresenter<HistoryView> {

    /**
     * Holds the most recent list and replays it to each new subscriber, so a view attached late
     * still gets the current history at once.
     */
    private final BehaviorSubject<List<TransactionItem>> results = BehaviorSubject.create();
    /**
     * Starts as an empty disposable so the first dispose in setView or onTransactionUpdated is
     * harmless before any subscription exists.
     */
    private Disposable viewDisposable = Disposables.empty();
    private final EventBus mEventBus;
    private final UserRepo mUserRepo;

    @Inject
    HistoryPresenter(TransactionRepo repo, UserRepo userRepo, EventBus eventBus) {
        mEventBus = eventBus;
        mUserRepo = userRepo;

        // Subscribed once for the presenter's lifetime, independent of any view; the subject keeps
        // only the latest emission.
        repo.selectAll()
                .subscribe(RxUtils.muteOnComplete(results));
    }

    private void loadUser() {
        // Skips quietly when no repo was injected or no view is attached, e.g. if attachView's
        // super call left no view.
        if (mUserRepo != null && isViewAttached()) {
            getMvpView().showUserPoints(String.valueOf(mUserRepo.getUser().getPoints()));
        }
    }

    private void subscribeView(final HistoryView view) {
        results.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<List<TransactionItem>>() {
                    @Override
                    public void onNext(List<TransactionItem> transactionItems) {
                        view.showHistory(transactionItems);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.e("HistoryPresenter error '%s'", t.toString());
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Captures the subscription so the next setView or successful update can
                        // dispose it before subscribing again.
                        viewDisposable = d;
                    }
                });
    }

    @Override
    public void attachView(HistoryView view) {
        super.attachView(view);
        mEventBus.register(this);
        loadUser();
    }

    @Override
    public void detachView() {
        super.detachView();
        mEventBus.unregister(this);
        mDisposable.dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransactionUpdated(TransactionUpdateEvent event) {
        if (event.isSuccess()) {
            // Resubscribing replays the cached list to the current view, e.g. after a sync the
            // view is redrawn from the subject's latest value.
            viewDisposable.dispose();
            subscribeView(getMvpView());
        } else {
            Timber.e(getErrorString(event.getThrowable()));
        }
    }

    void setView(@Nullable HistoryView view) {
        // Disposing first means passing null simply stops updates to the old view.
        viewDisposable.dispose();

        if (view != null) {
            subscribeView(view);
        }
    }
}
