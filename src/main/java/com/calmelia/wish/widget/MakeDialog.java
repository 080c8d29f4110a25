package com.calmelia.wish.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's one loading dialog: a spinner with a message. Showing a new one closes the one
 * shown before, so showLoading/hideLoading pairs from different requests never leave a dialog
 * behind.
 */
public final class MakeDialog {

    private static Dialog sProgressDialog;

    private MakeDialog() {
    }

    /**
     * Shows a loading dialog that the back key can close.
     */
    public static void showProgressDialog(Context context, String message) {
        showProgressDialog(context, message, true);
    }

    /**
     * Shows a loading dialog over context's screen, with message under the spinner (none when
     * empty). Nothing is shown when the screen is already finishing.
     *
     * @param cancelable whether the back key closes it
     */
    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        dismissProgressDialog();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        content.setBackground(background);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(0, padding / 2, 0, 0);
            content.addView(text);
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        sProgressDialog = dialog;
        dialog.show();
    }

    /**
     * Closes the loading dialog, if one is shown.
     */
    public static void dismissProgressDialog() {
        Dialog dialog = sProgressDialog;
        sProgressDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // Its window went away with its activity already.
            }
        }
    }
}
