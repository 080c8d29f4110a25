/*
 * Presenter for a star-wish detail screen. It can load one wish's detail through either the normal
 * or the anonymous model query, and it can send a like. Each stream passes through the RxUtils
 * scheduler and result transformers and is bound to the view's lifecycle. It ends in an
 * ErrorHandleSubscriber that hands results to the view and errors to mErrorHandler. Both detail
 * queries report through showStarWishDetail, so that callback alone does not show which query
 * answered.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.model.entity.WishLikeEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.WishLikeParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Unlike PublishWishPresenter, this class has no scope annotation, so Dagger builds a new instance
 * for each injection.
 */
public class StarWishDetailPresenter extends BasePresenter<StarWishContract.StarWishDetailModel, StarWishContract.StarWishDetailView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    StarWishDetailPresenter(StarWishContract.StarWishDetailModel model, StarWishContract.StarWishDetailView rootView) {
        super(model, rootView);
    }

    public void queryStarWishDetail(String wishId) {
        // doOnSubscribe sits below every transformer, so showLoading runs synchronously on the
        // thread that calls this method, as the subscription starts.
        mModel.queryStarWishDetail(wishId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishSimpleDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishSimpleDetailEntity list) {
                        mRootView.showStarWishDetail(list);
                    }
                });
    }

    public void queryStarWishDetailAnon(String wishId) {
        // Same flow as queryStarWishDetail, but it uses the model's anonymous query; wishId is
        // passed through with no check.
        mModel.queryAnonStarWishDetail(wishId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishSimpleDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishSimpleDetailEntity list) {
                        mRootView.showStarWishDetail(list);
                    }
                });
    }

    public void wishLike(WishLikeParam param) {
        // This chain has no loading hooks, so the view shows no progress during a like, and a
        // failed like only reaches mErrorHandler.
        mModel.wishLike(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WishLikeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishLikeEntity entity) {
                        mRootView.showWishLikeResult(entity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first; the injected fields are then dropped, so none of the request
        // methods should be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
