/*
 * Answers search requests by passing a map of query strings to StarWishService.searchWishList and
 * returning one page of WishSearchEntity results wrapped in CommonResponse.
 */
package com.calmelia.wish.model.setting;

import com.calmelia.wish.contract.setting.SearchContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.entity.WishSearchEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 说明:搜索
 */
public class SearchModel extends BaseModel implements SearchContract.Model {
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<GenericPageEntity<WishSearchEntity>>> queryUserOrWish(Map<String, String> params) {
        // The map is sent whole, so the caller decides which keys go out, including any paging
        // keys, and no defaults are added here.
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).searchWishList(params);
    }
}
