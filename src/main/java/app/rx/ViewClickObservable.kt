/*
 * Turns a View's clicks into an Observable that emits Unit once per click. On subscribe it
 * installs a listener as the view's click listener, after checking that it is running on the main
 * thread. Disposing the subscription removes that listener again.
 */
package app.rx

import android.view.View
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import rx.android.main.MainThreadChecker

internal class ViewClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // Off the main thread, the checker has already sent onSubscribe and an error to the
        // observer, so this code returns without touching the view.
        if (!MainThreadChecker.checkMainThread(observer)) {
            return
        }
        val listener = ViewClickListener(view, observer)
        // onSubscribe comes before the listener is attached, so the observer holds the Disposable
        // before any click can arrive.
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    /**
     * MainThreadDisposable runs onDispose on the main thread even when dispose is called
     * elsewhere.
     */
    private class ViewClickListener(private val view: View, private val observer: Observer<in Unit>) : MainThreadDisposable(), View.OnClickListener {
        override fun onDispose() {
            // A View keeps a single click listener, so a later subscription on the same view
            // replaces this one.
            view.setOnClickListener(null)
        }

        override fun onClick(clicked: View) {
            // Drops any click delivered after disposal.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }

}
