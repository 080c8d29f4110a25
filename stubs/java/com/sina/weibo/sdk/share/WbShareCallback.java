// Plain stand-in for the Weibo SDK (com.sina.weibo.sdk): WbShareCallback.
package com.sina.weibo.sdk.share;

/** Outcome of a Weibo share, reported by WbShareHandler.doResultIntent. */
public interface WbShareCallback {

    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
