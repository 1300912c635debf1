/*
 * Generic presenter base that keeps itself subscribed to the EventBus while a view is attached.
 * attachView registers after the base attach, and detachView unregisters before the base detach.
 */
package nl.dalrolor.loogman.ui.base;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BaseEventPresenter<V extends MvpView> extends BasePresenter<V> {

    @Inject
    public EventBus mEventBus;


    @Inject
    public BaseEventPresenter(EventBus mEventBus) {
        this.mEventBus = mEventBus;
    }

    @Override
    public void attachView(V mvpView) {
        super.attachView(mvpView);
        registerBus();
    }

    @Override
    public void detachView() {
        unregisterBus();
        super.detachView();
    }

    public void registerBus() {
        // The isRegistered checks make repeated calls harmless; for example, calling registerBus
        // twice registers only once.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    public void unregisterBus() {
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }
}
