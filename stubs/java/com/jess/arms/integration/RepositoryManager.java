package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Stand-in for MVPArms' RepositoryManager (not served by Maven Central): creates Retrofit services
 * on the app's Retrofit and keeps each one for the next caller.
 */
public final class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(@NonNull Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return service.cast(retrofitService);
    }
}
