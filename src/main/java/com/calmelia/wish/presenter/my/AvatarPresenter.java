/*
 * Handles the avatar screen's two requests through the user model: uploadFile sends a multipart
 * file and returns a FileInformation, and updateUserInfo sends a CustomerUpdateParam and returns a
 * Boolean result. Each request shows the loading indicator when subscribed, hides it in doFinally,
 * and is bound to the view's lifecycle. Failures go through the injected RxErrorHandler, while a
 * non-"0" update code is shown as a plain message. The injected fields are set after construction
 * and cleared in onDestroy.
 */
package com.calmelia.wish.presenter.my;

import android.app.Application;

import com.calmelia.wish.contract.my.UserContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.FileInformation;
import com.calmelia.wish.model.param.CustomerUpdateParam;
import com.calmelia.wish.utils.RxUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AvatarPresenter extends BasePresenter<UserContract.Model, UserContract.AvatarView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AvatarPresenter(UserContract.Model model, UserContract.AvatarView rootView) {
        super(model, rootView);
    }

    public void uploadFile(Map<String, RequestBody> map, MultipartBody.Part file) {
        // The map carries the text parts and file carries the binary part. Both go to the model
        // unchanged.
        mModel.uploadFile(map, file)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                               mRootView.hideLoading();
                           })
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 disposable 和 Activity 生命周期同步
                .subscribe(new ErrorHandleSubscriber<FileInformation>(mErrorHandler) {
                    @Override
                    public void onNext(FileInformation entity) {
                        mRootView.showFileInformationResult(entity);
                    }
                });
    }

    public void updateUserInfo(CustomerUpdateParam param) {
        mModel.updateUserInfo(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                               mRootView.hideLoading();
                           })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 disposable 和 Activity 生命周期同步
                .subscribe(new ErrorHandleSubscriber<CommonResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(CommonResponse<Boolean> entity) {
                        // A code of "0" passes the Boolean data to showUserInfoEditResult. Any
                        // other code, or a null one, shows the server message instead, for example
                        // a rejected nickname.
                        if ("0".equals(entity.getCode())) {
                            mRootView.showUserInfoEditResult(entity.getData());
                        } else {
                            mRootView.showMessage(entity.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after super.onDestroy, so a destroyed presenter holds none of
        // its injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
