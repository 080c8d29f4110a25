/*
 * Drives a star-wish detail screen shown by a LoversStarWishDetailView through three model
 * requests. They are a detail lookup by wish id, the same lookup through the model's Anon variant,
 * and a like request built from a WishLikeParam. Each request uses the same RxUtils transformers
 * and lifecycle binding and reports its result through its own view callback. Errors from all
 * three go to the injected RxErrorHandler. None of them changes the view's loading state, and all
 * should be started before onDestroy clears the injected fields.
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

public class LoversStarWishDetailPresenter extends BasePresenter<StarWishContract.StarWishDetailModel, StarWishContract.LoversStarWishDetailView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    LoversStarWishDetailPresenter(StarWishContract.StarWishDetailModel model, StarWishContract.LoversStarWishDetailView rootView) {
        super(model, rootView);
    }

    public void queryStarWishDetail(String wishId) {
        // Unlike the bank card and deposit presenters, this chain has no doFinally, so any loading
        // state the view shows is not cleared here on success or failure.
        mModel.queryStarWishDetail(wishId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WishSimpleDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishSimpleDetailEntity list) {
                        mRootView.showStarWishDetail(list);
                    }
                });
    }
    /**
     * Same chain as queryStarWishDetail, but it calls queryAnonStarWishDetail and reports through
     * showAnonStarWishDetail. The view can therefore tell which lookup a result came from by the
     * callback that fires.
     */
    public void queryStarWishDetailAnon(String wishId){
        mModel.queryAnonStarWishDetail(wishId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WishSimpleDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishSimpleDetailEntity list) {
                        mRootView.showAnonStarWishDetail(list);
                    }
                });
    }

    /**
     * 点赞
     */
    public void wishLike(WishLikeParam param) {
        // The param is passed to the model unchanged. The view receives the WishLikeEntity the
        // stream emits, while a failed like reaches only mErrorHandler and triggers no view
        // callback.
        mModel.wishLike(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WishLikeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishLikeEntity result) {
                        mRootView.showWishLikeResult(result);
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. Any request issued after this would build its
        // subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
