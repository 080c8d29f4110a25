package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * Stand-in for MVPArms' IRepositoryManager (not served by Maven Central): hands the models their
 * Retrofit services.
 */
public interface IRepositoryManager {
    /** The Retrofit implementation of {@code service}, one per class. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
