/*
 * Binds the wallet screens' views and the wallet Model within an activity scope. Each constructor
 * fills exactly one of the three view fields, chosen by the argument's type, and leaves the other
 * two null. The Model is built from the injected repository manager.
 */
package com.calmelia.wish.di.module.my;

import com.calmelia.wish.contract.my.WalletContract;
import com.calmelia.wish.model.my.WalletModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Provides;

@dagger.Module
public class WalletModule {
    /**
     * Only the field set by the chosen constructor is non-null; for example, a module built with a
     * RecordView returns null here. The wallet-view factory then throws NullPointerException.
     */
    private WalletContract.WalletView walletView;
    private WalletContract.WalletDetailView walletDetailView;
    private WalletContract.RecordView recordView;

    public WalletModule(WalletContract.WalletView view) {
        this.walletView = view;
    }

    public WalletModule(WalletContract.WalletDetailView view) {
        this.walletDetailView = view;
    }

    public WalletModule(WalletContract.RecordView view) {
        this.recordView = view;
    }

    /**
     * Returns null unless the module was built with a WalletView.
     */
    @ActivityScope
    @Provides
    public WalletContract.WalletView provideWalletView() {
        return this.walletView;
    }

    /**
     * Returns null unless the module was built with a WalletDetailView.
     */
    @ActivityScope
    @Provides
    public WalletContract.WalletDetailView provideWalletDetailView() {
        return this.walletDetailView;
    }

    /**
     * Returns null unless the module was built with a RecordView.
     */
    @ActivityScope
    @Provides
    public WalletContract.RecordView provideRecordView() {
        return this.recordView;
    }

    /**
     * Under the activity scope a single WalletModel is reused for the scoped component's lifetime,
     * whichever view constructor was used.
     */
    @ActivityScope
    @Provides
    public WalletContract.WalletModel provideModel(IRepositoryManager repositoryManager) {
        return new WalletModel(repositoryManager);
    }

}
