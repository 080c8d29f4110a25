package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 设置交易密码/修改交易密码/忘记交易密码 第二步. The screen only validates its input so far and
 * sends no request through this presenter.
 */
public class EntryNewPwdPresneter extends BasePresenter<SettingPwdContract.Model, SettingPwdContract.EntryNewPwdView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public EntryNewPwdPresneter(SettingPwdContract.Model model, SettingPwdContract.EntryNewPwdView rootView) {
        // SettingPwdContract.Model is the same model type that ModifyLoginPwdPresenter and
        // RetrievePwdPresenter use; only the view type differs.
        super(model, rootView);
    }

    /**
     * The injected references are released after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after the base teardown leaves no injected reference on a destroyed
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
