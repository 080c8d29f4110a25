/*
 * Sends the login password change request built by the screen and reports the server's Boolean to
 * the view. The model call passes through the scheduler, result and lifecycle transformers before
 * the subscriber sees it. Failures are consumed by the injected RxErrorHandler, so the view gets
 * no callback on error and must not wait for one.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SettingPwdContract;
import com.calmelia.wish.model.param.ModifyLoginPwdParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 修改登录密码: sends the old and the new (encrypted) passwords.
 */
public class ModifyLoginPwdPresenter extends BasePresenter<SettingPwdContract.Model, SettingPwdContract.ModifyLoginPwdView> {
    /**
     * Used by the subscriber in modifyLoginPwd; it stays null until field injection has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ModifyLoginPwdPresenter(SettingPwdContract.Model model, SettingPwdContract.ModifyLoginPwdView rootView) {
        super(model, rootView);
    }

    /**
     * Only a successful response reaches the view; errors go to the shared handler.
     */
    public void modifyLoginPwd(ModifyLoginPwdParam param) {
        // The param is forwarded as is; this presenter neither validates nor transforms it.
        mModel.modifyLoginPwd(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        // The Boolean is passed on without a check, so the view has to handle
                        // false itself.
                        mRootView.showModifyLoginPwdResult(result);
                    }
                });
    }

    /**
     * The injected references are released after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
