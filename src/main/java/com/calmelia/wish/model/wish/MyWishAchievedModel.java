/*
 * Supports the completed-wish contract with calls spread across three services. StarWishService
 * loads the completed wish detail, UserService checks a trade password, and ProposalService
 * performs the withdrawal. Each method returns its service Observable unchanged and the class
 * keeps no state, so any check-then-withdraw order is left to the caller.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.ProposalService;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.CompletedWishDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class MyWishAchievedModel extends BaseModel implements WishAchievedContract.Model {
    public MyWishAchievedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<CompletedWishDetailEntity>> queryCompletedWishDetail(String wishIdParam) {
        // Despite its name, wishIdParam is a plain String id here, not a WishIdParam object.
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).queryCompletedWishDetail(wishIdParam);
    }

    @Override
    public Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd(CheckTradePwdParam checkTradePwdParam) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkTradePwd(checkTradePwdParam);
    }

    @Override
    public Observable<CommonResponse<WithdrawEntity>> withdrawal(WishIdParam bodyParam) {
        // The withdrawal sends a WishIdParam body, which can carry a wishTradePeriodId as well as
        // the wish id.
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).withdraw(bodyParam);
    }
}
