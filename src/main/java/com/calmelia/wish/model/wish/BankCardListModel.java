/*
 * Fetches through ProposalService the list of BankInfoEntity entries tied to a given proposal id,
 * returning the service Observable as is.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.BankCardListContract;
import com.calmelia.wish.entity.BankInfoEntity;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.ProposalService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class BankCardListModel extends BaseModel implements BankCardListContract.Model {

    public BankCardListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<List<BankInfoEntity>>> querySupportBankList(String proposalId) {
        // The proposal id is forwarded without checks, and an empty or null list in the response
        // reaches the caller unfiltered.
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).querySupportBankList(proposalId);
    }
}
