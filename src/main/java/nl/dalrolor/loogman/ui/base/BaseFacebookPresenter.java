/*
 * Base presenter that holds one attached view and a CompositeDisposable of subscriptions, and
 * turns HTTP error bodies into messages. Views call attachView and detachView around their
 * lifetime, and subclasses check isViewAttached or checkViewAttached before using getMvpView. Both
 * attaching and detaching clear pending disposables. The four service fields are filled by field
 * injection after construction.
 */
package nl.dalrolor.loogman.ui.base;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import nl.dalrolor.loogman.data.AppPreferences;
import nl.dalrolor.loogman.data.model.ErrorResponse;
import nl.dalrolor.loogman.data.remote.ApiService;
import nl.dalrolor.loogman.data.repo.user.UserRepo;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class BaseFacebookPresenter<T extends MvpView> implements Presenter<T> {

    @Inject
    ApiService mService;
    @Inject
    AppPreferences mPrefs;
    @Inject
    Context mContext;
    @Inject
    UserRepo mUserRepo;

    private T mMvpView;
    public CompositeDisposable mDisposable;

    public final static String EMAIL = "email";
    public final static String PASSWORD = "password";

    /**
     * The constructor sets mService, but field injection then assigns mService again from its own
     * provider, so the injected value is the one that remains.
     */
    @Inject
    public BaseFacebookPresenter(ApiService mService) {
        this.mService = mService;
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(T mvpView) {
        // Clears any earlier subscriptions first. When a view is already attached, the new one is
        // ignored, so detachView must run before a different view is attached.
        mDisposable.clear();
        if (!isViewAttached()) {
            mMvpView = mvpView;
        }
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    @Override
    public void detachView() {
        // After this, getMvpView returns null and checkViewAttached throws until the next
        // attachView.
        mMvpView = null;
        mDisposable.clear();
    }

    public ApiService getApiService() { return mService; }

    /**
     * Returns the message of an ErrorResponse parsed from the HTTP error body, or an empty string.
     * A throwable that is not an HttpException fails the cast, and a missing body or malformed
     * JSON throws; each such exception is logged and mapped to "".
     */
    public String getErrorString(Throwable throwable) {
        try {
            HttpException httpException = (HttpException) throwable;
            // The error body can be read only once, so a second call for the same response falls
            // into the catch and yields "".
            ErrorResponse errorResponse = new Gson().fromJson(httpException.response().errorBody().string(), ErrorResponse.class);

            if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getMessage())) {
                return errorResponse.getMessage();
            }
        } catch (Exception ex) {
            Timber.e(ex.toString());
        }
        return "";
    }

    /**
     * Applies the same parsing as the Throwable overload to a Response already in hand; a null or
     * empty message also gives "".
     */
    public String getErrorString(Response response) {
        try {
            ErrorResponse errorResponse = new Gson().fromJson(response.errorBody().string(), ErrorResponse.class);

            if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getMessage())) {
                return errorResponse.getMessage();
            }
        } catch (Exception ex) {
            Timber.e(ex.toString());
        }

        return "";
    }

    public T getMvpView() {
        return mMvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter");
        }
    }

}
