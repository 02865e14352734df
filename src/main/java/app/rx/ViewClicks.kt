package app.rx

import android.view.View
import io.reactivex.rxjava3.core.Observable

/**
 * Create an observable for a [View]'s click event. An click emits [Unit].
 */
fun View.clicks(): Observable<Unit> = ViewClickObservable(this)
