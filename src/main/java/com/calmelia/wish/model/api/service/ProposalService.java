package com.calmelia.wish.model.api.service;

import com.calmelia.wish.entity.BankInfoEntity;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.ProposalDetailEntity;
import com.calmelia.wish.model.entity.TradeProposalEntity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.model.entity.WishExecuteEntity;
import com.calmelia.wish.model.entity.WishIncomeEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.entity.WithdrawalSuccessEntity;
import com.calmelia.wish.model.param.ExecuteWishParam;
import com.calmelia.wish.model.param.SetWishStatusParam;
import com.calmelia.wish.model.param.SupplementDeductionParam;
import com.calmelia.wish.model.param.WishIdParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 方案（心愿储蓄计划）业务接口
 */
public interface ProposalService {

    //心愿的方案详情
    @GET("wish/v1/api/proposal/single_wish_proposal_detail")
    public Observable<CommonResponse<ProposalDetailEntity>> singleWishProposalDetail(@Query("proposalId") String proposalId);

    //方案支持的银行列表
    @GET("wish/v1/api/proposal/support_bank_list")
    public Observable<CommonResponse<List<BankInfoEntity>>> querySupportBankList(@Query("proposalId") String proposalId);

    //心愿的存入记录（各期）
    @GET("wish/v1/api/proposal/deposit_record_list")
    public Observable<CommonResponse<List<WishDetailEntity.ExpectedPeriodListBean>>> queryDepositRecordList(@Query("wishId") String wishId);

    //执行心愿（设置每期扣款）
    @POST("wish/v1/api/proposal/wish_execute")
    public Observable<CommonResponse<WishExecuteEntity>> wishExecute(@Body ExecuteWishParam param);

    //补扣/修改某期扣款
    @POST("wish/v1/api/proposal/update_wish_trade_period")
    public Observable<CommonResponse<TradeProposalEntity>> updateWishTradePeriod(@Body SupplementDeductionParam param);

    //停止心愿
    @POST("wish/v1/api/proposal/stop_wish")
    public Observable<CommonResponse<Boolean>> stopWish(@Body SetWishStatusParam param);

    //心愿取现
    @POST("wish/v1/api/proposal/withdraw")
    public Observable<CommonResponse<WithdrawEntity>> withdraw(@Body WishIdParam param);

    //心愿取现结果
    @GET("wish/v1/api/proposal/withdraw_result")
    public Observable<CommonResponse<WithdrawalSuccessEntity>> withdrawResult(@Query("wishId") String wishId);

    //心愿收益分页列表
    @GET("wish/v1/api/proposal/page_wish_income")
    public Observable<CommonResponse<GenericPageEntity<WishIncomeEntity>>> wishIncomeList(@QueryMap Map<String, String> map);
}
