package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for MVPArms' App (not served by Maven Central): the Application implements it and
 * hands out the app-wide {@link AppComponent}.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
