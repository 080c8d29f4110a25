/*
 * Bridges the star wish view and its model: each public method takes a stream from the model,
 * passes it through the RxUtils scheduler and result transformers, ties it to the view's lifecycle
 * and delivers the emitted value to a single view callback. Errors reach the injected
 * RxErrorHandler through ErrorHandleSubscriber. The injected fields are filled in after the
 * constructor runs and are set to null in onDestroy.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.entity.WishMapEntity;
import com.calmelia.wish.model.param.AddWishNotificationByTypeParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class StarWishPresenter extends BasePresenter<StarWishContract.AllStarWishMapModel, StarWishContract.AllStarWishMapView> {

    /**
     * Set by field injection after construction, so it is still null inside the constructor; each
     * subscriber below receives it when its request starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * The model and view are handed to BasePresenter, which exposes them as mModel and mRootView
     * for every request method.
     */
    @Inject
    StarWishPresenter(StarWishContract.AllStarWishMapModel model, StarWishContract.AllStarWishMapView rootView) {
        super(model, rootView);
    }

    public void queryAllStarWishMapList(Map<String, String> map) {
        // bindToLifecycle comes after the scheduler and result transformers, so the whole chain is
        // disposed with the view; doFinally then hides the loading indicator on success, error or
        // disposal alike.
        mModel.queryAllStarWishMapList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<GenericPageEntity<WishMapEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(GenericPageEntity<WishMapEntity> list) {
                        mRootView.showAllStarWishMapList(list);
                    }
                });
    }

    /**
     * Loads a different list from the model but renders it through the same showAllStarWishMapList
     * callback, so the view cannot tell the two sources apart.
     */
    public void queryAnonStarWishList(Map<String, String> map) {
        mModel.queryAnonStarWishList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<GenericPageEntity<WishMapEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(GenericPageEntity<WishMapEntity> list) {
                        mRootView.showAllStarWishMapList(list);
                    }
                });
    }

    /**
     * Issues the same model request as queryAllStarWishMapList; the only difference is that the
     * result goes to showMoreAllStarWishMapList, so which page is fetched depends entirely on the
     * keys in map.
     */
    public void loadMoreAllStarWishMapList(Map<String, String> map) {
        mModel.queryAllStarWishMapList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<GenericPageEntity<WishMapEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(GenericPageEntity<WishMapEntity> list) {
                        mRootView.showMoreAllStarWishMapList(list);
                    }
                });
    }

    public void queryMessage(Map<String, String> map) {
        // No loading indicator is shown here, and only the page's results are passed on, not the
        // GenericPageEntity wrapper.
        mModel.queryMessage(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GenericPageEntity<MessageEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(GenericPageEntity<MessageEntity> item) {
                        mRootView.showMessageResult(item.getResults());
                    }
                });
    }

    public void setNotificationRead(AddWishNotificationByTypeParam param) {
        mModel.setNotificationReadByType(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean item) {
                        mRootView.showSetNotificationReadResult(item);
                    }

                    // super.onError is called first so the RxErrorHandler still handles the
                    // failure; the view then also gets the throwable's message, which can be null.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after BasePresenter's own teardown and drops this presenter's hold on the injected
        // objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
