/*
 * Forwards risk-assessment calls to two Retrofit services. Fetching, submitting and looking up a
 * survey go to RiskService, while user info and investor qualification go to UserService. Each
 * method gets its service from the repository manager and returns the Observable untouched, so no
 * request is made until the caller subscribes, and errors reach the subscriber unchanged.
 */
package com.calmelia.wish.model.finance;

import com.calmelia.wish.contract.finance.RiskContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.RiskService;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.SubmitSurveyParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * @Description:风险评估Model
 */
public class RiskModel extends BaseModel implements RiskContract.Model {
    @Inject
    public RiskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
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
    public Observable<CommonResponse<RiskEntity>> queryRiskDetail(String riskId) {
        return mRepositoryManager.obtainRetrofitService(RiskService.class).queryRiskDetail(riskId);
    }

    /**
     * Returns the same result type as submitRiskSurvey, but the answers travel as a string map
     * instead of a SubmitSurveyParam, and the map goes to the service unchanged.
     */
    @Override
    public Observable<CommonResponse<RiskEntity>> submitRiskSurveyMap(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(RiskService.class).submitRiskSurveyMap(map);
    }

    @Override
    public Observable<CommonResponse<UserEntity>> queryUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserInfo();
    }

    @Override
    public Observable<CommonResponse<QualificationResultEntity>> queryInvestorQualification(String proposalId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryInvestorQualification(proposalId);

    }
}
