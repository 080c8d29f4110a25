package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Stand-in for RxErrorHandler's ResponseErrorListener (not served by Maven Central): the app's
 * answer to a failed request.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
