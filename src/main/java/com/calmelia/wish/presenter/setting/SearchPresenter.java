/*
 * Runs the user-or-wish search for a screen. Both query methods send the caller's parameter map
 * through the model, move work off the main thread with RxUtils, and pass the stream through
 * RxUtils.handleFinanceResult. They then hand the page's results list to the view. The two methods
 * differ only in which view callback receives that list. Subscriptions are bound to the view's
 * lifecycle, and errors go to the injected RxErrorHandler.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.SearchContract;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.WishSearchEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     * onDestroy sets it back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;


    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map reaches the model unchanged, so any paging keys must already be in it.
     */
    public void queryUserOrWish(Map<String, String> map) {
        mModel.queryUserOrWish(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GenericPageEntity<WishSearchEntity>>(mErrorHandler) {
                    // Only getResults() is forwarded; any other fields of the page entity are not
                    // passed to the view.
                    @Override
                    public void onNext(GenericPageEntity<WishSearchEntity> item) {
                        mRootView.showUserOrWishResult(item.getResults());
                    }
                });
    }

    /**
     * Same chain as queryUserOrWish, with only the final view callback changed. A change to the
     * transformers in one method should be weighed for the other.
     */
    public void queryUserOrWishMore(Map<String, String> map) {
        mModel.queryUserOrWish(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GenericPageEntity<WishSearchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(GenericPageEntity<WishSearchEntity> item) {
                        mRootView.showUserOrWishMoreResult(item.getResults());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter no longer holds these
        // application-level objects once it is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
