package com.calmelia.wish.sky.control;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractController_MembersInjector implements MembersInjector<AbstractController> {
  private final Provider<AstronomerModel> modelProvider;

  public AbstractController_MembersInjector(Provider<AstronomerModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<AbstractController> create(
      Provider<AstronomerModel> modelProvider) {
    return new AbstractController_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(AbstractController instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(AbstractController instance, AstronomerModel model) {
    instance.model = model;
  }
}
