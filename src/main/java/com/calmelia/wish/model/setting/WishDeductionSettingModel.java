/*
 * Supplies the wish deduction settings contract with four network calls. Two go to UserService, to
 * ask whether a trade password is set and to check one. Two go to ProposalService, to execute a
 * wish and to update a wish trade period with a bank account. The @Inject constructor lets Dagger
 * build the model through WishDeductionSettingModel_Factory, and no state is kept beyond the
 * inherited repository manager.
 */
package com.calmelia.wish.model.setting;

import com.calmelia.wish.contract.setting.WishDeductionSettingContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.ProposalService;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.TradeProposalEntity;
import com.calmelia.wish.model.entity.WishExecuteEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.ExecuteWishParam;
import com.calmelia.wish.model.param.SupplementDeductionParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class WishDeductionSettingModel extends BaseModel implements WishDeductionSettingContract.Model {

    @Inject
    public WishDeductionSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<Boolean>> isSetTradePassword() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).isSetTradePassword();
    }

    @Override
    public Observable<CommonResponse<CheckTradePwdEntity>> checkTradePwd(CheckTradePwdParam paramBean) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkTradePwd(paramBean);
    }

    @Override
    public Observable<CommonResponse<WishExecuteEntity>> wishExecute(ExecuteWishParam executeWishParam) {
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).wishExecute(executeWishParam);
    }

    @Override
    public Observable<CommonResponse<TradeProposalEntity>> updateWishTradePeriod(SupplementDeductionParam bodyParam) {
        // Sends the bank account id and trade period id from SupplementDeductionParam and gets
        // back a TradeProposalEntity rather than a Boolean.
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).updateWishTradePeriod(bodyParam);
    }


}
