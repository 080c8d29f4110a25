/*
 * Loads a list of ChannelBankCardEntity for an institution id through UserService. The @Inject
 * constructor lets Dagger create it through BindBankCardListModel_Factory.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.BindBankCardListContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class BindBankCardListModel extends BaseModel implements BindBankCardListContract.Model {

    @Inject
    public BindBankCardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<List<ChannelBankCardEntity>>> queryBindBankCardList(String institutionId) {
        // The contract's queryBindBankCardList maps onto the service's queryChannelBankCardList,
        // and institutionId is passed unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryChannelBankCardList(institutionId);
    }
}
