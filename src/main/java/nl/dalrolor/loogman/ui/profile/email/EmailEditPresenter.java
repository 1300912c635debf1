/*
 * Updates the user's email address for an EmailEditView. An empty value yields an incomplete-email
 * error, and form mode only echoes the value back. With a positive stored user id, the email is
 * sent through UserRepo and the result is delivered on the main thread; otherwise it is stored in
 * AppPreferences. The subscription is added to the base presenter's disposable container, and view
 * calls in both asynchronous callbacks are guarded by isViewAttached.
 */
package nl.dalrolor.loogman.ui.profile.email;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.ui.base.BasePresenter;

import timber.log.Timber;

public class EmailEditPresenter extends BasePresenter<EmailEditView> {

    @NonNull
    private final AppPreferences mAppPreferences;
    @NonNull
    private final UserRepo mDataManager;
    @NonNull
    private final ErrorHandler mErrorHandler;
    /**
     * When true, updateEmail skips both the server call and local storage and only reports the new
     * value to the view.
     */
    public boolean isForm;

    @Inject
    public EmailEditPresenter(@NonNull ErrorHandler errorHandler, @NonNull AppPreferences appPreferences, @NonNull UserRepo dataManager) {
        mErrorHandler = errorHandler;
        mAppPreferences = appPreferences;
        mDataManager = dataManager;
        Timber.d("Email presenter created");
    }

    public void updateEmail(final String email) {
        if(!TextUtils.isEmpty(email)) {
            if(!isForm) {
                if (isViewAttached())
                    getMvpView().showProgress(true);
                // An id above zero selects the server update. For an id of 0, the email is instead
                // saved to preferences and reported to the view synchronously.
                if(mAppPreferences.getUserID() > 0) {
                    mDisposable.add(mDataManager.updateEmail(mAppPreferences.getUserID(), email)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(userModel -> {
                                if (isViewAttached()){
                                    getMvpView().showProgress(false);
                                    getMvpView().onEmailChanged(email);
                                }
                            }, throwable -> {
                                if (isViewAttached()) {
                                    getMvpView().showProgress(false);
                                    getMvpView().onError(mErrorHandler.handleError(throwable,
                                            R.string.Error_Email_Server_500_Title,
                                            R.string.Error_Email_Server_500_Text));
                                }
                            })
                    );
                    // Returning here stops the shared onEmailChanged call below from firing before
                    // the server answers; the success callback reports the change instead.
                    return;
                }else{
                    mAppPreferences.saveUserEmail(email);
                    getMvpView().showProgress(false);
                }
            }
            getMvpView().onEmailChanged(email);

        }else {
            if (isViewAttached()) {
                getMvpView().showProgress(false);
                getMvpView().onError(mErrorHandler.handleError(null,
                        R.string.Error_Email_Incomplete_Title,
                        R.string.Error_Email_Incomplete_Text));
            }
        }
    }
}
