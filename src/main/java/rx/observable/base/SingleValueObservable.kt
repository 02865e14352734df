package rx.observable.base

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Subscribing an observer first connects it to the source, then sends the current value, so every
 * observer starts with a value.
 */
abstract class SingleValueObservable : Observable<Any>() {
    /**
     * Subscribes the observer to the implemented [Observable]'s source events.
     * @param observer to notify with the events
     */
    protected abstract fun subscribeSource(observer: Observer<in Any>)

    /**
     * An implemented [Observable]'s current value.
     *
     * Note: This value is emitted first to every new observer.
     */
    protected abstract val value: Any

    /**
     * subscribeSource must call onSubscribe itself, because Observable requires onSubscribe before
     * the onNext below.
     */
    override fun subscribeActual(observer: Observer<in Any>) {
        subscribeSource(observer)
        observer.onNext(value)
    }
}
