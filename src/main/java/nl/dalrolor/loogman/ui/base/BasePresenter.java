/*
 * Holds at most one attached MVP view and a CompositeDisposable for Rx subscriptions tied to that
 * attachment. attachView first detaches any earlier view. detachView nulls the view and clears the
 * subscriptions, so work started for the old view stops and the composite can be reused.
 * checkViewAttached throws MvpViewNotAttachedException for callers that need a view.
 * getErrorString turns a Retrofit HTTP error body into the message of a parsed ErrorResponse.
 */
package nl.dalrolor.loogman.ui.base;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import nl.dalrolor.loogman.data.event.syncEvents.BaseEvent;
import nl.dalrolor.loogman.data.model.ErrorResponse;

import retrofit2.HttpException;

import timber.log.Timber;

public class BasePresenter<T extends MvpView> implements Presenter<T> {
    public static final int NO_INTERNET_STATUS = 777;
    private T mMvpView;
    public CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public void attachView(T mvpView) {
        // Detaching first clears subscriptions made for the earlier view before the new view is
        // stored.
        if (isViewAttached()) {
            detachView();
        }
        mMvpView = mvpView;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) throw new MvpViewNotAttachedException();
    }

    @Override
    public void detachView() {
        mMvpView = null;
        // clear() disposes the current subscriptions but, unlike dispose(), lets the composite
        // accept new ones after the next attachView.
        mDisposable.clear();
    }

    /**
     * Returns "" when the throwable is null, is not an HttpException (the failed cast is caught),
     * has no error body, or the body parses to null. Any read or parse exception is logged and
     * also yields "".
     */
    public String getErrorString(Throwable throwable) {
        try {
            HttpException  httpException  = (HttpException) throwable;
            if (httpException != null && httpException.response() != null
                    && httpException.response().errorBody() != null) {
                String error = httpException.response().errorBody().string();
                Gson gson = new Gson();
                ErrorResponse response = gson.fromJson(error, ErrorResponse.class);
                if (response != null) {
                    // The HTTP status is copied onto the parsed object, but only its message is
                    // returned.
                    response.setCode(httpException.code());
                    return response.getMessage();
                }
            }
            return "";
        } catch (Exception e) {
            Timber.e(e.toString());
            return "";
        }
    }

    public T getMvpView() {
        return mMvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    /**
     * No-op hook that subclasses can override to react to a BaseEvent.
     */
    public void hideProgress(BaseEvent event) {
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the Presenter");
        }
    }
}
