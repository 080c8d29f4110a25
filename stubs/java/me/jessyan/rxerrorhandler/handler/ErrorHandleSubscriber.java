package me.jessyan.rxerrorhandler.handler;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for RxErrorHandler's ErrorHandleSubscriber (not served by Maven Central): an Observer
 * whose errors go to the given {@link RxErrorHandler}; subclasses handle the items in onNext.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mRxErrorHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mRxErrorHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        mRxErrorHandler.handleError(t);
    }
}
