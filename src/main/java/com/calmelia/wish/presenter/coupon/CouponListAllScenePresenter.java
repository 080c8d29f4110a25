/*
 * Loads the scene title list and the coupon opportunity amount for a coupon list view. Both
 * methods follow one pattern: a model Observable, the two RxUtils transformers, then lifecycle
 * binding to the view. Loading is shown on subscribe and hidden in doFinally, and results go to a
 * view callback while errors go to the injected RxErrorHandler. The two requests are independent;
 * if both run at once, whichever finishes first calls hideLoading while the other is still
 * pending.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.calmelia.wish.model.entity.WishSceneTitleEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CouponListAllScenePresenter extends BasePresenter<AllSceneContract.Model, AllSceneContract.CouponListView> {
    /**
     * Filled in after construction by CouponListAllScenePresenter_MembersInjector, and nulled
     * again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    CouponListAllScenePresenter(AllSceneContract.Model model, AllSceneContract.CouponListView rootView) {
        super(model, rootView);
    }

    /**
     * Whatever list reaches onNext is forwarded unchanged, including an empty one. Only a failure
     * in the stream takes the error-handler path instead.
     */
    public void queryAllSceneTitle() {
        mModel.queryAllSceneTitle()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<List<WishSceneTitleEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WishSceneTitleEntity> sceneList) {
                        mRootView.showAllSceneListResult(sceneList);
                    }
                });
    }

    /**
     * The amount arrives boxed as an Integer and is handed on as is, so the view callback receives
     * exactly the emitted object.
     */
    public void queryWishCouponOpportunityAmount(){
        mModel.queryWishCouponOpportunityAmount()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
                    @Override
                    public void onNext(Integer amount) {
                        mRootView.showWishCouponOpportunityAmountResult(amount);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. Once these are null, a later call to either query method
        // would pass a null handler to ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;

    }
}
