/*
 * Checks whether the caller is on the main thread. When it is not, it fails the given observer
 * itself, so subscribeActual implementations only need to return when this reports false.
 */
package rx.android.main

import android.os.Looper
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

object MainThreadChecker {

    @JvmStatic
    fun checkMainThread(observer: Observer<*>): Boolean {
        val mainThreadLooper = Looper.getMainLooper()
        val myLooper = Looper.myLooper()
        // Looper.myLooper() is null on threads without a looper, which compares unequal to the
        // main looper and so counts as off the main thread.
        var isMainThread = myLooper == mainThreadLooper

        if (!isMainThread) {
            // The Observer contract needs onSubscribe before onError, so an empty Disposable is
            // supplied first.
            observer.onSubscribe(Disposable.empty())
            observer.onError(
                IllegalStateException(
                    "Expected to be called on the main thread but was ${Thread.currentThread().name}"
                )
            )
        }
        return isMainThread
    }
}
