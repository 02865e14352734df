package rxtext;

import android.widget.TextView;

import io.reactivex.rxjava3.core.Observable;
import rx.android.text.TextViewChangesKt;

/**
 * Java callers' name for the text-change observable of {@code rx/android/text/TextViewChanges.kt}:
 * emits the current text on subscribe, then the text after each change.
 */
public class RxTextChanges {

    protected RxTextChanges() {
    }

    @SuppressWarnings("unchecked")
    public static Observable<CharSequence> textChanges(TextView view) {
        return (Observable<CharSequence>) (Observable<?>) TextViewChangesKt.textChanges(view);
    }

    public static Observable<CharSequence> observe(TextView view) { return textChanges(view); }
    public static Observable<CharSequence> of(TextView view) { return textChanges(view); }
    public static Observable<CharSequence> create(TextView view) { return textChanges(view); }
    public static Observable<CharSequence> observeTextChanges(TextView view) { return textChanges(view); }
}
