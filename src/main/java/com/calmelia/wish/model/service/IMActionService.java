/*
 * Declares two Retrofit POST calls that take no body or parameters, one to the allocation path and
 * one to the cancel_allocation path, each answering with a Boolean inside CommonResponse.
 */
package com.calmelia.wish.model.service;

import com.calmelia.wish.entity.CommonResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface IMActionService {

    /**
     * 确认绑定我的理财师
     */
    @POST("user/v1/api/account/my_financial_planner/allocation")
    Observable<CommonResponse<Boolean>> confirmBindMyFp();

    /**
     * 拒绝绑定我的理财师
     */
    @POST("user/v1/api/account/my_financial_planner/cancel_allocation")
    Observable<CommonResponse<Boolean>> rejectBindMyFp();
}
