/*
 * Drives the wish screen: fetches the user profile, the paged yearly wishes, wish statistics and
 * the scene list from the model and hands each result to the matching view method. Every query
 * passes the model's Observable through the RxUtils scheduler and result transformers, ties it to
 * the view's lifecycle and sends errors to mErrorHandler via ErrorHandleSubscriber. Only the scene
 * list query shows a loading indicator itself; three of the four queries hide it when their stream
 * ends.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.MyInfoContract;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.entity.WishStatisticsEntity;
import com.calmelia.wish.model.entity.YearWishTargetEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Typed to WishModel and WishView rather than the Model and View used by MyInfoPresenter, so
 * mModel and mRootView expose the wish queries and result methods.
 */
public class MyWishPresenter extends BasePresenter<MyInfoContract.WishModel, MyInfoContract.WishView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public MyWishPresenter(MyInfoContract.WishModel model, MyInfoContract.WishView rootView) {
        super(model, rootView);
    }


    /**
     * 获取我的信息
     */
    public void queryMyInfo() {
        // Same pipeline as the profile query of MyInfoPresenter, but the result goes to the
        // WishView; no loading calls are made here.
        mModel.queryMyInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserEntity item) {
                        mRootView.showMyInfoResult(item);
                    }
                });

    }

    /**
     * 获取我的年度心愿
     */
    public void queryMyYearWish(Map<String, String> map) {
        // The map is passed to the model unchanged; this method neither checks nor copies it, so
        // null or empty maps are handled, if at all, by the model.
        mModel.queryMyYearWish(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<GenericPageEntity<YearWishTargetEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(GenericPageEntity<YearWishTargetEntity> item) {
                        mRootView.showMyYearWishResult(item);
                    }
                });
    }

    /**
     * 获取我的心愿统计信息
     */
    public void queryMyWishStatistics(Map<String, String> map) {
        // Takes the same path as the yearly wish query, with its own map forwarded unchanged and
        // the statistics entity handed to the view.
        mModel.queryMyWishStatistics(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishStatisticsEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishStatisticsEntity item) {
                        mRootView.showMyWishStatisticsResult(item);
                    }
                });
    }

    /**
     * 查询心愿的场景列表
     */
    public void queryMySceneList() {
        mModel.queryMySceneList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<List<SceneEntity> >(mErrorHandler) {
                    @Override
                    public void onNext(List<SceneEntity> list) {
                        // The whole list is forwarded as received; an empty list still reaches the
                        // view.
                        mRootView.showAllSceneListResult(list);
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; the queries read mErrorHandler when they subscribe, so
        // none should start after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
