package com.calmelia.wish.sky.control;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationController_MembersInjector implements MembersInjector<LocationController> {
  private final Provider<AstronomerModel> modelProvider;

  public LocationController_MembersInjector(Provider<AstronomerModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LocationController> create(
      Provider<AstronomerModel> modelProvider) {
    return new LocationController_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LocationController instance) {
    AbstractController_MembersInjector.injectModel(instance, modelProvider.get());
  }
}
