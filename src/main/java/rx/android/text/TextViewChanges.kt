package rx.android.text

import android.widget.TextView
import rx.observable.base.SingleValueObservable

/**
 * Create an observable for a [TextView]'s text changes. An event emits [CharSequence].
 */
fun TextView.textChanges(): SingleValueObservable = TextViewChangesObservable(this)
