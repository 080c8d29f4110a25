/*
 * Fetches one page of blessing details through the injected model and passes its results to the
 * view. queryBlessingDetailList runs the model's observable through the scheduling and
 * result-unwrapping transformers from RxUtils and binds it to the view's lifecycle. It then
 * subscribes with an ErrorHandleSubscriber, so failures reach the injected RxErrorHandler and are
 * also shown as a view message. onDestroy drops the injected references after the base cleanup.
 */
package com.calmelia.wish.presenter.message;

import android.app.Application;

import com.calmelia.wish.contract.message.MessageContract;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.BlessingDetailEntity;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BlessingDetailPresenter extends BasePresenter<MessageContract.Model, MessageContract.BlessingDetailView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public BlessingDetailPresenter(MessageContract.Model model, MessageContract.BlessingDetailView rootView) {
        super(model, rootView);
    }

    /**
     * The caller supplies the request parameters as a string map; doFinally runs on completion, on
     * error and on disposal by the lifecycle binding, so the loading indicator is hidden whichever
     * way the stream ends.
     */
    public void queryBlessingDetailList(Map<String, String> map) {
        mModel.queryBlessingDetailList(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<GenericPageEntity<BlessingDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(GenericPageEntity<BlessingDetailEntity> item) {
                        // Only the results list is handed on; the rest of the page entity is not
                        // used.
                        mRootView.showBlessingDetailResult(item.getResults());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the RxErrorHandler handle the failure first; the raw
                        // message is then shown too, and it may be null when the throwable carries
                        // none.
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields after the base cleanup releases this presenter's hold on the
        // Application and AppManager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
