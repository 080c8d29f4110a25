/*
 * Fetches version information from the model and shows it on the view only when the remote version
 * is newer than the caller's local version. The request passes through the shared scheduler
 * transformer and the result-unwrapping transformer. It then goes through a numeric version filter
 * and is bound to the view's lifecycle. Failures go to the injected RxErrorHandler rather than to
 * the view, and onDestroy releases the three injected references after the base teardown.
 */
package com.calmelia.wish.presenter;

import android.app.Application;

import com.calmelia.wish.contract.MainContract;
import com.calmelia.wish.model.entity.UpdateInfoEntity;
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
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    MainPresenter(MainContract.Model model, MainContract.View rootView){
        super(model, rootView);
    }

    /**
     * localCode is compared with the remote code string parsed as a long. For example, with
     * localCode 5, a remote "6" passes (5 < 6), while "5", "4" or "abc" are dropped. In those
     * cases the view gets no callback and no error is raised.
     */
    public void checkVersion(int localCode,Map<String, String> params){
        mModel.checkVersion(params)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .filter(o-> {
                    //过滤不需要升级的数据
                    long remoteCode = 0L;
                    try {
                        remoteCode = Long.parseLong(o.getCode());
                        return localCode<remoteCode;
                    }catch (NumberFormatException e){
                        // A non-numeric remote code counts as "no update" instead of an error, so
                        // it never reaches mErrorHandler.
                        return false;
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UpdateInfoEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UpdateInfoEntity updateInfoEntity) {
                        mRootView.showVersionUpdateResult(updateInfoEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and then the fields are cleared so the presenter stops
        // referencing these objects once the view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
