/*
 * Retrieves the deposit records of one wish from ProposalService as a list of
 * WishDetailEntity.ExpectedPeriodListBean, reusing the period type nested in the wish detail
 * entity.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.DepositRecordContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.ProposalService;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class DepositRecordModel extends BaseModel implements DepositRecordContract.Model {

    public DepositRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<List<WishDetailEntity.ExpectedPeriodListBean>>> queryDepositRecordList(String wishId) {
        // The wish id goes straight into the service call, and the Observable comes back without
        // any mapping or filtering.
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).queryDepositRecordList(wishId);
    }
}
