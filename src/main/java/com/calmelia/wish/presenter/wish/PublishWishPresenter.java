/*
 * Presenter for the publish-wish screen. Each public method starts one model request, shows the
 * view's loading state while it runs and passes the result to a matching view callback. The
 * streams pass through the RxUtils transformers and are bound to the view's lifecycle. They end in
 * an ErrorHandleSubscriber built on mErrorHandler. That field is injected after construction and
 * cleared in onDestroy, so the request methods are only usable between those two points.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.PublishWishContract;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.PublishWishParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Marked with the activity scope, so a component bound to that scope hands out one shared
 * presenter.
 */
@ActivityScope
public class PublishWishPresenter extends BasePresenter<PublishWishContract.Model, PublishWishContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    PublishWishPresenter(PublishWishContract.Model model, PublishWishContract.View rootView) {
        super(model, rootView);
    }

    public void publishWish(PublishWishParam param) {
        // The first subscribeOn, nearest the source, sets the io thread for the model request. The
        // later main-thread subscribeOn only governs operators between the two, which is why
        // showLoading in doOnSubscribe runs on the main thread.
        mModel.publishWish(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String list) {
                        mRootView.showPublishWishResult(list);
                    }
                });
    }

    public void getHotWishList() {
        // Same chain as publishWish. Whatever handleFinanceResult emits here must be a
        // List<String> to match the subscriber.
        mModel.getHotWishList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    @Override
                    public void onNext(List<String> list) {
                        mRootView.showHotWishResult(list);
                    }
                });
    }

    public void queryMyInfo() {
        // Same chain again; this time the unwrapped element must be a UserEntity.
        mModel.queryMyInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserEntity entity) {
                        mRootView.showMyInfoResult(entity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Nulling the injected fields drops this presenter's references
        // to the app-wide objects, and any request started afterwards would build its subscriber
        // with a null handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
