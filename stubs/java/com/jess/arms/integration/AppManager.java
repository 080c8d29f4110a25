package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MVPArms' AppManager (not served by Maven Central): keeps the app's live
 * activities, learnt from the application's activity lifecycle callbacks, and can finish them all.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;

    private final List<Activity> mActivityList = new ArrayList<>();

    /** Registers on the application and becomes the instance {@link #getAppManager()} returns. */
    public AppManager(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                synchronized (mActivityList) {
                    if (!mActivityList.contains(activity)) {
                        mActivityList.add(activity);
                    }
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                synchronized (mActivityList) {
                    mActivityList.remove(activity);
                }
            }
        });
        sAppManager = this;
    }

    /** The manager of the current application (the one built last). */
    public static AppManager getAppManager() {
        return sAppManager;
    }

    /** Finishes every live activity and forgets them. */
    public void killAll() {
        List<Activity> activities;
        synchronized (mActivityList) {
            activities = new ArrayList<>(mActivityList);
            mActivityList.clear();
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }
}
