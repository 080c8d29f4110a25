/*
 * Loads the current user's profile and extra info through the model and pushes each result to the
 * view. Both queries run the model's Observable through the RxUtils transformers, bind it to the
 * view's lifecycle and report errors through the injected RxErrorHandler. onDestroy drops the
 * injected references, so queries belong before that call.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.MyInfoContract;
import com.calmelia.wish.model.entity.ExtraInfoEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyInfoPresenter extends BasePresenter<MyInfoContract.Model, MyInfoContract.View> {
    /**
     * Field-injected after the constructor runs, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public MyInfoPresenter(MyInfoContract.Model model, MyInfoContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取我的信息
     */
    public void queryMyInfo() {
        // Only a successful item reaches the view; errors go to mErrorHandler through
        // ErrorHandleSubscriber, and no loading state is touched here.
        mModel.queryMyInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserEntity item) {
                        mRootView.showMyInfoResult(item);
                    }
                });

    }

    /**
     * 获取我的附加信息
     */
    public void queryMyExtraInfo() {
        mModel.queryMyExtraInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<ExtraInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ExtraInfoEntity item) {
                        mRootView.showMyExtraInfoResult(item);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; the queries read mErrorHandler when they subscribe, so
        // they must not be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
