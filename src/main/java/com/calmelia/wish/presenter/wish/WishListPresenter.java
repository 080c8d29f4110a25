/*
 * Drives the user's own wish list: refresh and load-more fetch a page through the same model query
 * with a caller-built parameter map, and deleteWish removes one wish. The two paging methods read
 * the response code themselves and route "0" to success callbacks and anything else to failure
 * callbacks, while deleteWish relies on the shared result unwrapping. Injected fields are set
 * after construction and cleared in onDestroy.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.WishListContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.FragmentScope;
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
 * Fragment scope gives one presenter per scoped fragment component, shared by whatever that
 * component injects.
 */
@FragmentScope
public class WishListPresenter extends BasePresenter<WishListContract.Model, WishListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    WishListPresenter(WishListContract.Model model, WishListContract.View rootView) {
        super(model, rootView);
    }


    public void onRefresh(Map<String, String> param) {
        // The raw CommonResponse is kept rather than unwrapped, so the code check below decides
        // the outcome; doFinally hides loading on success, error or disposal, while a network
        // error reaches only the error handler and not showOnRefreshFail.
        mModel.queryMyWishList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<MyWishListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<MyWishListEntity>> item) {
                        // Code "0" sends the page to showOnRefreshProposalResult, while any other
                        // code, or a null code, sends the server message to showOnRefreshFail.
                        if ("0".equals(item.getCode())) {
                            mRootView.showOnRefreshProposalResult(item.getData());
                        } else {
                            mRootView.showOnRefreshFail(item.getMessage());
                        }
                    }
                });
    }

    public void loadMore(Map<String, String> param) {
        // Unlike onRefresh, no loading is hidden here, and errors are reported twice, to the error
        // handler and to showLoadMoreFail, so the view gets a failure callback for network errors
        // as well as for non-"0" codes.
        mModel.queryMyWishList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse<GenericPageEntity<MyWishListEntity>>>(mErrorHandler) {

                    @Override
                    public void onNext(CommonResponse<GenericPageEntity<MyWishListEntity>> item) {
                        if ("0".equals(item.getCode())) {
                            mRootView.showLoadMoreProposalResult(item.getData());
                        } else {
                            mRootView.showLoadMoreFail(item.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadMoreFail(t.getMessage());
                    }
                });
    }

    /**
     * 删除自己的心愿
     */
    public void deleteWish(WishIdParam wishIdParam){
        // handleFinanceResult unwraps the response to a Boolean, which is passed to the view as
        // is.
        mModel.deleteWish(wishIdParam)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean success) {
                        mRootView.showDeleteWishResult(success);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

}
