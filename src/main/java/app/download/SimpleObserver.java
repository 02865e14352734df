/*
 * Raw RxJava Observer that forwards each item to handleNext and each error to handleError and
 * ignores completion; subclasses must also supply onSubscribe.
 */
package app.download;

import io.reactivex.rxjava3.core.Observer;

public abstract class SimpleObserver implements Observer {

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object value) {
        handleNext(value);
    }

    protected abstract void handleNext(Object value);

    @Override
    public void onError(Throwable throwable) {
        handleError(throwable);
    }

    protected abstract void handleError(Throwable throwable);
}
