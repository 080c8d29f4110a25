/*
 * Runs a coupon screen that makes three independent requests: scene titles, the coupon opportunity
 * list, and the opportunity amount. Each request uses the same chain. The model call runs through
 * the shared scheduler transformer and the result-unwrapping transformer, is bound to the view's
 * lifecycle, shows loading on subscribe and hides it in doFinally, and ends with a single view
 * callback. Errors go to the injected RxErrorHandler, and onDestroy clears the injected references
 * after the base teardown.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.AllSceneContract;
import com.calmelia.wish.model.entity.CouponOpportunityEntity;
import com.calmelia.wish.model.entity.WishSceneTitleEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AcceptCouponPresenter extends BasePresenter<AllSceneContract.Model, AllSceneContract.AcceptCouponView> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    AcceptCouponPresenter(AllSceneContract.Model model, AllSceneContract.AcceptCouponView rootView) {
        super(model, rootView);
    }

    /**
     * doFinally fires on completion, error or disposal, so the loading indicator is hidden even
     * when the lifecycle binding ends the request early. Each call shows and hides the indicator
     * on its own.
     */
    public void queryAllSceneTitle() {
        mModel.queryAllSceneTitle()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).doFinally(() -> {
            mRootView.hideLoading();
        })
                .subscribe(new ErrorHandleSubscriber<List<WishSceneTitleEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<WishSceneTitleEntity> wishSceneTitleEntities) {
                        // The unwrapped list is passed on unchanged, and an empty list still
                        // reaches the view.
                        mRootView.showAllSceneTitleListResult(wishSceneTitleEntities);
                    }
                });
    }

    /**
     * This uses the same chain as queryAllSceneTitle; only the model call and the view callback
     * differ.
     */
    public void queryWishCouponOpportunity(){
        mModel.queryWishCouponOpportunity()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).doFinally(() -> {
            mRootView.hideLoading();
        })
                .subscribe(new ErrorHandleSubscriber<List<CouponOpportunityEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CouponOpportunityEntity> wishSceneTitleEntities) {
                        // The list of CouponOpportunityEntity items goes straight to the view
                        // without filtering.
                        mRootView.showWishCouponOpportunityResult(wishSceneTitleEntities);
                    }
                });
    }

    /**
     * This uses the same chain again, but the unwrapped result is a single Integer instead of a
     * list.
     */
    public void queryWishCouponOpportunityAmount(){
        mModel.queryWishCouponOpportunityAmount()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).doFinally(() -> {
            mRootView.hideLoading();
        })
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
        // The fields are cleared only after super.onDestroy, matching the other presenters.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
