/*
 * Sends a customer update to the model and reports the Boolean outcome to the user view, showing a
 * loading indicator for the request's lifetime. The stream passes through the RxUtils transformers
 * and the view's lifecycle binding before subscription, and errors go to the injected
 * RxErrorHandler only. onDestroy drops the injected references.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.UserContract;
import com.calmelia.wish.model.param.CustomerUpdateParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * User
 */

public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {

    @Inject
	RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

	@Inject
	public UserPresenter(UserContract.Model model, UserContract.View rootView) {
		super(model, rootView);
	}

    public void updateUserInfo(CustomerUpdateParam params) {
        mModel.updateUserInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean response) {
                        mRootView.showUserInfoEditResult(response);
                    }
                });
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared after super.onDestroy(); updateUserInfo must not run afterwards, as its
		// subscriber would receive a null handler.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mApplication = null;
	}
}
