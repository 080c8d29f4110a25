/*
 * Dagger module for the wish deduction settings screens: one constructor stores a View and the
 * other a SupplementView, each returned by its own provider. provideModel builds a
 * WishDeductionSettingModel from the repository manager. The view type that was not passed in
 * stays null, so its provider returns null.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.WishDeductionSettingContract;
import com.calmelia.wish.model.setting.WishDeductionSettingModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class WishDeductionSettingModule {

    /**
     * Only one of these two fields is set per module instance, chosen by the constructor.
     */
    private WishDeductionSettingContract.View view;
    private WishDeductionSettingContract.SupplementView supplementView;

    public WishDeductionSettingModule(WishDeductionSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public WishDeductionSettingContract.View provideView() {
        return view;
    }

    public WishDeductionSettingModule(WishDeductionSettingContract.SupplementView view) {
        this.supplementView = view;
    }

    @ActivityScope
    @Provides
    public WishDeductionSettingContract.SupplementView provideSupplementView() {
        return supplementView;
    }


    @ActivityScope
    @Provides
    public WishDeductionSettingContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new WishDeductionSettingModel(repositoryManager);
    }
}
