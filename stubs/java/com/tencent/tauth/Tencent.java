// Plain stand-in for the QQ SDK (com.tencent.tauth): Tencent. QQ can't be installed here.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * QQ share entry point, behaving as on a phone without QQ: every share is answered at once with
 * {@link IUiListener#onError} ("QQ is not installed"), and no QQ screen is ever started, so no
 * activity result belongs to QQ.
 */
public class Tencent {

    /** Error code of a share that finds no QQ client. */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String mAppId;

    private Tencent(String appId) {
        this.mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Share to a QQ friend; {@code params} holds title, summary, targetUrl, imageUrl, req_type. */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    /** Share to Qzone; {@code params} as for shareToQQ, with imageUrl as a list. */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    private void reportNotInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed",
                    "No QQ client to share with (app id " + mAppId + ")"));
        }
    }

    /**
     * Hands an activity result to QQ; returns whether it was QQ's. No QQ screen is started here,
     * so none is.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        // Always false here, since no QQ screen starts; the SDK returns true for its own request
        // codes.
        return false;
    }

    /** Reads the answer of a QQ screen from its result; no QQ screen runs, so there is none. */
    public static void handleResultData(Intent data, IUiListener listener) {
    }
}
