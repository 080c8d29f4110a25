/*
 * Loads pages of promotions for a list screen and reports each outcome to the view. onRefresh and
 * loadMore send the caller's parameter map to the model's queryPagePromotionList, run the request
 * on the IO scheduler and deliver on the main thread. They tie the subscription to the view's
 * lifecycle and show loading while it is active. A response whose code is "0" passes its page data
 * to the view's refresh or load-more result method, and any other code passes the server message
 * to the matching fail method. onDestroy releases the injected fields.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.PromotionContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.PromotionEntity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 *  促销列表页面 Presenter
 */
public class PromotionPresenter extends BasePresenter<PromotionContract.Model, PromotionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Dagger calls this with the model and view; the three fields above are set only after
     * construction, by the members injector.
     */
    @Inject
    PromotionPresenter(PromotionContract.Model model, PromotionContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The map is passed unchanged, so the caller decides every query parameter, paging included.
     */
    public void onRefresh(Map<String,String> params){
        mModel.queryPagePromotionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<PromotionEntity>>>(mErrorHandler){
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<PromotionEntity>> entityCommonResponse) {
                        String code = entityCommonResponse.getCode();
                        // Comparing from the literal means a null code counts as a failure instead
                        // of throwing.
                        if ("0".equals(code)) {
                            mRootView.showOnRefreshPromotionResult(entityCommonResponse.getData());
                        } else {
                            mRootView.showOnRefreshFail(entityCommonResponse.getMessage());
                        }
                    }
                });
    }


    /**
     * Same query as onRefresh; the loading indicator is shown on subscribe and hidden on completion
     * or error through doFinally.
     */
    public void loadMore(Map<String, String> params) {
        mModel.queryPagePromotionList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<PromotionEntity>>>(mErrorHandler){
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<PromotionEntity>> entityCommonResponse) {
                        String code = entityCommonResponse.getCode();
                        if ("0".equals(code)) {
                            mRootView.showLoadMorePromotionResult(entityCommonResponse.getData());
                        } else {
                            mRootView.showLoadMoreFail(entityCommonResponse.getMessage());
                        }
                    }

                    // Stream errors, such as a network failure, reach here rather than onNext.
                    // super runs the shared RxErrorHandler first, then the view gets the
                    // throwable's message, which Throwable allows to be null.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadMoreFail(t.getMessage());
                    }
                });

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped; onRefresh and
        // loadMore pass mErrorHandler to their subscriber, so they are not meant to be called
        // after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
