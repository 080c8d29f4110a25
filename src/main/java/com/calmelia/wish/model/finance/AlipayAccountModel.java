/*
 * Fetches the user's Alipay accounts as a list from WalletService and hands the Observable to the
 * caller to subscribe to.
 */
package com.calmelia.wish.model.finance;

import com.calmelia.wish.contract.finance.AlipayAccountContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.WalletService;
import com.calmelia.wish.model.entity.AlipayAccountEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class AlipayAccountModel extends BaseModel implements AlipayAccountContract.Model {

    public AlipayAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<List<AlipayAccountEntity>>> queryAlipayAccounts() {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).queryAlipayAccounts();
    }
}
