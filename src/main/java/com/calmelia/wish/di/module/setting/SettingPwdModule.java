/*
 * Dagger module for the password screens: three constructors each store one view type (retrieve,
 * enter new, or modify login), and three providers return those fields. provideModel builds a
 * SettingPwdModel on the repository manager. A component should request only the view type that
 * matches the constructor used, because the other providers return null.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.calmelia.wish.model.setting.SettingPwdModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingPwdModule {
    /**
     * Exactly one of these fields is assigned, by the constructor used; the rest remain null.
     */
    private SettingPwdContract.RetrievePwdView retrievePwdView;
    private SettingPwdContract.EntryNewPwdView entryNewPwdView;
    private SettingPwdContract.ModifyLoginPwdView modifyLoginPwdView;

    public SettingPwdModule(SettingPwdContract.RetrievePwdView view) {
        this.retrievePwdView = view;
    }

    @ActivityScope
    @Provides
    public SettingPwdContract.RetrievePwdView provideRetrievePwdView() {
        return retrievePwdView;
    }

    public SettingPwdModule(SettingPwdContract.EntryNewPwdView view) {
        this.entryNewPwdView = view;
    }

    @ActivityScope
    @Provides
    public SettingPwdContract.EntryNewPwdView provideEntryNewPwdView() {
        return entryNewPwdView;
    }

    public SettingPwdModule(SettingPwdContract.ModifyLoginPwdView view) {
        this.modifyLoginPwdView = view;
    }

    @ActivityScope
    @Provides
    public SettingPwdContract.ModifyLoginPwdView provideModifyLoginPwdView() {
        return modifyLoginPwdView;
    }

    @ActivityScope
    @Provides
    public SettingPwdContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new SettingPwdModel(repositoryManager);
    }


}
