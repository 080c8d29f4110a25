package com.calmelia.wish.app;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.calmelia.wish.R;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * The app's Application: builds the app-wide component (the OkHttp client, Retrofit on the
 * api_base_url setting, the error handling of ResponseErrorListenerImpl, ...) that every screen
 * gets through ArmsUtils.obtainAppComponentFromContext.
 * <p>
 * The login session travels in the server's cookies, which the client keeps in a persistent
 * cookie jar, so it survives restarts; logging out clears the jar.
 */
public class WishApplication extends Application implements App {

    /**
     * Assigned only in onCreate; getAppComponent returns null if asked before onCreate has run.
     */
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Plants the debug tree only when no tree is planted yet, so each log line is printed
        // once.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // utilcode's KeyboardUtils and SignUtils reach the application through Utils.getApp().
        Utils.init(this);
        // SetCookieCache holds the cookies in memory and SharedPrefsCookiePersistor writes them to
        // shared preferences, which is where the session comes back from after a restart.
        ClearableCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(this));
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .build();
        // Every screen's component is built from this one, so it must exist before the first
        // activity's onCreate.
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .okHttpClient(client)
                .baseUrl(getString(R.string.api_base_url))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .build();
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
