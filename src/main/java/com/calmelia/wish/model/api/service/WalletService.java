package com.calmelia.wish.model.api.service;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.AlipayAccountEntity;
import com.calmelia.wish.model.entity.ExtraInfoEntity;
import com.calmelia.wish.model.entity.WalletInfoEntity;
import com.calmelia.wish.model.entity.WishAwardEntity;
import com.calmelia.wish.model.entity.WithdrawalRecordEntity;
import com.calmelia.wish.model.param.AddWalletWithdrawParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 钱包业务处理接口
 */
public interface WalletService {

    //微愿币详情
    @GET("wish/v1/api/wallet/detail")
    public Observable<CommonResponse<WalletInfoEntity>> queryWalletInfo();

    //微愿币列表（所有微愿）
    @GET("wish/v1/api/wallet/page_all_wish_reward_record")
    public Observable<CommonResponse<GenericPageEntity<WishAwardEntity>>> queryWalletRecordList(@QueryMap Map<String ,String>  map);

    //微愿币提现记录列表
    @GET("wish/v1/api/wallet/page_wallet_withdraw_record")
    public Observable<CommonResponse<GenericPageEntity<WithdrawalRecordEntity>>> queryWalletWithdrawRecordList(@QueryMap Map<String ,String>  map);

    //微愿币列表（单个微愿详情）
    @GET("wish/v1/api/wallet/page_single_wish_reward_record")
    public Observable<CommonResponse<GenericPageEntity<WishAwardEntity>>> queryPageWishReward(@QueryMap Map<String ,String>  map);

    //微愿币提现
    @POST("wish/v1/api/wallet/withdraw")
    public Observable<CommonResponse<String>> walletWithdraw(@Body AddWalletWithdrawParam param);

    //提现渠道列表（用户便捷信息中查询）
    @GET("wish/v1/api/wallet/channel_list")
    public Observable<CommonResponse<List<AlipayAccountEntity>>> queryAlipayAccounts();

    //查询便捷信息
    @GET("wish//v1/api/wish/my_extra_info")
    public Observable<CommonResponse<ExtraInfoEntity>> queryMyExtraInfo();


}
