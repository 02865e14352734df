package com.lansalix.ylxcommonlib.base;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Holds a presenter's subscriptions so they end together when the presenter detaches.
 */
public class RxManager {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void add(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes every subscription added so far; the manager stays usable for new ones.
     */
    public void clear() {
        mCompositeDisposable.clear();
    }
}
