package com.calmelia.wish.model.api.service;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.param.SubmitSurveyParam;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 风险评估接口
 */
public interface RiskService {

    //风险评估问卷
    @GET("wish/v1/api/risk/survey")
    public Observable<CommonResponse<SurveyEntity>> queryRiskSurvey(@Query("proposalId") String proposalId);

    //提交风险评估问卷
    @POST("wish/v1/api/risk/submit_survey")
    public Observable<CommonResponse<RiskEntity>> submitRiskSurvey(@Body SubmitSurveyParam param);

    //提交风险评估问卷（同一接口，以键值对作为JSON请求体）
    @POST("wish/v1/api/risk/submit_survey")
    public Observable<CommonResponse<RiskEntity>> submitRiskSurveyMap(@Body Map<String, String> map);

    //风险评估结果详情
    @GET("wish/v1/api/risk/detail")
    public Observable<CommonResponse<RiskEntity>> queryRiskDetail(@Query("riskId") String riskId);
}
