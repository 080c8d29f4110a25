/*
 * Backs the running wish screen. It reads the wish's running detail for the owner or for a
 * participator, stops the wish, checks the trade password, starts a withdrawal and fetches its
 * result, and reads or deletes the wish. StarWishService handles wish data, ProposalService
 * handles stopping and withdrawal, and UserService handles the password check. Each method only
 * picks the service from the repository manager and returns Retrofit's Observable, and this class
 * enforces no order between the calls.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.WishInsistContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.ProposalService;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.entity.WithdrawalSuccessEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.SetWishStatusParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * 描述：星愿持续Model
 */
public class WishInsistModel extends BaseModel implements WishInsistContract.Model {


    public WishInsistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<WishDetailEntity>> queryWishRunningInfo(String paramStr) {
        // Running info comes from the service's queryWishDetail, which returns the fuller
        // WishDetailEntity rather than the WishSimpleDetailEntity that wishDetail below gives.
        return mRepositoryManager.obtainRetrofitService(StarWishService.class)
                .queryWishDetail(paramStr);
    }

    @Override
    public Observable<CommonResponse<WishDetailEntity>> queryParticipatorWishRunningInfo(String wishNo, String accountId) {
        // The participator variant needs both the wish number and the account id, and both are
        // passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(StarWishService.class)
                .queryParticipatorWishDetail(wishNo, accountId);
    }

    @Override
    public Observable<CommonResponse<Boolean>> stopWish(SetWishStatusParam param) {
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).stopWish(param);
    }

    @Override
    public Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd(CheckTradePwdParam param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkTradePwd(param);
    }

    @Override
    public Observable<CommonResponse<WithdrawEntity>> withdrawal(WishIdParam param) {
        // Withdrawal goes to the service's withdraw endpoint; withdrawResult is a separate call
        // keyed by an order number.
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).withdraw(param);
    }

    @Override
    public Observable<CommonResponse<WithdrawalSuccessEntity>> withdrawResult(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).withdrawResult(orderNo);
    }

    @Override
    public Observable<CommonResponse<WishSimpleDetailEntity>>  wishDetail(String wishId) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).wishDetail(wishId);
    }

    @Override
    public Observable<CommonResponse<Boolean>> deleteWish(WishIdParam param) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).deleteWish(param);
    }

}
