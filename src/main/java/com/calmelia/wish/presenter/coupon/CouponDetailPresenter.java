/*
 * Loads one coupon's details for a view, either by coupon id or by coupon code, and passes the
 * resulting entity to the view. Each query method takes an Observable from the model, applies the
 * two RxUtils transformers, and binds the stream to the view's lifecycle. It shows loading when
 * the subscription starts and hides it when the stream finishes, fails or is disposed. Errors go
 * to the injected RxErrorHandler through ErrorHandleSubscriber. The three injected fields are set
 * after construction and cleared in onDestroy, so the query methods are meant to run between those
 * two points.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.CouponDetailContract;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CouponDetailPresenter extends BasePresenter<CouponDetailContract.Model, CouponDetailContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor and becomes null again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    CouponDetailPresenter(CouponDetailContract.Model model, CouponDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * showLoading fires when the subscription starts and hideLoading fires from doFinally on
     * completion, error or disposal. A dispose caused by the lifecycle binding therefore also
     * clears the indicator.
     */
    public void queryCouponDetailInfo(String couponId) {
        mModel.queryCouponDetailInfo(couponId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CouponEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CouponEntity couponEntity) {
                        mRootView.showCouponDetailInfoResult(couponEntity);
                    }
                });
    }

    /**
     * Uses the same pipeline as queryCouponDetailInfo, but keyed by a coupon code. It reports
     * through showWishCouponDetailInfoResult, so the view can tell the two lookups apart.
     */
    public void queryWishCouponDetail(String couponCode) {
        mModel.queryWishCouponDetail(couponCode)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CouponEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CouponEntity wishCoupon) {
                        mRootView.showWishCouponDetailInfoResult(wishCoupon);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown. A query started after this point
        // would build its ErrorHandleSubscriber with a null mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
