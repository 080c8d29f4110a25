/*
 * Submits a couple wish and hands the resulting id to the view. publishCoupleWish passes the
 * parameter object to the model and shows loading on subscribe. It hides loading in doFinally,
 * applies the RxUtils transformers and binds the stream to the view's lifecycle. Only a String
 * reaching onNext produces a view call; errors are handled by the shared RxErrorHandler alone.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.PublishWishContract;
import com.calmelia.wish.model.param.AddCoupleWishParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PublishLoverWishThirdStepPresenter extends BasePresenter<PublishWishContract.Model,PublishWishContract.LoversWishView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Dagger supplies the model and the LoversWishView; the three fields above arrive after
     * construction.
     */
    @Inject
    PublishLoverWishThirdStepPresenter(PublishWishContract.Model model, PublishWishContract.LoversWishView rootView) {
        super(model, rootView);
    }

    public void publishCoupleWish(AddCoupleWishParam entity){
        // The first subscribeOn decides where the model's source is subscribed (IO). The later
        // mainThread subscribeOn makes the doOnSubscribe between them run on the main thread, so
        // showLoading touches the view from the UI thread.
        mModel.publishCoupleWish(entity)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // The String emitted after handleFinanceResult is forwarded as the published
                    // wish's id.
                    @Override
                    public void onNext(String id) {
                        mRootView.showPublishLoverWishResult(id);
                    }
                });
    }


    /**
     * Clears the injected fields after the base teardown; publishCoupleWish needs mErrorHandler,
     * so it should not run afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
