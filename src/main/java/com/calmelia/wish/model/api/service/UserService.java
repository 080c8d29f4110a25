package com.calmelia.wish.model.api.service;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.BankFirstAuthEntity;
import com.calmelia.wish.model.entity.BankSecondAuthEntity;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.FileInformation;
import com.calmelia.wish.model.entity.InsProtocolEntity;
import com.calmelia.wish.model.entity.OpenAccountEntity;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.entity.WishStatisticsEntity;
import com.calmelia.wish.model.entity.YearWishTargetEntity;
import com.calmelia.wish.model.param.AccountOpenParam;
import com.calmelia.wish.model.param.AddOtherBankCardFirstAuthParam;
import com.calmelia.wish.model.param.AddOtherBankCardSecAuthParam;
import com.calmelia.wish.model.param.AddTradePwdParam;
import com.calmelia.wish.model.param.BankAuthFirstParam;
import com.calmelia.wish.model.param.BankAuthSecondParam;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.CustomerUpdateParam;
import com.calmelia.wish.model.param.ModifyLoginPwdParam;
import com.calmelia.wish.model.param.QueryInsProtocolParam;
import com.calmelia.wish.model.param.ResetTradePwdParam;
import com.calmelia.wish.model.param.ValidPaymentPwdAuthCodeParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 用户业务接口（个人信息、密码、交易密码、银行卡开户）
 */
public interface UserService {

    //当前用户信息
    @GET("wish/v1/api/user/info")
    public Observable<CommonResponse<UserEntity>> queryUserInfo();

    //修改用户信息
    @POST("wish/v1/api/user/update")
    public Observable<CommonResponse<Boolean>> updateUserInfo(@Body CustomerUpdateParam param);

    //上传文件（头像）
    @Multipart
    @POST("wish/v1/api/file/upload")
    public Observable<CommonResponse<FileInformation>> uploadFile(@PartMap Map<String, RequestBody> params,
                                                                  @Part MultipartBody.Part file);

    //是否设置了登录密码
    @GET("wish/v1/api/user/has_password")
    public Observable<CommonResponse<Boolean>> hasPassword();

    //修改登录密码
    @POST("wish/v1/api/user/modify_login_password")
    public Observable<CommonResponse<Boolean>> modifyLoginPwd(@Body ModifyLoginPwdParam param);

    //是否设置了交易密码
    @GET("wish/v1/api/user/is_set_trade_password")
    public Observable<CommonResponse<Boolean>> isSetTradePassword();

    //设置交易密码
    @POST("wish/v1/api/user/add_trade_password")
    public Observable<CommonResponse<Boolean>> addTradePassword(@Body AddTradePwdParam param);

    //校验交易密码
    @POST("wish/v1/api/user/check_trade_password")
    public Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd(@Body CheckTradePwdParam param);

    //发送重置交易密码的短信验证码（发往本人手机）
    @GET("wish/v1/api/user/trade_password_auth_code")
    public Observable<CommonResponse<String>> queryAuthCode();

    //校验重置交易密码的短信验证码
    @POST("wish/v1/api/user/valid_trade_password_auth_code")
    public Observable<CommonResponse<Boolean>> validTradePassword(@Body ValidPaymentPwdAuthCodeParam param);

    //重置交易密码
    @POST("wish/v1/api/user/reset_trade_password")
    public Observable<CommonResponse<Boolean>> resetPayPwd(@Body ResetTradePwdParam param);

    //查询认证信息
    @GET("wish/v1/api/user/real_info")
    public Observable<CommonResponse<String>> queryRealInfo(@QueryMap Map<String, String> map);

    //提交认证信息
    @POST("wish/v1/api/user/submit_real_info")
    public Observable<CommonResponse<String>> submitRealInfo(@Body Map<String, String> map);

    //我的心愿统计
    @GET("wish/v1/api/user/wish_statistics")
    public Observable<CommonResponse<WishStatisticsEntity>> queryMyWishStatistics(@QueryMap Map<String, String> map);

    //我的年度心愿目标分页列表
    @GET("wish/v1/api/user/page_year_wish")
    public Observable<CommonResponse<GenericPageEntity<YearWishTargetEntity>>> queryMyYearWish(@QueryMap Map<String, String> map);

    //投资者资格
    @GET("wish/v1/api/user/investor_qualification")
    public Observable<CommonResponse<QualificationResultEntity>> queryInvestorQualification(@Query("proposalId") String proposalId);

    //机构（渠道）下已绑定的银行卡列表
    @GET("wish/v1/api/user/channel_bank_card_list")
    public Observable<CommonResponse<List<ChannelBankCardEntity>>> queryChannelBankCardList(@Query("institutionId") String institutionId);

    //机构开户协议
    @POST("wish/v1/api/user/ins_protocol")
    public Observable<CommonResponse<InsProtocolEntity>> queryInsProtocol(@Body QueryInsProtocolParam param);

    //机构开户
    @POST("wish/v1/api/user/account_open")
    public Observable<CommonResponse<OpenAccountEntity>> accountOpen(@Body AccountOpenParam param);

    //开户绑卡鉴权第一步（发送验证码）
    @POST("wish/v1/api/user/bank_first_auth")
    public Observable<CommonResponse<BankFirstAuthEntity>> bankFirstAuth(@Body BankAuthFirstParam param);

    //开户绑卡鉴权第二步（校验验证码）
    @POST("wish/v1/api/user/bank_second_auth")
    public Observable<CommonResponse<BankSecondAuthEntity>> bankSecondAuth(@Body BankAuthSecondParam param);

    //添加其他银行卡鉴权第一步
    @POST("wish/v1/api/user/add_bank_card_first_auth")
    public Observable<CommonResponse<BankFirstAuthEntity>> addBankCardFirstAuth(@Body AddOtherBankCardFirstAuthParam param);

    //添加其他银行卡鉴权第二步
    @POST("wish/v1/api/user/add_bank_card_second_auth")
    public Observable<CommonResponse<BankSecondAuthEntity>> addBankCardSecAuth(@Body AddOtherBankCardSecAuthParam param);
}
