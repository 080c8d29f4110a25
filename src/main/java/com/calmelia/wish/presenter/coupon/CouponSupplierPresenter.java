/*
 * Presenter for the coupon supplier screen. It asks the model for one supplier's info and runs the
 * request through shared scheduling, result-handling and lifecycle transformers. The resulting
 * entity goes to the view. A loading indicator is shown on subscribe and hidden whenever the
 * stream ends. The three field-injected references are dropped when the presenter is destroyed.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.CouponSupplierContract;
import com.calmelia.wish.model.entity.CouponSupplierInfoEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CouponSupplierPresenter extends BasePresenter<CouponSupplierContract.Model, CouponSupplierContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * 构造函数(Dagger2)
     */
    @Inject
    CouponSupplierPresenter(CouponSupplierContract.Model model, CouponSupplierContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询优惠券供应商信息
     * @param supplierId
     */
    public void queryCouponSupplierInfo(String supplierId) {
        // doOnSubscribe shows the loading indicator, and doFinally hides it on completion, on
        // error, or when the lifecycle binding disposes the stream. Because of this, the indicator
        // is cleared on every exit path.
        super.mModel.queryCouponSupplierInfo(supplierId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(super.mRootView))
                .doOnSubscribe(disposable -> super.mRootView.showLoading())
                .doFinally(() -> super.mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CouponSupplierInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(CouponSupplierInfoEntity couponSupplierInfoEntity) {
                        // Written as CouponSupplierPresenter.this because the call sits inside an
                        // anonymous subscriber class.
                        CouponSupplierPresenter.this.mRootView.showCouponSupplierInfoResult(couponSupplierInfoEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Afterwards the injected references are nulled, so a
        // destroyed presenter no longer holds the application or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
