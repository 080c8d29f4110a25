package com.calmelia.wish.sky.control;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationController_Factory implements Factory<LocationController> {
  private final Provider<Context> contextProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<AstronomerModel> modelProvider;

  public LocationController_Factory(
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AstronomerModel> modelProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocationController get() {
    return provideInstance(contextProvider, locationManagerProvider, modelProvider);
  }

  public static LocationController provideInstance(
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AstronomerModel> modelProvider) {
    LocationController instance =
        new LocationController(contextProvider.get(), locationManagerProvider.get());
    AbstractController_MembersInjector.injectModel(instance, modelProvider.get());
    return instance;
  }

  public static LocationController_Factory create(
      Provider<Context> contextProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<AstronomerModel> modelProvider) {
    return new LocationController_Factory(
        contextProvider, locationManagerProvider, modelProvider);
  }

  public static LocationController newLocationController(Context context,
      LocationManager locationManager) {
    return new LocationController(context, locationManager);
  }
}
