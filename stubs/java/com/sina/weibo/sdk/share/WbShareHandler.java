// Plain stand-in for the Weibo SDK (com.sina.weibo.sdk): WbShareHandler. Weibo can't be installed
// here.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Weibo share for an activity, behaving as on a phone without Weibo.
 *
 * <p>As with the real SDK, the outcome of a share comes back to the activity as an activity
 * result, which the activity passes to {@link #doResultIntent(Intent, WbShareCallback)} together
 * with its callback. Here no Weibo screen can open, so {@link #shareMessage} answers with a failed
 * result ("Weibo is not installed") delivered to the activity's onActivityResult on the main
 * thread, and doResultIntent then reports {@link WbShareCallback#onWbShareFail()}.
 */
public class WbShareHandler {

    /** Request code of the share result, as the real SDK uses. */
    private static final int SHARE_REQUEST_CODE = 765;
    private static final String ERRCODE = "_weibo_resp_errcode";
    private static final String ERRMSG = "_weibo_resp_errstr";
    private static final int ERR_OK = 0;
    private static final int ERR_CANCEL = 1;
    private static final int ERR_FAIL = 2;

    private final Activity mActivity;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public WbShareHandler(Activity activity) {
        this.mActivity = activity;
    }

    /** Would register the app with the Weibo client; there is none to register with. */
    public void registerApp() {
    }

    /**
     * Shares {@code message}; {@code onlyClient} asks for the Weibo client only. With no client,
     * a failed share result goes back to the activity.
     */
    public void shareMessage(WeiboMultiMessage message, boolean onlyClient) {
        // This fails whatever onlyClient says; the real SDK can share through a web page when
        // onlyClient is false.
        Intent result = new Intent();
        result.putExtra(ERRCODE, ERR_FAIL);
        result.putExtra(ERRMSG, "Weibo is not installed");
        mMainHandler.post(() -> deliverResult(result));
    }

    /** Hands {@code result} to the activity's onActivityResult, as a returning screen would. */
    private void deliverResult(Intent result) {
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                    int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(mActivity, SHARE_REQUEST_CODE, Activity.RESULT_OK, result);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reports the outcome carried by an activity result to {@code callback}; results that carry
     * no Weibo outcome (every other activity result) are ignored.
     */
    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (data == null || callback == null) {
            return;
        }
        Bundle extras = data.getExtras();
        if (extras == null || !extras.containsKey(ERRCODE)) {
            return;
        }
        switch (extras.getInt(ERRCODE)) {
            case ERR_OK:
                callback.onWbShareSuccess();
                break;
            case ERR_CANCEL:
                callback.onWbShareCancel();
                break;
            case ERR_FAIL:
            default:
                callback.onWbShareFail();
                break;
        }
    }
}
