/*
 * Fetches dictionary entries under a parent code and shows them in the dictionary view. The
 * request goes through two RxUtils transformers, after which the stream yields the entry list
 * itself. It is then bound to the view's lifecycle and handled by an ErrorHandleSubscriber.
 * Success passes the list to showResult; errors go to the error handler and then to showMessage.
 */
package com.calmelia.wish.presenter.setting;

import android.app.Application;

import com.calmelia.wish.contract.setting.DictionaryContract;
import com.calmelia.wish.model.entity.DictionaryEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DictionaryPresenter extends BasePresenter<DictionaryContract.Model, DictionaryContract.View> {
    /**
     * Set by the members injector after construction; they are null inside the constructor and
     * after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public DictionaryPresenter(DictionaryContract.Model model, DictionaryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * parentDicCode is forwarded unchanged to the model. Scheduling and result unwrapping come
     * from the two RxUtils calls, so this method does not pick threads itself.
     */
    public void queryDictionaryList(String parentDicCode) {
        mModel.queryDictionaryList(parentDicCode)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<DictionaryEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictionaryEntity> entityList) {
                        mRootView.showResult(entityList);
                    }

                    // super.onError first reports the throwable to the injected error handler; the
                    // view then shows t.getMessage(), which may be null.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * The base cleanup runs before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
