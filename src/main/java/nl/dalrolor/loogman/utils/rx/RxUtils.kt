/*
 * Holds Rx helpers; the one here builds an ObserverAdapter whose overrides pass errors, items and
 * subscriptions straight to the target observer.
 */
package nl.dalrolor.loogman.utils.rx

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

object RxUtils {
    /**Forwards everything except #onComplete to the given observer.*/
    @JvmStatic
    fun <T> muteOnComplete(observer: Observer<T>): Observer<T> {
        return object : ObserverAdapter<T>() {
            override fun onError(e: Throwable) {
                observer.onError(e)
            }
            /**
             * The T & Any type keeps the forwarded item non-null, matching RxJava's rule that
             * onNext never receives null.
             */
            override fun onNext(t: T & Any) {
                observer.onNext(t)
            }
            override fun onSubscribe(d: Disposable) {
                observer.onSubscribe(d)
            }
        }
    }
}
