/*
 * Declares an activity-scoped injector for MainActivity that also exposes sky-view dependencies
 * directly. Those dependencies are two declination calculators, system location, sensor and
 * connectivity managers, a layer manager, shared preferences and an astronomer model. Anything it
 * does not bind itself must come from the AppComponent it depends on.
 */
package com.calmelia.wish.di.component;

import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.calmelia.wish.di.module.MainModule;
import com.calmelia.wish.sky.control.AstronomerModel;
import com.calmelia.wish.sky.control.MagneticDeclinationCalculator;
import com.calmelia.wish.sky.layers.LayerManager;
import com.calmelia.wish.ui.wish.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

import javax.inject.Named;

/**
 * Objects bound with this scope in MainModule are shared for the lifetime of one built component,
 * not across activities.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Named("zero")
    MagneticDeclinationCalculator provideMagDec1();

    @Named("real")
    MagneticDeclinationCalculator provideMagDec2();

    LocationManager provideLocationManager();

    SensorManager provideSensorManager();
    LayerManager provideLayerManager();
    SharedPreferences provideSharedPreferences();
    AstronomerModel provideAstronomerModel();
    ConnectivityManager provideConnectivityManager();
}
