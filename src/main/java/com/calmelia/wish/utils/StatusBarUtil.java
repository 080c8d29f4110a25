package com.calmelia.wish.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar appearance.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Makes the status bar icons and text dark, for screens with a light status bar background.
     * Systems before Android 6.0 can't do that and keep light icons.
     */
    @SuppressWarnings("deprecation")
    public static void StatusBarDarkModeAll(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
