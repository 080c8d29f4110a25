/*
 * Handles a wish that has not started running: it loads proposal, qualification, wish and
 * risk-survey data, submits the survey and deletes the wish. Each method fetches from
 * MyWishUnExecutedContract.Model, passes the stream through the RxUtils scheduling and result
 * helpers, binds it to the view's lifecycle and hands the unwrapped entity to one matching view
 * callback. Loading shows on subscribe and hides when the stream finishes, and errors go to the
 * injected RxErrorHandler. The two survey calls set their schedulers explicitly before the shared
 * helpers.
 */
package com.calmelia.wish.presenter.wish;

import android.app.Application;

import com.calmelia.wish.contract.wish.MyWishUnExecutedContract;
import com.calmelia.wish.model.entity.ProposalDetailEntity;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.SubmitSurveyParam;
import com.calmelia.wish.model.param.WishIdParam;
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
public class MyWishUnExecutedPresenter extends BasePresenter<MyWishUnExecutedContract.Model, MyWishUnExecutedContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    MyWishUnExecutedPresenter(MyWishUnExecutedContract.Model model, MyWishUnExecutedContract.View rootView) {
        super(model, rootView);
    }


    public void singleWishProposalDetail(String proposalId) {
        // doFinally also runs when the lifecycle binding disposes the stream, so the loading
        // indicator is not left on screen if the view goes away mid-request.
        mModel.singleWishProposalDetail(proposalId)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<ProposalDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(ProposalDetailEntity item) {
                        mRootView.showWishProposalDetailResult(item);
                    }
                });
    }

    public void queryInvestorQualification(String proposalId) {
        // Only a successful, unwrapped QualificationResultEntity reaches the view; failures are
        // reported through mErrorHandler instead.
        mModel.queryInvestorQualification(proposalId).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<QualificationResultEntity>(mErrorHandler) {
                    @Override
                    public void onNext(QualificationResultEntity entity) {
                        mRootView.showInvestorQualification(entity);
                    }
                });
    }

    public void wishDetail(String wishId) {
        // Uses the same chain as the proposal request, keyed by the wish id, and passes the
        // unwrapped WishSimpleDetailEntity to the view.
        mModel.wishDetail(wishId).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishSimpleDetailEntity>(mErrorHandler) {
                    @Override
                    public void onNext(WishSimpleDetailEntity item) {
                        mRootView.showWishDetailResult(item);
                    }
                });
    }

    public void queryRiskSurvey(String proposalId) {
        // The subscribeOn(io) nearest the source decides where the request is subscribed, while
        // the later subscribeOn(mainThread) makes the doOnSubscribe callback, and therefore
        // showLoading, run on the main thread.
        mModel.queryRiskSurvey(proposalId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SurveyEntity>(mErrorHandler) {
                    @Override
                    public void onNext(SurveyEntity entity) {
                        mRootView.showSurveyResult(entity);
                    }
                });
    }

    public void submitRiskSurvey(SubmitSurveyParam param) {
        // Uses the same scheduler arrangement as queryRiskSurvey, so the submission is subscribed
        // on io while showLoading runs on the main thread; the RiskEntity is passed to the view as
        // is.
        mModel.submitRiskSurvey(param).
                subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading()).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RiskEntity>(mErrorHandler) {
                    @Override
                    public void onNext(RiskEntity entity) {
                        mRootView.showSubmitRiskResult(entity);
                    }
                });
    }

    // 删除愿望
    public void deleteWish(WishIdParam param) {
        // The Boolean payload is forwarded without being checked, so the view decides what a false
        // result means.
        mModel.deleteWish(param).compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleFinanceResult())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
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
        // Clears the injected references after the base teardown; each request method builds its
        // subscriber from mErrorHandler, so none should be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
