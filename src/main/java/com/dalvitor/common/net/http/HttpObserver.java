/*
 * An Observer that turns two lambdas into callbacks. A caller composes schedulers onto the request
 * and then subscribes with this, so both lambdas run on the main thread. The Disposable from
 * onSubscribe is not kept, so the request cannot be cancelled through this observer, and
 * completion does nothing.
 */
package com.dalvitor.common.net.http;

import android.content.Context;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Hands each result to onNext and a failure to onError.
 */
public class HttpObserver<T> implements Observer<T> {
    private final Consumer<T> onNext;
    private final Consumer<Throwable> onError;

    public HttpObserver(Consumer<T> onNext, Consumer<Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    /**
     * Requests run on the io scheduler and answer on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulers(Context context) {
        // subscribeOn puts the network call on an io thread; observeOn delivers onNext and onError
        // on the main looper.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        try {
            // An exception thrown while handling a result goes to onError, so one callback covers
            // both network failures and failures in handling.
            onNext.accept(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // An exception from the error consumer itself is swallowed here and never reaches
            // RxJava.
            onError.accept(e);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onComplete() {
    }
}
