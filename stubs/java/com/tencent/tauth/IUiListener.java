// Plain stand-in for the QQ SDK (com.tencent.tauth): IUiListener.
package com.tencent.tauth;

/** Outcome of a QQ request. */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
