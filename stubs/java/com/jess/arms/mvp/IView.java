package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Stand-in for MVPArms' IView (not served by Maven Central): what a presenter may ask of its
 * screen besides the screen's own callbacks.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
    }

    default void killMyself() {
    }
}
