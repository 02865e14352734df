/*
 * Emits a TextView's text once when subscribed and then again on every text change.
 * SingleValueObservable calls subscribeSource first and then emits value, so each observer first
 * receives the current text. A TextWatcher carries the later changes, and it is removed on
 * dispose.
 */
package rx.android.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer
import rx.observable.base.SingleValueObservable

internal class TextViewChangesObservable(private val textView: TextView) : SingleValueObservable() {

    /**
     * The text is read on each access, so the first emission is the text at subscription time, not
     * at construction.
     */
    override val value: CharSequence
        get() = textView.text

    override fun subscribeSource(observer: Observer<in Any>) {
        val listener = TextChangeListener(textView, observer)
        observer.onSubscribe(listener)
        // addTextChangedListener adds rather than replaces, so several subscribers can watch one
        // TextView at once.
        textView.addTextChangedListener(listener)
    }

    private class TextChangeListener(private val view: TextView, private val observer: Observer<in Any>) : MainThreadDisposable(), TextWatcher {
        /**
         * Only onTextChanged emits; this callback and beforeTextChanged do nothing.
         */
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onDispose() {
            // Removes just this watcher and leaves the others in place.
            view.removeTextChangedListener(this)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!isDisposed) {
                // s is passed on exactly as the TextWatcher supplied it, without copying.
                observer.onNext(s)
            }
        }
    }

}
