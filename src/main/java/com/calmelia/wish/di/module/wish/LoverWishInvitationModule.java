/*
 * Dagger module for the lover wish invitation screens. It is built with either a WaitView or an
 * AcceptView and provides that view together with a model over the repository manager. All three
 * providers are activity-scoped, so a scoped component reuses each result.
 */
package com.calmelia.wish.di.module.wish;

import com.calmelia.wish.contract.wish.LoverWishInvitationContract;
import com.calmelia.wish.model.wish.LoverWishInvitationModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class LoverWishInvitationModule {
    private LoverWishInvitationContract.WaitView waitView;
    private LoverWishInvitationContract.AcceptView acceptView;

    /**
     * 构建LoverWishInvitationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LoverWishInvitationModule(LoverWishInvitationContract.WaitView view) {
        this.waitView = view;
    }

    /**
     * A module built this way leaves waitView null. The other constructor leaves acceptView null,
     * so each module can supply only one of the two views.
     */
    public LoverWishInvitationModule(LoverWishInvitationContract.AcceptView acceptView) {
        this.acceptView = acceptView;
    }

    @ActivityScope
    @Provides
    public LoverWishInvitationContract.WaitView provideWaitView() {
        return waitView;
    }

    @ActivityScope
    @Provides
    public LoverWishInvitationContract.AcceptView provideAcceptView() {
        return acceptView;
    }

    @ActivityScope
    @Provides
    public LoverWishInvitationContract.LoverWishInvitationModel provideModel(IRepositoryManager repositoryManager) {
        return new LoverWishInvitationModel(repositoryManager);
    }
}
