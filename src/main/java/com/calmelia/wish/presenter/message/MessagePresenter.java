/*
 * Each request method takes an Observable from the model and passes it through three
 * RxUtils/RxLifecycleUtils transformers: scheduling, the shared result handling, then binding to
 * the view's lifecycle. It subscribes with an ErrorHandleSubscriber tied to the injected
 * RxErrorHandler and forwards each result to one dedicated show method on the view. Dagger sets
 * the three @Inject fields after the constructor runs, and onDestroy clears them.
 */
package com.calmelia.wish.presenter.message;

import android.app.Application;

import com.calmelia.wish.contract.message.MessageContract;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.param.AddWishNotificationStatusParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the message and blessing lists: pages of notifications and marking one read.
 */
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    /**
     * Handed to every subscriber below, so it must be injected before queryMessage or
     * setNotificationRead is called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Queries one page of notifications and hands only its results list to the view. An error is
     * also shown to the view, which stops its refresh spinner there.
     */
    public void queryMessage(Map<String, String> map) {
        // Lifecycle binding is composed last, closest to subscribe, so ending the view's lifecycle
        // disposes the whole chain and no callback reaches a destroyed view.
        mModel.queryMessage(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GenericPageEntity<MessageEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(GenericPageEntity<MessageEntity> item) {
                        // Only the results list is forwarded; any other data in the page entity is
                        // dropped here.
                        mRootView.showMessageResult(item.getResults());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the error first; the view then shows the
                        // throwable's message, which may be null.
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }
                });
    }

    /**
     * Marks one notification read; the view gets the server's Boolean unchanged.
     */
    public void setNotificationRead(AddWishNotificationStatusParam param) {
        mModel.setNotificationRead(param)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean item) {
                        mRootView.showSetNotificationReadResult(item);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
