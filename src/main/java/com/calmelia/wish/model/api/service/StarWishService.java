package com.calmelia.wish.model.api.service;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.BlessingDetailEntity;
import com.calmelia.wish.model.entity.CompletedWishDetailEntity;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.model.entity.WishLikeEntity;
import com.calmelia.wish.model.entity.WishMapEntity;
import com.calmelia.wish.model.entity.WishSearchEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.AddCoupleWishParam;
import com.calmelia.wish.model.param.AddWishNotificationByTypeParam;
import com.calmelia.wish.model.param.AddWishNotificationStatusParam;
import com.calmelia.wish.model.param.PublishWishParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.model.param.WishLikeParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 星愿（心愿）业务接口
 */
public interface StarWishService {

    //发布心愿
    @POST("wish/v1/api/wish/publish")
    public Observable<CommonResponse<String>> publishWish(@Body PublishWishParam param);

    //发布情侣心愿
    @POST("wish/v1/api/wish/publish_couple")
    public Observable<CommonResponse<String>> publishCoupleWish(@Body AddCoupleWishParam param);

    //热门心愿
    @GET("wish/v1/api/wish/hot_list")
    public Observable<CommonResponse<List<String>>> getHotWishList();

    //星空心愿分页列表
    @GET("wish/v1/api/wish/page_star_wish")
    public Observable<CommonResponse<GenericPageEntity<WishMapEntity>>> queryStarWishList(@QueryMap Map<String, String> map);

    //星空心愿分页列表（无需登录）
    @GET("wish/v1/api/wish/page_anon_star_wish")
    public Observable<CommonResponse<GenericPageEntity<WishMapEntity>>> queryAnonStarWishList(@QueryMap Map<String, String> map);

    //心愿总数
    @GET("wish/v1/api/wish/amount")
    public Observable<CommonResponse<Long>> queryWishAmount(@QueryMap Map<String, String> map);

    //我的心愿分页列表
    @GET("wish/v1/api/wish/page_my_wish")
    public Observable<CommonResponse<GenericPageEntity<MyWishListEntity>>> queryMyWishList(@QueryMap Map<String, String> map);

    //我的星空心愿分页列表
    @GET("wish/v1/api/wish/page_my_wish_sky")
    public Observable<CommonResponse<GenericPageEntity<MyWishListEntity>>> queryMyWishSky(@QueryMap Map<String, String> map);

    //搜索心愿
    @GET("wish/v1/api/wish/search")
    public Observable<CommonResponse<GenericPageEntity<WishSearchEntity>>> searchWishList(@QueryMap Map<String, String> map);

    //心愿简要详情
    @GET("wish/v1/api/wish/detail")
    public Observable<CommonResponse<WishSimpleDetailEntity>> wishDetail(@Query("wishId") String wishId);

    //心愿简要详情（无需登录）
    @GET("wish/v1/api/wish/anon_detail")
    public Observable<CommonResponse<WishSimpleDetailEntity>> wishDetailAnon(@Query("wishId") String wishId);

    //执行中心愿详情
    @GET("wish/v1/api/wish/running_detail")
    public Observable<CommonResponse<WishDetailEntity>> queryWishDetail(@Query("wishId") String wishId);

    //情侣心愿中另一方的执行详情
    @GET("wish/v1/api/wish/participator_running_detail")
    public Observable<CommonResponse<WishDetailEntity>> queryParticipatorWishDetail(@Query("wishId") String wishId,
                                                                                   @Query("accountId") String accountId);

    //已完成心愿详情
    @GET("wish/v1/api/wish/completed_detail")
    public Observable<CommonResponse<CompletedWishDetailEntity>> queryCompletedWishDetail(@Query("wishId") String wishId);

    //情侣心愿等待接受的详情
    @GET("wish/v1/api/wish/couple_waiting_detail")
    public Observable<CommonResponse<WishSimpleDetailEntity>> coupleWaitingDetail(@Query("wishId") String wishId);

    //发送情侣心愿邀请
    @POST("wish/v1/api/wish/send_invitation")
    public Observable<CommonResponse<Boolean>> sendInvitation(@Body WishIdParam param);

    //接受情侣心愿邀请
    @POST("wish/v1/api/wish/accept_invitation")
    public Observable<CommonResponse<Boolean>> acceptInvitation(@Body WishIdParam param);

    //删除心愿
    @POST("wish/v1/api/wish/delete")
    public Observable<CommonResponse<Boolean>> deleteWish(@Body WishIdParam param);

    //点赞（祝福）心愿
    @POST("wish/v1/api/wish/like")
    public Observable<CommonResponse<WishLikeEntity>> wishLike(@Body WishLikeParam param);

    //祝福明细分页列表
    @GET("wish/v1/api/wish/page_blessing_detail")
    public Observable<CommonResponse<GenericPageEntity<BlessingDetailEntity>>> queryBlessingDetailList(@QueryMap Map<String, String> map);

    //心愿消息分页列表
    @GET("wish/v1/api/notification/page")
    public Observable<CommonResponse<GenericPageEntity<MessageEntity>>> queryWishNotificationList(@QueryMap Map<String, String> map);

    //设置消息已读
    @POST("wish/v1/api/notification/read")
    public Observable<CommonResponse<Boolean>> setNotificationRead(@Body AddWishNotificationStatusParam param);

    //按类型设置消息已读
    @POST("wish/v1/api/notification/read_by_type")
    public Observable<CommonResponse<Boolean>> setNotificationReadByType(@Body AddWishNotificationByTypeParam param);
}
