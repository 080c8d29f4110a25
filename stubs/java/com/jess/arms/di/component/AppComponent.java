package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

/**
 * Stand-in for MVPArms' AppComponent (not served by Maven Central): the app-wide objects that
 * the screen components hand on to presenters and models. Built by {@link DaggerAppComponent}.
 */
public interface AppComponent {
    /**
     * Unlike MVPArms' AppComponent, this stub offers no cacheFile() or extras().
     */
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();
}
