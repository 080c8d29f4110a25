/*
 * Builds the Dagger graph for the three message screens from a MessageModule and the app-wide
 * AppComponent. The model and both view bindings are wrapped in DoubleCheck, so each is made on
 * first request and then reused for the life of this component. Presenters are not cached, so
 * every inject call builds a fresh one. A presenter is made by its factory from the cached model
 * and view, then gets the error handler, app manager and application from the AppComponent, and is
 * finally written into the screen's mPresenter through BaseActivity_MembersInjector. Components
 * come only from builder(), which needs both inputs.
 */
package com.calmelia.wish.di.component.message;

import com.calmelia.wish.common.BaseActivity_MembersInjector;
import com.calmelia.wish.contract.message.MessageContract;
import com.calmelia.wish.di.module.message.MessageModule;
import com.calmelia.wish.di.module.message.MessageModule_ProvideBlessingDetailViewFactory;
import com.calmelia.wish.di.module.message.MessageModule_ProvideModelFactory;
import com.calmelia.wish.di.module.message.MessageModule_ProvideViewFactory;
import com.calmelia.wish.presenter.message.BlessingDetailPresenter;
import com.calmelia.wish.presenter.message.BlessingDetailPresenter_Factory;
import com.calmelia.wish.presenter.message.BlessingDetailPresenter_MembersInjector;
import com.calmelia.wish.presenter.message.MessagePresenter;
import com.calmelia.wish.presenter.message.MessagePresenter_Factory;
import com.calmelia.wish.presenter.message.MessagePresenter_MembersInjector;
import com.calmelia.wish.ui.message.BlessingDetailActivity;
import com.calmelia.wish.ui.message.BlessingWishActivity;
import com.calmelia.wish.ui.message.MessageActivity;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves the message list, blessing list and blessing detail screens. The view provider a screen
 * reads is the one its module constructor filled; the other stays unread.
 */
public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Shared by both presenter kinds: a MessagePresenter and a BlessingDetailPresenter made by one
   * component get the same model instance.
   */
  private Provider<MessageContract.Model> provideModelProvider;

  private Provider<MessageContract.View> provideViewProvider;

  /**
   * Read only by getBlessingDetailPresenter; getMessagePresenter reads provideViewProvider
   * instead.
   */
  private Provider<MessageContract.BlessingDetailView> provideBlessingDetailViewProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Kept for presenter member injection, which reads rxErrorHandler, appManager and application
   * from it each time a presenter is built.
   */
  private AppComponent appComponent;

  /**
   * The field is stored before initialize, though initialize reads the builder's copy; the field
   * serves the later presenter injections.
   */
  private DaggerMessageComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The first call here asks the DoubleCheck providers for the first time, so that is when the
   * model is created. Later calls return a new presenter around the same model and view.
   */
  private MessagePresenter getMessagePresenter() {
    return injectMessagePresenter(MessagePresenter_Factory.newMessagePresenter(provideModelProvider.get(), provideViewProvider.get()));
  }

  private BlessingDetailPresenter getBlessingDetailPresenter() {
    return injectBlessingDetailPresenter(BlessingDetailPresenter_Factory.newBlessingDetailPresenter(provideModelProvider.get(), provideBlessingDetailViewProvider.get()));
  }

  private void initialize(final Builder builder) {
    // Set first: the model factory is handed it at creation.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.provideModelProvider = DoubleCheck.provider(MessageModule_ProvideModelFactory.create(builder.messageModule, repositoryManagerProvider));
    this.provideViewProvider = DoubleCheck.provider(MessageModule_ProvideViewFactory.create(builder.messageModule));
    this.provideBlessingDetailViewProvider = DoubleCheck.provider(MessageModule_ProvideBlessingDetailViewFactory.create(builder.messageModule));
  }

  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  /**
   * BlessingWishActivity receives a MessagePresenter too, built just as for MessageActivity, so
   * screens injected by one component share its cached model and view.
   */
  @Override
  public void inject(BlessingWishActivity activity) {
    injectBlessingWishActivity(activity);
  }

  @Override
  public void inject(BlessingDetailActivity activity) {
    injectBlessingDetailActivity(activity);
  }

  /**
   * Each Preconditions.checkNotNull throws NullPointerException with the given message if the
   * AppComponent returns null, so a missing app-wide binding fails at inject time rather than
   * later inside the presenter.
   */
  @CanIgnoreReturnValue
  private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
    MessagePresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MessagePresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    MessagePresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MessageActivity injectMessageActivity(MessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BlessingWishActivity injectBlessingWishActivity(BlessingWishActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BlessingDetailPresenter injectBlessingDetailPresenter(BlessingDetailPresenter instance) {
    BlessingDetailPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    BlessingDetailPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    BlessingDetailPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private BlessingDetailActivity injectBlessingDetailActivity(BlessingDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBlessingDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once; calling the setter again replaces the
     * earlier module.
     */
    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MessageComponent build() {
      // Throws IllegalStateException unless both messageModule and appComponent were given.
      Preconditions.checkBuilderRequirement(messageModule, MessageModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageComponent(this);
    }
  }

  /**
   * Plain pass-through to the AppComponent, read when the cached model is first made.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Nothing is cached here: each call goes to the AppComponent again, and any reuse comes from
     * the DoubleCheck around the model provider.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
