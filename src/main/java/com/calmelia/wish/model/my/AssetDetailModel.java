/*
 * Supplies the asset-detail presenter with two paged record lists, each fetched through a Retrofit
 * service that the repository manager inherited from BaseModel hands out.
 */
package com.calmelia.wish.model.my;

import com.calmelia.wish.contract.my.AssetDetailContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.api.service.ProposalService;
import com.calmelia.wish.model.api.service.WalletService;
import com.calmelia.wish.model.entity.WishAwardEntity;
import com.calmelia.wish.model.entity.WishIncomeEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class AssetDetailModel extends BaseModel implements AssetDetailContract.Model {
    public AssetDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Award records come from the wallet service, and the params map is passed on unchanged, so
     * the caller must put any paging values in it.
     */
    @Override
    public Observable<CommonResponse<GenericPageEntity<WishAwardEntity>>> queryAssetsList(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).queryPageWishReward(params);
    }

    /**
     * Income records come from a different service, the proposal service, but they arrive in the
     * same CommonResponse and GenericPageEntity wrapper.
     */
    @Override
    public Observable<CommonResponse<GenericPageEntity<WishIncomeEntity>>> wishIncomeList(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(ProposalService.class).wishIncomeList(params);
    }
}
