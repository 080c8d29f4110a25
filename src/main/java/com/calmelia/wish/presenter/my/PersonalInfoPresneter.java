/*
 * Asks the model whether the account has a login password and forwards the Boolean to the view. It
 * uses the same scheduler, result and lifecycle transformers as the other presenters. Failures go
 * only to the injected RxErrorHandler, so the view gets no callback when the request fails.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.PersonalInfoContract;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 个人信息: asks whether the account already has a login password.
 */
public class PersonalInfoPresneter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.View> {
    /**
     * Passed to the subscriber in hasPassword; it is null until field injection has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public PersonalInfoPresneter(PersonalInfoContract.Model model, PersonalInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view gets the server's Boolean unchanged, including false.
     */
    public void hasPassword() {
        // Takes no argument; which account is checked is up to the model.
        mModel.hasPassword()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.showHasPasswordResult(result);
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
