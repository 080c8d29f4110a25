package com.calmelia.wish.sky.control;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensorOrientationController_MembersInjector implements MembersInjector<SensorOrientationController> {
  private final Provider<AstronomerModel> modelProvider;

  public SensorOrientationController_MembersInjector(Provider<AstronomerModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SensorOrientationController> create(
      Provider<AstronomerModel> modelProvider) {
    return new SensorOrientationController_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SensorOrientationController instance) {
    AbstractController_MembersInjector.injectModel(instance, modelProvider.get());
  }
}
