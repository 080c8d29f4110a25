package com.calmelia.wish.model.api.service;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.RegisterInfoEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.param.LoginParam;
import com.calmelia.wish.model.param.RegisterParam;
import com.calmelia.wish.model.param.SMSLoginParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录、注册及验证码接口
 */
public interface LoginService {

    //账号密码登录
    @POST("wish/v1/api/login/login")
    public Observable<CommonResponse<UserEntity>> login(@Body LoginParam param);

    //短信验证码登录（未注册的手机号同时完成注册）
    @POST("wish/v1/api/login/sms_login")
    public Observable<CommonResponse<RegisterInfoEntity>> smsLogin(@Body SMSLoginParam param);

    //注册
    @POST("wish/v1/api/login/register")
    public Observable<CommonResponse<RegisterInfoEntity>> register(@Body RegisterParam param);

    //重置登录密码（短信验证码校验）
    @POST("wish/v1/api/login/reset_password")
    public Observable<CommonResponse<Boolean>> resetPwd(@Body RegisterParam param);

    //发送登录短信验证码
    @GET("wish/v1/api/login/sms_code")
    public Observable<CommonResponse<Boolean>> querySmsCode(@Query("mobile") String mobile);

    //图形验证码（Base64编码的图片）
    @GET("wish/v1/api/login/image_auth_code")
    public Observable<CommonResponse<String>> queryImageAuthCode();

    //发送短信验证码（需先校验图形验证码）
    @GET("wish/v1/api/login/sms_auth_code")
    public Observable<CommonResponse<Boolean>> querySMSAuthCode(@Query("imgValidCode") String imgValidCode,
                                                                @Query("mobile") String mobile,
                                                                @Query("type") String type);
}
