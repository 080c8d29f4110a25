package com.calmelia.wish.model.api.service;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.PromotionEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 活动接口
 */
public interface PromotionService {

    //未读的新活动数
    @GET("wish/v1/api/promotion/new_activity")
    public Observable<CommonResponse<Integer>> newActivity();

    //活动分页列表
    @GET("wish/v1/api/promotion/page")
    public Observable<CommonResponse<GenericPageEntity<PromotionEntity>>> queryPagePromotionList(@QueryMap Map<String, String> map);
}
