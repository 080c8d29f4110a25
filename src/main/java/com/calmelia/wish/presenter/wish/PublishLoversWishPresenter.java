/*
 * Fetches the current user's information for the lovers view. queryMyInfo asks the model for it,
 * shows loading on the main thread at subscribe time and hides it in doFinally. It applies the
 * RxUtils transformers and binds to the view's lifecycle, then passes the resulting UserEntity to
 * showMyInfoResult. Errors go only to the shared RxErrorHandler. @ActivityScope means Dagger keeps
 * one presenter per activity-scoped component.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.PublishWishContract;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PublishLoversWishPresenter extends BasePresenter<PublishWishContract.Model,PublishWishContract.LoversView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Dagger builds the presenter with the model and LoversView; the three fields above are
     * assigned after this constructor.
     */
    @Inject
    PublishLoversWishPresenter(PublishWishContract.Model model, PublishWishContract.LoversView rootView) {
        super(model, rootView);
    }

    public void queryMyInfo(){
        // As in the publish flow, the IO subscribeOn governs the request and the later mainThread
        // subscribeOn makes showLoading run on the UI thread.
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

    /**
     * After the base teardown, the injected references are released, so queryMyInfo should not be
     * called again on this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
