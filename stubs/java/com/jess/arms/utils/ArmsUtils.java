package com.jess.arms.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * Stand-in for MVPArms' ArmsUtils (not served by Maven Central): the app component lookup, a short
 * toast and finishing every activity.
 */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The component of the application behind {@code context}, which must implement {@link App}. */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    /** Shows {@code string} as a short toast, on the main thread. */
    public static void makeText(@NonNull Context context, String string) {
        Context appContext = context.getApplicationContext();
        Runnable show = () -> Toast.makeText(appContext, string, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** Finishes every live activity of the app. */
    public static void killAll() {
        AppManager appManager = AppManager.getAppManager();
        if (appManager != null) {
            appManager.killAll();
        }
    }
}
