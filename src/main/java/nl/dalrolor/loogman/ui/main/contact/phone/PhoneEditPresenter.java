/*
 * Presenter for the phone edit screen, backed by the user repository and app preferences. When a
 * view attaches, it shows the stored phone with the edit title, or only the plain title.
 * updatePhone chooses between handing the number straight back to the view, saving it locally when
 * no user ID exists, or sending it to the server while showing progress and turning failures into
 * popup data.
 */
package nl.dalrolor.loogman.ui.main.contact.phone;

import android.text.TextUtils;

import javax.inject.Inject;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.model.WasAppPopupData;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.ui.base.BasePresenter;

import timber.log.Timber;

public class PhoneEditPresenter extends BasePresenter<PhoneEditView> {

    public static final int EMPTY = 777;
    AppPreferences mAppPreferences;

    private final UserRepo userRepo;

    //flag which marks that current flow relates to the user form
    public boolean isForm = false;

    @Inject
    public PhoneEditPresenter(AppPreferences mAppPreferences, UserRepo repo, ErrorHandler handler) {
        this.mAppPreferences = mAppPreferences;
        this.userRepo = repo;
        this.mErrorHandler = handler;
        Timber.d("Email presenter created");
    }

    ErrorHandler mErrorHandler;

    @Override
    public void attachView(PhoneEditView mvpView) {
        super.attachView(mvpView);
        final String phone = userRepo.getUserItem().getPhone();
        // In the form flow the stored number is never prefilled, even when one exists.
        if (TextUtils.isEmpty(phone) || isForm) {
            getMvpView().updateTitle(R.string.phone);
        } else {
            getMvpView().onUserPhoneLoaded(phone);
            getMvpView().updateTitle(R.string.edit_phone);
        }
    }

    public void updatePhone(String phone) {
        // Only the form flow with an attached view skips storage; a detached view takes the
        // storage path even in the form flow.
        if (!isForm || !isViewAttached()) {
            final long userID = mAppPreferences.getUserID();
            // No server user ID of zero or below, so the number goes only to preferences and then
            // falls through to the success callback.
            if (userID <= 0) { //skip updating the user on server and save the data locally
                mAppPreferences.saveUserPhone(phone);
                if (isViewAttached()) getMvpView().showProgress(false);
            } else {
                // An empty number for a server user does nothing: no request, no progress, no
                // callback.
                if (!TextUtils.isEmpty(phone)) {
                    if (isViewAttached()) getMvpView().showProgress(true);
                    mDisposable.add(userRepo.updatePhone(phone).subscribe(model -> {
                        if (isViewAttached()) {
                            getMvpView().showProgress(false);
                            getMvpView().onPhoneChanged(phone);
                        }
                    }, e -> {
                        if (isViewAttached()) {
                            getMvpView().showProgress(false);
                            final WasAppPopupData data = mErrorHandler.handleError(e);
                            getMvpView().onPhoneError(data);
                        }
                    }));
                }
                // Returns so the final callback does not run; the subscription reports success or
                // failure itself when the request finishes.
                return;
            }
        }
        if (isViewAttached()) getMvpView().onPhoneChanged(phone);
    }
}
