/*
 * Presenter for a screen where a user accepts a partner's wish invitation and views the waiting
 * wish. Both methods take an Observable from mModel and add scheduling, response unwrapping and
 * lifecycle binding. Each call is wrapped in the view's loading indicator, the unwrapped result
 * goes to the view, and errors are routed to mErrorHandler.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.LoverWishInvitationContract;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 接受伴侣许愿邀请
 */
public class AcceptLoverWishInvitationPresenter extends BasePresenter<LoverWishInvitationContract.LoverWishInvitationModel, LoverWishInvitationContract.AcceptView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    AcceptLoverWishInvitationPresenter(LoverWishInvitationContract.LoverWishInvitationModel model, LoverWishInvitationContract.AcceptView rootView) {
        super(model, rootView);
    }

    /**
     * Sends the accept request and shows the unwrapped Boolean result. Loading is shown at
     * subscription and hidden by doFinally on success, error or disposal.
     */
    public void acceptInvite(WishIdParam wishIdParam) {
        mModel.acceptInvite(wishIdParam).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleFinanceResult()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean item) {
                        mRootView.showInviteAcceptResult(item);
                    }
                });
    }

    /**
     * Takes the wish id as a plain string, unlike acceptInvite's WishIdParam, and shows the
     * returned detail.
     */
    public void coupleWaitingDetail(String wishId) {
        mModel.coupleWaitingDetail(wishId).compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleFinanceResult()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishSimpleDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishSimpleDetailEntity entity) {
                        mRootView.showCoupleWaitingDetailResult(entity);
                    }
                });
    }

    /**
     * Clears the injected references after base cleanup, so neither request method should run
     * after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
