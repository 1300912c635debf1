/*
 * Presenter shared by activities that reacts to push messages and sync results arriving on the
 * EventBus, always on the main thread. attachView registers it on the bus and detachView
 * unregisters it, so the subscribers only run between those calls. Each push is mapped to a
 * ScreenActionType and routed to a matching dialog on the view. Both sync-complete events go
 * through hideProgress, which reports a failure to the view before hiding the progress indicator.
 */
package nl.dalrolor.loogman.ui.base;

import javax.inject.Inject;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.event.PushEvent;
import nl.dalrolor.loogman.data.event.UserSyncCompleteEvent;
import nl.dalrolor.loogman.data.event.syncEvents.BaseEvent;
import nl.dalrolor.loogman.data.event.syncEvents.SyncCompleteEvent;
import nl.dalrolor.loogman.data.model.Action;
import nl.dalrolor.loogman.data.model.ScreenActionType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

import timber.log.Timber;

public class BaseActivityPresenter extends BasePresenter<PushMsgView> {
    private final EventBus mEventBus;
    /**
     * Read only for the user ID, which decides whether a transaction push opens history or asks
     * the user to log in.
     */
    private final AppPreferences appPreferences;

    @Override
    public void attachView(PushMsgView mvpView) {
        super.attachView(mvpView);
        mEventBus.register(this);
    }

    @Inject
    public BaseActivityPresenter(EventBus eventBus, AppPreferences appPreferences) {
        this.mEventBus = eventBus;
        this.appPreferences = appPreferences;
    }

    @Override
    public void detachView() {
        super.detachView();
        mEventBus.unregister(this);
    }

    @Override
    public void hideProgress(BaseEvent baseEvent) {
        super.hideProgress(baseEvent);
        // Nothing is shown unless a view is attached.
        if (isViewAttached()) {
            if (!baseEvent.isSuccess()) {
                Timber.e("syncError '%s' ", baseEvent.getMsg());
                String exMgs = getErrorString(baseEvent.getThrowable());
                // An HttpException is reported with its own code (401 and 403 are not reported),
                // an IllegalStateException not at all, and any other failure with code 500.
                int code = 500;
                if (baseEvent.getThrowable() instanceof HttpException) {
                    HttpException exception = ((HttpException) baseEvent.getThrowable());
                    if (exception.code() == 401 || exception.code() == 403) {
                        // Returning here also skips the view's hideProgress call below, so for
                        // 401, 403 and IllegalStateException the progress indicator is left as it
                        // is.
                        return;
                    }
                    // For example, a failed sync with an HttpException of code 404 shows the error
                    // text with 404, while any other non-HTTP exception shows it with 500.
                    code = exception.code();
                } else if (baseEvent.getThrowable() instanceof IllegalStateException) {
                    return;
                }
                getMvpView().showSyncError(exMgs, code);
                Timber.e("syncError code '%d' ", code);
            }
            getMvpView().hideProgress();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(PushEvent pushEvent) {
        // The push's type value picks the action type, and each branch forwards the message, and
        // for some types the id, to a matching view dialog.
        ScreenActionType actionType = ScreenActionType.Companion.fromValue(pushEvent.getType());
        switch (actionType) {
            case ALL:
                getMvpView().showNotificationAllDialog(pushEvent.getMessage(), pushEvent.getId());
                break;
            case TRANSACTION:
                // A positive stored user ID counts as logged in; zero or a negative ID gets the
                // login dialog with the R.string.login text instead.
                if (appPreferences.getUserID() > 0) {
                    getMvpView().showNotificationHistoryDialog(pushEvent.getMessage());
                } else {
                    getMvpView().showNotificationLoginDialog(R.string.login);
                }
                break;
            case SAVING:
                getMvpView().showNotificationSparenDialog(pushEvent.getMessage(), pushEvent.getId());
                break;
            case SPENDING:
                getMvpView().showNotificationWasactiesDialog(pushEvent.getMessage(), pushEvent.getId());
                break;
            case INVOICE_PAYMENT:
            case INVOICE_PAYMENT_CANCEL:
            case INVOICE_PAYMENT_SIGN_UP:
            case INVOICE_PAYMENT_INFO:
                // The four invoice variants share one dialog, and their Action carries only the
                // type, with the other fields null or false.
                getMvpView().showNotificationInvoicePayment(pushEvent.getMessage(),
                        new Action(actionType, null, null, false, null, null));
                break;
            case STATUS:
                getMvpView().showNotificationStatusDialog(pushEvent.getMessage());
                break;
            case PROFILE:
                getMvpView().showNotificationProfileDialog(pushEvent.getMessage(), pushEvent.getId());
                break;
            case PROMO_TERMS:
            case GENERAL_TERMS:
            case INVOICE_PAYMENT_TERMS:
            case PRIVACY_TERMS:
            case CONTACT:
            case WEB:
            case IN_APP_WEBSITE:
                // The navigation Action carries the push id boxed as a Long, plus its url,
                // auth-required flag and message.
                getMvpView().showNavigatableDialog(new Action(actionType, Long.valueOf(pushEvent.getId()), pushEvent.getUrl(), pushEvent.getAuthRequired(), pushEvent.getMessage(), null));
                break;
        }
    }

    /**
     * Both sync completion events go through hideProgress, so they follow the same error-reporting
     * rules.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncEvent(SyncCompleteEvent syncCompleteEvent) {
        hideProgress(syncCompleteEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserSyncEvent(UserSyncCompleteEvent syncCompleteEvent) {
        hideProgress(syncCompleteEvent);
    }
}
