/*
 * Fetches wallet data for the wallet screens: the wallet info, the linked Alipay accounts, and two
 * paged histories, one of withdrawals and one of wallet records. All four calls go through the
 * wallet service from the repository manager and are returned without transformation.
 */
package com.calmelia.wish.model.my;

import com.calmelia.wish.contract.my.WalletContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.api.service.WalletService;
import com.calmelia.wish.model.entity.AlipayAccountEntity;
import com.calmelia.wish.model.entity.WalletInfoEntity;
import com.calmelia.wish.model.entity.WishAwardEntity;
import com.calmelia.wish.model.entity.WithdrawalRecordEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class WalletModel extends BaseModel implements WalletContract.WalletModel {
    public WalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<WalletInfoEntity>> queryWalletInfo() {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).queryWalletInfo();
    }

    /**
     * Accounts arrive as a plain List, so the whole set comes in one response, unlike the two
     * paged lists below.
     */
    @Override
    public Observable<CommonResponse<List<AlipayAccountEntity>>> queryAlipayAccounts() {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).queryAlipayAccounts();
    }

    /**
     * Both paged queries pass the params map on unchanged, so the caller must put any page values
     * in it; this one yields WithdrawalRecordEntity items.
     */
    @Override
    public Observable<CommonResponse<GenericPageEntity<WithdrawalRecordEntity>>> queryWalletWithdrawRecordList(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).queryWalletWithdrawRecordList(params);
    }

    /**
     * Wallet records reuse WishAwardEntity, the same item type AssetDetailModel gets from this
     * service's queryPageWishReward.
     */
    @Override
    public Observable<CommonResponse<GenericPageEntity<WishAwardEntity>>> queryWalletRecordList(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).queryWalletRecordList(params);
    }
}
