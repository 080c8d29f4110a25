/*
 * Drives the waiting screen for a wish invitation: inviteAgain, coupleWaitingDetail and deleteWish
 * each take a stream from the model, run it through the RxUtils scheduler and result transformers,
 * bind it to the view's lifecycle and show a loading indicator while it runs. The emitted value
 * goes to one matching view callback, and failures go to the injected RxErrorHandler.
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

public class WaitLoverWishInvitationPresenter extends BasePresenter<LoverWishInvitationContract.LoverWishInvitationModel, LoverWishInvitationContract.WaitView> {

    /**
     * Injected after the constructor returns and set to null again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Hands model and view to BasePresenter, which stores them as mModel and mRootView.
     */
    @Inject
    WaitLoverWishInvitationPresenter(LoverWishInvitationContract.LoverWishInvitationModel model, LoverWishInvitationContract.WaitView rootView) {
        super(model, rootView);
    }

    public void inviteAgain(WishIdParam wishIdParam) {
        // Loading starts on subscription, and doFinally hides it whether the request succeeds,
        // fails or is disposed by the lifecycle binding.
        mModel.inviteAgain(wishIdParam)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean item) {
                        mRootView.showInviteAgainResult(item);
                    }
                });
    }

    public void coupleWaitingDetail(String id) {
        // Takes the raw id string rather than a WishIdParam, unlike the other two requests.
        mModel.coupleWaitingDetail(id)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishSimpleDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishSimpleDetailEntity entity) {
                        mRootView.showCoupleWaitingDetailResult(entity);
                    }
                });
    }

    public void deleteWish(WishIdParam param) {
        // The Boolean from the model is passed to the view unchanged; a false value is shown, not
        // treated as an error here.
        mModel.deleteWish(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean item) {
                        mRootView.showDeleteWishResult(item);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BasePresenter's teardown, dropping the presenter's references to the injected
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
