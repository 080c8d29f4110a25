/*
 * Backs a home screen with five independent requests: wish amount, an ad chosen by type, marking
 * an ad read, an update check and a new-activity count. Each sends its input to the model and
 * applies the shared scheduler and result transformers. Each binds to the view's lifecycle and
 * passes the single value it gets to one view callback. Errors go to the injected RxErrorHandler.
 * Only the update check adds a step: a filter that keeps back anything not newer than the
 * installed version.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.HomeContract;
import com.calmelia.wish.model.entity.AdEntity;
import com.calmelia.wish.model.entity.UpdateInfoEntity;
import com.calmelia.wish.model.param.AddAdReadParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    Application mApplication;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    public void queryWishAmount(Map<String, String> param) {
        mModel.queryWishAmount(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onNext(Long amount) {
                        mRootView.showWishAmount(amount);
                    }
                });
    }

    public void queryRecommendCoupon(String type) {
        // The type string selects an ad through queryAnonAd, and the AdEntity that comes back goes
        // to showRecommendCoupon.
        mModel.queryAnonAd(type)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AdEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AdEntity entity) {
                        mRootView.showRecommendCoupon(entity);
                    }
                });
    }

    public void setAdRead(AddAdReadParam param) {
        // The Boolean goes to the view whether it is true or false; only failures take the
        // error-handler path.
        mModel.setAdRead(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean result) {
                        mRootView.showAdReadResult(result);
                    }
                });
    }

    public void checkVersion(int versionCode, Map<String, String> param) {
        // The filter sits after the result transformer, so it works on the UpdateInfoEntity. When
        // it drops the item, the view gets no callback at all, so silence means no newer version
        // or an unreadable code.
        mModel.checkVersion(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                // only pass on versions newer than the installed one; unparsable codes are dropped
                .filter(versionBean -> {
                    try {
                        // versionCode widens to long for the comparison. For example, installed 12
                        // and code "13" give 12 < 13 and pass. "12" gives false and is dropped.
                        // "1.3" or a null code makes Long.parseLong throw NumberFormatException,
                        // which the catch turns into false.
                        return versionCode < Long.parseLong(versionBean.getCode());
                    } catch (NumberFormatException e) {
                        return false;
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UpdateInfoEntity entity) {
                        mRootView.showVersionUpdateResult(entity);
                    }
                });
    }

    public void newActivity() {
        mModel.newActivity()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Integer>(mErrorHandler) {
                    @Override
                    public void onNext(Integer entity) {
                        mRootView.showNewActivityAmount(entity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; requests must not start after this, or their subscriber
        // gets a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
