// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): CallBackFunction.
package com.github.lzyzsd.jsbridge;

/** Answers a call from the page: the data goes to the page's response callback. */
public interface CallBackFunction {

    void onCallBack(String data);
}
