package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import androidx.annotation.NonNull;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for RxErrorHandler's RxErrorHandler (not served by Maven Central): passes each request
 * error, with the application context, to the app's {@link ResponseErrorListener}.
 */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public RxErrorHandler(@NonNull Context context, @NonNull ResponseErrorListener responseErrorListener) {
        this.mContext = context;
        this.mResponseErrorListener = responseErrorListener;
    }

    public void handleError(Throwable throwable) {
        mResponseErrorListener.handleResponseError(mContext, throwable);
    }
}
