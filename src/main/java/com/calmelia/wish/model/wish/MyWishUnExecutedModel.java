/*
 * Supplies the data calls for the screen of a wish that has not run yet. Each method asks the
 * repository manager for a Retrofit service interface and returns that service's Observable
 * unchanged. Calls go to four services: proposal, star wish, main and risk. The model keeps no
 * state of its own beyond the inherited manager. Because the Observables come from Retrofit, no
 * request is sent until the caller subscribes, and threading and error handling are left to that
 * caller.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.MyWishUnExecutedContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.MainService;
import com.calmelia.wish.model.api.service.ProposalService;
import com.calmelia.wish.model.api.service.RiskService;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.entity.ProposalDetailEntity;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.SubmitSurveyParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class MyWishUnExecutedModel extends BaseModel implements MyWishUnExecutedContract.Model {

    /**
     * Dagger builds this through MyWishUnExecutedModel_Factory, passing in the repository manager
     * that the base class keeps as mRepositoryManager.
     */
    @Inject
    public MyWishUnExecutedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<CommonResponse<ProposalDetailEntity>> singleWishProposalDetail(String paramStr) {
        // The raw string is forwarded as is, so any formatting of the proposal query is up to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(ProposalService.class)
                .singleWishProposalDetail(paramStr);
    }

    @Override
    public Observable<CommonResponse<WishSimpleDetailEntity>> wishDetail(String wishId) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).wishDetail(wishId);
    }

    @Override
    public Observable<CommonResponse<QualificationResultEntity>> queryInvestorQualification(String paramStr) {
        return mRepositoryManager.obtainRetrofitService(MainService.class)
                .queryInvestorQualification(paramStr);
    }

    @Override
    public Observable<CommonResponse<SurveyEntity>> queryRiskSurvey(String proposalId) {
        return mRepositoryManager.obtainRetrofitService(RiskService.class).queryRiskSurvey(proposalId);
    }

    @Override
    public Observable<CommonResponse<RiskEntity>> submitRiskSurvey(SubmitSurveyParam param) {
        return mRepositoryManager.obtainRetrofitService(RiskService.class).submitRiskSurvey(param);
    }

    @Override
    public Observable<CommonResponse<Boolean>> deleteWish(WishIdParam param) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).deleteWish(param);
    }

}
