/*
 * Drives a paged coupon list with three kinds of request. Refresh and load-more fetch either the
 * user's own coupons or coupons filtered by scene, and acceptCoupon accepts a coupon. The paging
 * methods subscribe on the io scheduler and observe on the Android main thread, then inspect the
 * raw CommonResponse themselves. Code "0" sends the page data to a success callback; any other
 * code sends the response message to a failure callback. Refresh methods hide loading in
 * doFinally, while load-more methods also report stream errors to the view as a load-more failure.
 * acceptCoupon uses the RxUtils transformers and brackets the request with showLoading and
 * hideLoading.
 */
package com.calmelia.wish.presenter.coupon;

import android.app.Application;

import com.calmelia.wish.contract.coupon.CouponListContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.model.param.AddUserCouponParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CouponListPresenter extends BasePresenter<CouponListContract.Model, CouponListContract.View> {
    /**
     * Injected after construction and read by every request method when it builds its
     * ErrorHandleSubscriber; cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    CouponListPresenter(CouponListContract.Model model, CouponListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Nothing here calls showLoading, yet doFinally calls hideLoading on success, failure or
     * disposal. A stream error reaches only mErrorHandler, not showOnRefreshFail, so the view gets
     * no refresh-failure callback for it.
     */
    public void onRefreshMyCoupon(Map<String, String> requestParamMap) {

        // The io and main-thread scheduler pair means the view callbacks in onNext run on the
        // Android main thread.
        mModel.queryMyCouponList(requestParamMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<CouponEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<CouponEntity>> response) {
                        // Writing the check as "0".equals(code) means a null code falls into the
                        // failure branch instead of throwing. For example, code "0" shows
                        // response.getData(), while code "500" or null shows
                        // response.getMessage().
                        if ("0".equals(response.getCode())){
                            mRootView.showOnRefreshCouponResult(response.getData());
                        }else {
                            mRootView.showOnRefreshFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Touches no loading indicator. The outcome reaches the view only through
     * showLoadMoreCouponResult or showLoadMoreFail, whether it is a server code or a stream error.
     */
    public void loadMoreMyCoupon(Map<String, String> requestParamMap) {

        mModel.queryMyCouponList(requestParamMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<CouponEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<CouponEntity>> response) {
                        // Uses the same rule as refresh: only code "0" counts as success, and any
                        // other value, including null, goes to showLoadMoreFail with the server
                        // message.
                        if ("0".equals(response.getCode())){
                            mRootView.showLoadMoreCouponResult(response.getData());
                        }else {
                            mRootView.showLoadMoreFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, then the view receives the load-more
                        // failure. t.getMessage() may be null, and in that case null is what the
                        // view gets.
                        super.onError(t);
                        mRootView.showLoadMoreFail(t.getMessage());
                    }
                });
    }

    /**
     * Works like onRefreshMyCoupon but queries by scene. Both refresh methods share the same view
     * callbacks, so the view cannot tell from the callback which query produced the page.
     */
    public void onRefreshCouponByScene(Map<String, String> requestParamMap) {
        mModel.queryCouponPageByScene(requestParamMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<CouponEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<CouponEntity>> response) {
                        // A result only counts as success when the code is exactly the string "0";
                        // a null code goes to showOnRefreshFail.
                        if ("0".equals(response.getCode())){
                            mRootView.showOnRefreshCouponResult(response.getData());
                        }else {
                            mRootView.showOnRefreshFail(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Mirrors loadMoreMyCoupon for the scene query, including the onError fallback that turns a
     * stream error into showLoadMoreFail.
     */
    public void loadMoreCouponByScene(Map<String, String> requestParamMap) {
        mModel.queryCouponPageByScene(requestParamMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<CouponEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<CouponEntity>> response) {
                        if ("0".equals(response.getCode())){
                            mRootView.showLoadMoreCouponResult(response.getData());
                        }else {
                            mRootView.showLoadMoreFail(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // As in loadMoreMyCoupon, this runs after the handler, and the message
                        // passed on may be null.
                        mRootView.showLoadMoreFail(t.getMessage());
                    }
                });
    }

    public void acceptCoupon(AddUserCouponParam requestParamMap) {
        // Here doFinally is placed before doOnSubscribe in the chain. Both still fire: showLoading
        // when the subscription starts, and hideLoading on termination or disposal.
        mModel.acceptCoupon(requestParamMap)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean accept) {
                        // The emitted Boolean is passed on as is, so a false result reaches
                        // showAcceptCouponResult rather than the error handler.
                        mRootView.showAcceptCouponResult(accept);
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown. Any request started afterwards
        // would build its subscriber with a null mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
