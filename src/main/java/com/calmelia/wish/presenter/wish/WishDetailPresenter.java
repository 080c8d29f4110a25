/*
 * Presents a followed wish's detail and its like toggle: each public method sends one model
 * request, unwraps the response, shows loading for the duration and passes the result to the view.
 * The signed-in and anonymous detail queries differ only in the model call and feed the same view
 * callback. Injected fields are set after construction and cleared in onDestroy.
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

public class WishDetailPresenter extends BasePresenter<StarWishContract.StarWishDetailModel, StarWishContract.WishDetailView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    WishDetailPresenter(StarWishContract.StarWishDetailModel model, StarWishContract.WishDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 查询我关注的心愿详情
     */
    public void queryStarWishDetail(String wishId){
        // doOnSubscribe shows the loading indicator when the request starts, and doFinally hides
        // it on success, error or disposal, so it is also hidden when the view's lifecycle ends
        // the request.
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

    /**
     * 查询关注的心愿详情
     */
    public void queryStarWishDetailAnon(String wishId){
        // Same pipeline as queryStarWishDetail but through the anonymous model query; the result
        // goes to the same showStarWishDetail callback, so the view cannot tell which query
        // produced it.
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


    /**
     * 点赞、取消点赞心愿
     */
    public void wishLike(WishLikeParam wishLikeParam){
        // One call serves both like and unlike per the Javadoc; which one happens rests in
        // wishLikeParam and the model, and the view receives the unwrapped WishLikeEntity.
        mModel.wishLike(wishLikeParam)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishLikeEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishLikeEntity entity) {
                        mRootView.showWishLikeResult(entity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and releases the three injected references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
