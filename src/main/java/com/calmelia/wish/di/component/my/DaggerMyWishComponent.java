/*
 * Implements MyWishComponent, which injects WishFragment with a MyWishPresenter built from
 * MyInfoModule and AppComponent. Unlike the other components here, nothing is cached. Every inject
 * call asks the module for a new wish Model and wish View, and reads the repository manager from
 * AppComponent again. It then builds a presenter from these, fills its error handler, app manager
 * and application, and hands it to the fragment.
 */
package com.calmelia.wish.di.component.my;

import com.calmelia.wish.common.BaseFragment_MembersInjector;
import com.calmelia.wish.contract.my.MyInfoContract;
import com.calmelia.wish.di.module.my.MyInfoModule;
import com.calmelia.wish.di.module.my.MyInfoModule_ProvideWishModelFactory;
import com.calmelia.wish.di.module.my.MyInfoModule_ProvideWishViewFactory;
import com.calmelia.wish.presenter.my.MyWishPresenter;
import com.calmelia.wish.presenter.my.MyWishPresenter_Factory;
import com.calmelia.wish.presenter.my.MyWishPresenter_MembersInjector;
import com.calmelia.wish.ui.my.fragment.WishFragment;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyWishComponent implements MyWishComponent {
  private AppComponent appComponent;

  /**
   * Kept so the module's provide methods can be called again on every injection.
   */
  private MyInfoModule myInfoModule;

  private DaggerMyWishComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    // Both fields come straight from the builder, whose build() has already rejected missing
    // values.
    this.myInfoModule = builder.myInfoModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyInfoContract.WishModel getWishModel() {
    // The repository manager is null-checked before the module method runs, so a null from
    // AppComponent throws NullPointerException before any Model is made.
    return MyInfoModule_ProvideWishModelFactory.proxyProvideWishModel(myInfoModule, Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MyWishPresenter getMyWishPresenter() {
    // Java evaluates arguments left to right, so the Model is obtained before the View; both are
    // fetched anew on each call.
    return injectMyWishPresenter(MyWishPresenter_Factory.newMyWishPresenter(getWishModel(), MyInfoModule_ProvideWishViewFactory.proxyProvideWishView(myInfoModule)));
  }

  @Override
  public void inject(WishFragment fragment) {
    // Each call yields a presenter with its own Model, so two WishFragments never share a Model
    // through this component.
    injectWishFragment(fragment);
  }

  @CanIgnoreReturnValue
  private MyWishPresenter injectMyWishPresenter(MyWishPresenter instance) {
    // Each AppComponent value is null-checked; a null throws with the quoted message.
    MyWishPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MyWishPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MyWishPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private WishFragment injectWishFragment(WishFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyWishPresenter());
    return instance;
  }

  public static final class Builder {
    private MyInfoModule myInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myInfoModule(MyInfoModule myInfoModule) {
      this.myInfoModule = Preconditions.checkNotNull(myInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyWishComponent build() {
      // build() throws IllegalStateException unless both myInfoModule and appComponent were set.
      Preconditions.checkBuilderRequirement(myInfoModule, MyInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyWishComponent(this);
    }
  }
}
