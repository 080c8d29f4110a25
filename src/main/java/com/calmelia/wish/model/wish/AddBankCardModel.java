/*
 * Provides the add-bank-card contract with six UserService calls. These are a two-step
 * authentication for a first card, account opening, a queryInsProtocol lookup, and a separate
 * two-step authentication for adding another card. Both first steps return BankFirstAuthEntity and
 * both second steps return BankSecondAuthEntity. Each method returns the service Observable
 * unchanged and stores nothing, so whatever a second step needs from its first step has to be
 * carried by the caller into the second param object.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.AddBankCardContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.entity.BankFirstAuthEntity;
import com.calmelia.wish.model.entity.BankSecondAuthEntity;
import com.calmelia.wish.model.entity.InsProtocolEntity;
import com.calmelia.wish.model.entity.OpenAccountEntity;
import com.calmelia.wish.model.param.AccountOpenParam;
import com.calmelia.wish.model.param.AddOtherBankCardFirstAuthParam;
import com.calmelia.wish.model.param.AddOtherBankCardSecAuthParam;
import com.calmelia.wish.model.param.BankAuthFirstParam;
import com.calmelia.wish.model.param.BankAuthSecondParam;
import com.calmelia.wish.model.param.QueryInsProtocolParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class AddBankCardModel extends BaseModel implements AddBankCardContract.Model {

    public AddBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<BankFirstAuthEntity>> bankFirstAuth(BankAuthFirstParam bankAuthFirstParam) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bankFirstAuth(bankAuthFirstParam);
    }

    @Override
    public Observable<CommonResponse<BankSecondAuthEntity>> bankSecondAuth(BankAuthSecondParam bankAuthSecondParam) {
        // This class does not check that bankFirstAuth has already run; the order of the two steps
        // is kept only by the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).bankSecondAuth(bankAuthSecondParam);
    }

    @Override
    public Observable<CommonResponse<OpenAccountEntity>> accountOpen(AccountOpenParam accountOpenParam) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).accountOpen(accountOpenParam);
    }

    @Override
    public Observable<CommonResponse<InsProtocolEntity>> queryInsProtocol(QueryInsProtocolParam protocolParam) {
        // Takes its own QueryInsProtocolParam and is independent of both authentication flows, so
        // it can be called at any point.
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryInsProtocol(protocolParam);
    }

    @Override
    public Observable<CommonResponse<BankFirstAuthEntity>> addBankCardFirstAuth(AddOtherBankCardFirstAuthParam addOtherBankCardFirstAuthParam) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).addBankCardFirstAuth(addOtherBankCardFirstAuthParam);
    }

    @Override
    public Observable<CommonResponse<BankSecondAuthEntity>> addBankCardSecAuth(AddOtherBankCardSecAuthParam addOtherBankCardSecAuthParam) {
        // Second step for an additional card; like bankSecondAuth, it is sent whether or not its
        // first step succeeded, unless the caller guards it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).addBankCardSecAuth(addOtherBankCardSecAuthParam);
    }

}
