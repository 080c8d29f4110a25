// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): BridgeHandler.
package com.github.lzyzsd.jsbridge;

/** A native handler that the page calls by name through {@link BridgeWebView}. */
public interface BridgeHandler {

    /** {@code data} is what the page sent; {@code function} answers the page. */
    void handler(String data, CallBackFunction function);
}
