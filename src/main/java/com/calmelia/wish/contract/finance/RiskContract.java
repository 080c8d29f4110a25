/*
 * Contract for the risk questionnaire flow. The model loads a survey by customer id and submits
 * answers either as a typed SubmitSurveyParam or as a raw string map. It also fetches user info,
 * investor qualification and a saved risk detail. The view has one callback per result type.
 */
package com.calmelia.wish.contract.finance;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.SubmitSurveyParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @description: 风险评测.
 * ================================================
 */
public interface RiskContract {

    interface View extends IView {
        void showSurveyResult(SurveyEntity entity);
        void showSubmitRiskResult(RiskEntity entity);
        void showUserResult(UserEntity entity);
        void showInvestorQualification(QualificationResultEntity entity);
        void showRiskDetail(RiskEntity entity);
    }

    interface Model extends IModel {
        Observable<CommonResponse<SurveyEntity>> queryRiskSurvey(String customerId);
        Observable<CommonResponse<RiskEntity>> submitRiskSurvey(SubmitSurveyParam param);
        /**
         * Map-based variant of submitRiskSurvey that emits the same RiskEntity result.
         */
        Observable<CommonResponse<RiskEntity>> submitRiskSurveyMap(Map<String, String> map);
        Observable<CommonResponse<UserEntity>> queryUserInfo();
        /**
         * Keyed by a survey result id rather than the customer id used by the survey and detail
         * queries.
         */
        Observable<CommonResponse<QualificationResultEntity>> queryInvestorQualification(String surveyResultId);
        Observable<CommonResponse<RiskEntity>> queryRiskDetail(String customerId);
    }
}
