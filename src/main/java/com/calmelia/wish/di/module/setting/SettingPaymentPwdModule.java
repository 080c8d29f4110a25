/*
 * Dagger module for the payment password screens: each of three constructors stores one kind of
 * view, and a matching provider returns that field. provideModel builds a SettingPaymentPwdModel
 * from the repository manager. Only the field set by the chosen constructor is non-null, so asking
 * for another view type gets null from its provider, which the null checks in the factories turn
 * into a NullPointerException.
 */
package com.calmelia.wish.di.module.setting;

import com.calmelia.wish.contract.setting.SettingPaymentPwdContract;
import com.calmelia.wish.model.setting.SettingPaymentPwdModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingPaymentPwdModule {
    /**
     * Exactly one of these three fields is assigned, by whichever constructor was used; the other
     * two stay null.
     */
    private SettingPaymentPwdContract.View view;
    private SettingPaymentPwdContract.ResetPwdView resetPwdView;
    private SettingPaymentPwdContract.EntrySmsView entrySmsView;

    public SettingPaymentPwdModule(SettingPaymentPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SettingPaymentPwdContract.View provideView() {
        return view;
    }
    public SettingPaymentPwdModule(SettingPaymentPwdContract.ResetPwdView view) {
        this.resetPwdView = view;
    }

    @ActivityScope
    @Provides
    public SettingPaymentPwdContract.ResetPwdView provideResetView() {
        return resetPwdView;
    }


    public SettingPaymentPwdModule(SettingPaymentPwdContract.EntrySmsView view) {
        this.entrySmsView = view;
    }

    @ActivityScope
    @Provides
    public SettingPaymentPwdContract.EntrySmsView provideentrySmsView() {
        return entrySmsView;
    }


    @ActivityScope
    @Provides
    public SettingPaymentPwdContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new SettingPaymentPwdModel(repositoryManager);
    }
}
