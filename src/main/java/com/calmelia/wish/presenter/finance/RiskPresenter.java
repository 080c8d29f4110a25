/*
 * Runs the requests of RiskContract: risk detail, investor qualification, survey query, survey
 * submission in two parameter forms, and user info. Each unwrapped result goes to a matching view
 * callback. The first five requests share one chain shape with a loading indicator; queryUserInfo
 * shows none. Every chain is tied to the view's lifecycle and sends failures to the injected
 * mErrorHandler, which onDestroy sets to null together with the other injected fields.
 */
package com.calmelia.wish.presenter.finance;

import android.app.Application;

import com.calmelia.wish.contract.finance.RiskContract;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.SubmitSurveyParam;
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

public class RiskPresenter extends BasePresenter<RiskContract.Model, RiskContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public RiskPresenter(RiskContract.Model model, RiskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * There are two subscribeOn calls. The one nearer the source decides that the model request is
     * subscribed on io. The subscribeOn(mainThread) below doOnSubscribe makes showLoading run on
     * the main thread, whatever rxSchedulerHelper adds further down. doFinally then hides the
     * indicator on completion, error or disposal. The other four methods with an indicator repeat
     * this exact order.
     */
    public void queryRiskDetail(String proposalId) {
        mModel.queryRiskDetail(proposalId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RiskEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RiskEntity entity) {
                        mRootView.showRiskDetail(entity);
                    }
                });
    }

    /**
     * Same chain as queryRiskDetail; only the request and the view callback differ.
     */
    public void queryInvestorQualification(String projectKey) {
        mModel.queryInvestorQualification(projectKey)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<QualificationResultEntity>(mErrorHandler) {
                    @Override
                    public void onNext(QualificationResultEntity entity) {
                        mRootView.showInvestorQualification(entity);
                    }
                });
    }

    /**
     * Loads the survey for a proposal. The unwrapped SurveyEntity reaches showSurveyResult after
     * the indicator has been shown, and doFinally hides the indicator even when the lifecycle
     * disposes the request.
     */
    public void queryRiskSurvey(String proposalId) {
        mModel.queryRiskSurvey(proposalId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SurveyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SurveyEntity entity) {
                        mRootView.showSurveyResult(entity);
                    }
                });
    }

    /**
     * Submits the answers as a SubmitSurveyParam object. The resulting RiskEntity goes to
     * showSubmitRiskResult, the same callback submitRiskSurveyMap uses, so the view cannot tell
     * which form was sent.
     */
    public void submitRiskSurvey(SubmitSurveyParam param) {
        mModel.submitRiskSurvey(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RiskEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RiskEntity entity) {
                        mRootView.showSubmitRiskResult(entity);
                    }
                });
    }

    /**
     * Sends the answers as string key-value pairs instead of a parameter object; the map is handed
     * to the model unchanged, an empty one included.
     */
    public void submitRiskSurveyMap(Map<String, String> param) {
        mModel.submitRiskSurveyMap(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RiskEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RiskEntity entity) {
                        mRootView.showSubmitRiskResult(entity);
                    }
                });
    }

    /**
     * Has no loading indicator, so the view gets no cue while the request is pending; errors reach
     * only mErrorHandler.
     */
    public void queryUserInfo() {
        mModel.queryUserInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserEntity>(mErrorHandler) {
                    @Override
                    public void onNext(UserEntity userEntity) {
                        mRootView.showUserResult(userEntity);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // After this the presenter holds no injected references, so none of the query methods may
        // be called again.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
