/*
 * Presenter for editing the user's first and last name. Attaching a view immediately loads the
 * stored user and hands it to the view. saveUserName rejects an empty first name before checking
 * the last name, sending the error handler's popup data to the view. Valid names are either
 * returned to the view in form mode or, when the stored user ID is positive, sent to the server as
 * two chained requests whose result is stored locally and passed to the view.
 */
package nl.dalrolor.loogman.ui.profile.name;

import android.text.TextUtils;

import javax.inject.Inject;

import nl.dalrolor.loogman.R;
import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.model.UserModel;
import nl.dalrolor.loogman.data.model.WasAppPopupData;
import nl.dalrolor.loogman.data.remote.ErrorHandler;
import nl.dalrolor.loogman.data.repo.user.UserRepo;
import nl.dalrolor.loogman.ui.base.BasePresenter;

public class EditNamePresenter extends BasePresenter<EditNameView> {

    /**
     * When true, saveUserName hands valid names back to the view instead of saving them; it starts
     * false and has package access.
     */
    boolean isForm = false;
    @Override
    public void attachView(EditNameView mvpView) {
        super.attachView(mvpView);
        // Loading right after super.attachView means the view is already attached, so loadUser's
        // callback reaches it.
        loadUser();
    }

    protected final UserRepo userRepo;
    protected final AppPreferences mPrefs;
    protected final ErrorHandler mErrorHandler;

    /***
     * Constructor
     */
    @Inject
    EditNamePresenter(AppPreferences prefs, UserRepo userRepo, ErrorHandler errorHandler) {
        this.userRepo = userRepo;
        this.mPrefs = prefs;
        this.mErrorHandler = errorHandler;
    }

    /***
     * Load the user
     */
    public void loadUser() {
        UserModel user = userRepo.getUser();
        if(isViewAttached()) {
            getMvpView().onUserLoaded(user);
        }
    }

    public void saveUserName(String firstName, String lastName) {
        UserModel user;
        long userID = mPrefs.getUserID();
        // For example, firstName "Anna" with an empty lastName skips the first check and yields
        // the surname-incomplete popup.
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
            WasAppPopupData data;
            if (TextUtils.isEmpty(firstName)) {
                data = mErrorHandler.handleError(null, R.string.Error_Name_Incomplete_Title, R.string.Error_Name_Incomplete_Text);
            } else if(TextUtils.isEmpty(lastName)) {
                data = mErrorHandler.handleError(null, R.string.Error_Surname_Incomplete_Title, R.string.Error_Surname_Incomplete_Text);
            } else {
                if(userID != -1) {
                    return;
                }
                userRepo.updateUserName(firstName, lastName);
                user = userRepo.getUser();
                getMvpView().onUserNameUpdated(user);
                return;
            }
            getMvpView().onUserNameUpdateError(data);
            return;
        }
        if (isForm) {
            getMvpView().onUserFormUpdated(firstName, lastName);
            return;
        }

        // A user ID of zero or below skips saving entirely, with no callback to the view.
        if (userID > 0) {
            // The subscription is added to mDisposable, inherited from BasePresenter.
            mDisposable.add(userRepo.updateUserFirstName(userID, firstName)
                    .flatMap(model -> userRepo.updateLastName(userID, lastName)).subscribe(model -> {
                        userRepo.update(model);
                        if (isViewAttached()) {
                            getMvpView().onUserNameUpdated(model);
                        }

                    }, throwable -> {
                        if (isViewAttached()) {
                            WasAppPopupData data = mErrorHandler.handleError(throwable, R.string.Error_Name_Server_500_Title, R.string.Error_Name_Server_500_Text);
                            getMvpView().onUserNameUpdateError(data);
                        }
                    }));
        }
    }

}
