/*
 * Fetches one page of promotions: the single method hands the query map to PromotionService and
 * returns its paged response as an Observable. Paging keys and subscription are left to the
 * caller.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.PromotionContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.api.service.PromotionService;
import com.calmelia.wish.model.entity.PromotionEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class PromotionModel extends BaseModel implements PromotionContract.Model {


    public PromotionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<GenericPageEntity<PromotionEntity>>> queryPagePromotionList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(PromotionService.class).queryPagePromotionList(map);
    }
}
