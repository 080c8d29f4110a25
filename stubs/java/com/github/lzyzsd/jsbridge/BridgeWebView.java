// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): BridgeWebView.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView that keeps native handlers by name and lets the page call them.
 *
 * <p>When a page has loaded, the view defines {@code window.WebViewJavascriptBridge} in it, with
 * {@code callHandler(handlerName, data, responseCallback)} as in JsBridge, and fires the
 * {@code WebViewJavascriptBridgeReady} event. A call reaches the view through its JavascriptInterface
 * with the handler name and the data; the view runs the registered handler on the main thread, and
 * the handler's {@link CallBackFunction} answer is evaluated back in the page, where it goes to the
 * responseCallback. A call for a name with no handler gets no answer.
 */
public class BridgeWebView extends WebView {

    /** Name of the JavascriptInterface object in the page. */
    private static final String NATIVE_NAME = "BridgeWebViewNative";

    private static final String BRIDGE_JS = "(function() {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var callbacks = {}; var uniqueId = 1;"
            + "window.WebViewJavascriptBridge = {"
            + "  callHandler: function(handlerName, data, responseCallback) {"
            + "    if (typeof data === 'function') { responseCallback = data; data = null; }"
            + "    var callbackId = '';"
            + "    if (responseCallback) {"
            + "      callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();"
            + "      callbacks[callbackId] = responseCallback;"
            + "    }"
            + "    var text = data == null ? '' : (typeof data === 'string' ? data : JSON.stringify(data));"
            + "    window." + NATIVE_NAME + ".callHandler(String(handlerName), text, callbackId);"
            + "  },"
            + "  _handleResponse: function(callbackId, responseData) {"
            + "    var callback = callbacks[callbackId];"
            + "    if (callback) { delete callbacks[callbackId]; callback(responseData); }"
            + "  }"
            + "};"
            + "var event = document.createEvent('Events');"
            + "event.initEvent('WebViewJavascriptBridgeReady');"
            + "event.bridge = window.WebViewJavascriptBridge;"
            + "document.dispatchEvent(event);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeBridge(), NATIVE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_JS, null);
            }
        });
    }

    /** Registers (or replaces) the handler that the page calls as {@code handlerName}. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Runs the handler for a call from the page; its answer goes to the page's callback. */
    private void dispatch(String handlerName, String data, String callbackId) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            return;
        }
        handler.handler(data, responseData -> {
            if (callbackId == null || callbackId.isEmpty()) {
                return;
            }
            String script = "WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId)
                    + ", " + JSONObject.quote(responseData == null ? "" : responseData) + ");";
            mainHandler.post(() -> evaluateJavascript(script, null));
        });
    }

    /**
     * The object the page calls; public, as the WebView reaches it by reflection. Its methods run
     * on a WebView thread.
     */
    public final class NativeBridge {

        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            mainHandler.post(() -> dispatch(handlerName, data, callbackId));
        }
    }
}
