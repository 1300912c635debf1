package nl.dalrolor.loogman.ui.base;

/**
 * Presenter that can be attached to and detached from an {@link MvpView}.
 */
public interface Presenter<V extends MvpView> {
    public void attachView(V mvpView);
    /**
     * Releases the view given to attachView; pair each attach with one detach.
     */
    public void detachView();
}
