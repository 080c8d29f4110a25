/*
 * Serves the sky map: paged star wish lists for the normal and anonymous endpoints, the total wish
 * count, the paged notification list, marking notifications read by type, and the app version
 * check. Every call except the version check goes to StarWishService; the version check goes to
 * MainService. Each method forwards its argument untouched and returns the Observable from
 * Retrofit, so the map keys that select pages or filters are set by the caller.
 */
package com.calmelia.wish.model.wish;

import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.api.service.MainService;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.entity.UpdateInfoEntity;
import com.calmelia.wish.model.entity.WishMapEntity;
import com.calmelia.wish.model.param.AddWishNotificationByTypeParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class SkyMapModel extends BaseModel implements StarWishContract.AllStarWishMapModel {

    public SkyMapModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<GenericPageEntity<WishMapEntity>>> queryAllStarWishMapList(Map<String, String> map) {
        // The contract's map-list method is served by the service's plain queryStarWishList
        // endpoint.
        return mRepositoryManager.obtainRetrofitService(StarWishService.class)
                .queryStarWishList(map);
    }

    @Override
    public Observable<CommonResponse<GenericPageEntity<WishMapEntity>>> queryAnonStarWishList(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).queryAnonStarWishList(map);
    }

    @Override
    public Observable<CommonResponse<Long>> queryWishAmount(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).queryWishAmount(map);
    }

    @Override
    public Observable<CommonResponse<GenericPageEntity<MessageEntity>>> queryMessage(Map<String, String> map) {
        // Notifications come from queryWishNotificationList, with the paging keys in the map
        // passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).queryWishNotificationList(map);
    }

    @Override
    public Observable<CommonResponse<Boolean>> setNotificationReadByType(AddWishNotificationByTypeParam param) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class).setNotificationReadByType(param);
    }

    @Override
    public Observable<CommonResponse<UpdateInfoEntity>> checkVersion(Map<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).checkVersion(map);
    }
}
