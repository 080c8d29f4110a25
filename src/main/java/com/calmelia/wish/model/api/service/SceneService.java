package com.calmelia.wish.model.api.service;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.AdEntity;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.model.entity.CouponOpportunityEntity;
import com.calmelia.wish.model.entity.CouponSupplierInfoEntity;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.model.entity.WishSceneTitleEntity;
import com.calmelia.wish.model.param.AddAdReadParam;
import com.calmelia.wish.model.param.AddUserCouponParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 场景、优惠券（转赠卡）及广告接口
 */
public interface SceneService {

    //全部场景列表
    @GET("wish/v1/api/scene/list")
    public Observable<CommonResponse<List<SceneEntity>>> queryScenePage();

    //我参与的场景列表
    @GET("wish/v1/api/scene/my_list")
    public Observable<CommonResponse<List<SceneEntity>>> queryMySceneList();

    //全部场景标题
    @GET("wish/v1/api/scene/all_title")
    public Observable<CommonResponse<List<WishSceneTitleEntity>>> queryAllSceneTitle();

    //心愿获得的领券机会
    @GET("wish/v1/api/coupon/wish_coupon_opportunity")
    public Observable<CommonResponse<List<CouponOpportunityEntity>>> queryWishCouponOpportunity();

    //心愿获得的领券机会数
    @GET("wish/v1/api/coupon/wish_coupon_opportunity_amount")
    public Observable<CommonResponse<Integer>> queryWishCouponOpportunityAmount();

    //我的优惠券分页列表
    @GET("wish/v1/api/coupon/page_user_coupon")
    public Observable<CommonResponse<GenericPageEntity<CouponEntity>>> queryUserCouponPage(@QueryMap Map<String, String> map);

    //场景下的优惠券分页列表
    @GET("wish/v1/api/coupon/page_by_scene")
    public Observable<CommonResponse<GenericPageEntity<CouponEntity>>> queryCouponPageByScene(@QueryMap Map<String, String> map);

    //领取优惠券
    @POST("wish/v1/api/coupon/accept")
    public Observable<CommonResponse<Boolean>> acceptCoupon(@Body AddUserCouponParam param);

    //优惠券详情
    @GET("wish/v1/api/coupon/detail")
    public Observable<CommonResponse<CouponEntity>> queryCouponDetail(@Query("couponId") String couponId);

    //用户已领取的优惠券详情
    @GET("wish/v1/api/coupon/wish_coupon_detail")
    public Observable<CommonResponse<CouponEntity>> queryWishCouponDetail(@Query("userCouponId") String userCouponId);

    //商家详情
    @GET("wish/v1/api/coupon/supplier_detail")
    public Observable<CommonResponse<CouponSupplierInfoEntity>> querySupplierDetail(@Query("supplierId") String supplierId);

    //广告（无需登录）
    @GET("wish/v1/api/ad/anon_ad")
    public Observable<CommonResponse<AdEntity>> queryAnonAd(@Query("type") String type);

    //广告已读
    @POST("wish/v1/api/ad/read")
    public Observable<CommonResponse<Boolean>> setAdRead(@Body AddAdReadParam param);
}
