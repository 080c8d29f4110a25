package com.calmelia.wish.utils;

import android.content.Context;

import com.calmelia.wish.widget.MakeDialog;

/**
 * Loading dialog calls of the older screens; they share the one dialog of MakeDialog.
 */
public final class DialogUtil {

    private DialogUtil() {
    }

    /**
     * All calls here act on the same dialog, so a dismiss from one screen also closes a loading
     * dialog shown by another.
     */
    public static void showProgressDialog(Context context, String message) {
        MakeDialog.showProgressDialog(context, message);
    }

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        MakeDialog.showProgressDialog(context, message, cancelable);
    }

    public static void dismissProgressDialog() {
        MakeDialog.dismissProgressDialog();
    }
}
