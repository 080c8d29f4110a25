/*
 * Unlike MVPArms' Dagger-generated component, whose builder takes the application and a global
 * config module, this stub's builder is handed the OkHttp client, base URL and error listener
 * directly, and its constructor builds every other object itself.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms' generated DaggerAppComponent (not served by Maven Central; no annotation
 * processor runs): builds the app-wide singletons once, from the application, its OkHttp client,
 * the API base URL and the error listener.
 */
public final class DaggerAppComponent implements AppComponent {
    private final Application application;
    private final OkHttpClient okHttpClient;
    private final Gson gson;
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;

    private DaggerAppComponent(Builder builder) {
        this.application = builder.application;
        this.okHttpClient = builder.okHttpClient;
        this.gson = new Gson();
        // Created now so that it sees every activity from the first one on.
        this.appManager = new AppManager(application);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(builder.baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        this.repositoryManager = new RepositoryManager(retrofit);
        this.rxErrorHandler = new RxErrorHandler(application, builder.responseErrorListener);
        this.imageLoader = new ImageLoader();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    public static final class Builder {
        private Application application;
        private OkHttpClient okHttpClient;
        private String baseUrl;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = Preconditions.checkNotNull(okHttpClient);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = Preconditions.checkNotNull(baseUrl);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = Preconditions.checkNotNull(responseErrorListener);
            return this;
        }

        /** Throws IllegalStateException unless all four parts were given. */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            Preconditions.checkBuilderRequirement(okHttpClient, OkHttpClient.class);
            Preconditions.checkBuilderRequirement(baseUrl, String.class);
            Preconditions.checkBuilderRequirement(responseErrorListener, ResponseErrorListener.class);
            return new DaggerAppComponent(this);
        }
    }
}
