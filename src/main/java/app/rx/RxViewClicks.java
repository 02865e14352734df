package app.rx;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

/** Java callers' name for the click observable of {@code ViewClicks.kt}: {@code RxViewClicks.clicks(view)}. */
public final class RxViewClicks {

    private RxViewClicks() {
    }

    /** Emits on each click of the view (the view's click listener is the observable's while subscribed). */
    public static Observable<Unit> clicks(View view) {
        return ViewClicksKt.clicks(view);
    }
}
