/*
 * Loads the full scene list for the view. The model call runs through the shared scheduler
 * transformer and the result-unwrapping transformer, is bound to the view's lifecycle, and shows
 * loading while it runs before the list is delivered to the view. Errors go to the injected
 * RxErrorHandler, and onDestroy clears the injected references after the base teardown.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AllScenePresenter extends BasePresenter<AllSceneContract.Model, AllSceneContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    AllScenePresenter(AllSceneContract.Model model, AllSceneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loading is shown on subscribe and hidden in doFinally, which covers completion, error and
     * lifecycle disposal alike.
     */
    public void queryAllSceneList() {
        mModel.queryAllSceneList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).doFinally(() -> {
            mRootView.hideLoading();
        })
                .subscribe(new ErrorHandleSubscriber<List<SceneEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SceneEntity> sceneList) {
                        // The list is forwarded unchanged, including when it is empty.
                        mRootView.showAllSceneListResult(sceneList);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
