package com.jess.arms.utils;

import androidx.annotation.NonNull;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

/**
 * Stand-in for MVPArms' RxLifecycleUtils (not served by Maven Central): ends a request stream when
 * its screen goes away, through rxlifecycle2.
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /**
     * Completes the stream when an activity view is destroyed or a fragment view's view is
     * destroyed; any other view gets the stream unchanged.
     */
    @NonNull
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (view instanceof ActivityLifecycleable) {
            return RxLifecycle.bindUntilEvent(((ActivityLifecycleable) view).lifecycle(), ActivityEvent.DESTROY);
        }
        if (view instanceof FragmentLifecycleable) {
            return RxLifecycle.bindUntilEvent(((FragmentLifecycleable) view).lifecycle(), FragmentEvent.DESTROY_VIEW);
        }
        // Any other view is left unbound here, unlike MVPArms, which throws
        // IllegalArgumentException for it.
        return RxLifecycle.bind(Observable.never());
    }
}
