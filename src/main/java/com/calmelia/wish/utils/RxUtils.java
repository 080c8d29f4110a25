package com.calmelia.wish.utils;

import com.calmelia.wish.entity.CommonResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers shared by the presenters' request chains.
 */
public final class RxUtils {

    /**
     * Code of a successful server reply.
     */
    private static final String SUCCESS_CODE = "0";

    private RxUtils() {
    }

    /**
     * Runs the request on the io scheduler and delivers its result on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the server envelope into its payload. A reply with code "0" and a payload emits the
     * payload. Any other reply fails with the server's message, which the error handler shows;
     * that includes a successful reply without payload (RxJava can't emit null), whose message
     * is the success text that the error handler only logs.
     */
    public static <T> ObservableTransformer<CommonResponse<T>, T> handleFinanceResult() {
        return upstream -> upstream.flatMap(response -> {
            if (SUCCESS_CODE.equals(response.getCode()) && response.getData() != null) {
                return Observable.just(response.getData());
            }
            return Observable.error(new RuntimeException(response.getMessage()));
        });
    }
}
