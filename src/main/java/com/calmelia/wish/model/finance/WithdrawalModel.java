/*
 * Bundles the calls a withdrawal flow makes. UserService answers whether a trade password is set
 * and whether an entered one matches. ProposalService withdraws a wish and fetches that
 * withdrawal's result by wish id, and WalletService withdraws from the wallet. Every method just
 * returns the service's Observable, and nothing here enforces an order such as checking the
 * password before withdrawing.
 */
package com.calmelia.wish.model.finance;

import com.calmelia.wish.contract.finance.WithdrawalContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.ProposalService;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.api.service.WalletService;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.entity.WithdrawalSuccessEntity;
import com.calmelia.wish.model.param.AddWalletWithdrawParam;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class WithdrawalModel extends BaseModel implements WithdrawalContract.Model {

    public WithdrawalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<Boolean>> isSetTradePassword() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).isSetTradePassword();
    }

    @Override
    public Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd(CheckTradePwdParam param) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkTradePwd(param);
    }

    /**
     * Maps to the service method withdraw. The wish id is wrapped in a WishIdParam, whereas
     * withdrawResult takes the bare id string.
     */
    @Override
    public Observable<CommonResponse<WithdrawEntity>> withdrawal(WishIdParam param) {
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).withdraw(param);
    }

    @Override
    public Observable<CommonResponse<WithdrawalSuccessEntity>> withdrawResult(String wishId) {
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).withdrawResult(wishId);
    }

    /**
     * Returns a plain String payload, unlike the typed entities returned by the wish withdrawal
     * calls.
     */
    @Override
    public Observable<CommonResponse<String>> walletWithdraw(AddWalletWithdrawParam param) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).walletWithdraw(param);
    }
}
