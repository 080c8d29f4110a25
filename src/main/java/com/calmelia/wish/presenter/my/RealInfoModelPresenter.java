/*
 * Drives the real-name information screen: queryRealInfo and submitRealInfo each pass a
 * caller-built parameter map to the model. The returned stream goes through the shared RxUtils
 * transformers and the view's lifecycle binding, and the resulting String goes to a matching view
 * callback. Errors go to the injected RxErrorHandler through ErrorHandleSubscriber and never reach
 * the view. The model and view arrive by constructor, the other three dependencies by field
 * injection afterwards, and onDestroy drops those three.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.RealInfoContract;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 认证信息
 */

public class RealInfoModelPresenter extends BasePresenter<RealInfoContract.Model, RealInfoContract.View> {

    /**
     * Field injection sets these after the constructor returns, so they are still null inside it;
     * package access lets the members injector in this package assign them.
     */
    @Inject
	RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
	public RealInfoModelPresenter(RealInfoContract.Model model, RealInfoContract.View rootView) {
		super(model, rootView);
	}

    /**
     * 查询认证信息
     * @param params
     */
    public void queryRealInfo(Map<String,String> params) {
        // Only onNext is overridden, so a failed query reaches the view solely through whatever
        // the RxErrorHandler does; the view gets no failure callback and no loading indicator
        // here.
        mModel.queryRealInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String response) {
                        mRootView.showRealInfoResult(response);
                    }
                });
    }

    /**
     * 提交认证信息
     * @param params
     */
    public void submitRealInfo(Map<String,String> params) {
        // Same chain as queryRealInfo; only the model call and the receiving view method differ.
        mModel.submitRealInfo(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String response) {
                        mRootView.showSubmitRealInfoResult(response);
                    }
                });
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared after super.onDestroy(); neither request method may run afterwards, since its
		// subscriber would be built with a null handler.
		this.mErrorHandler = null;
		this.mAppManager = null;
		this.mApplication = null;
	}
}
