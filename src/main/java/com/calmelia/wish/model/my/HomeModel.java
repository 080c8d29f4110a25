/*
 * Gathers the home screen's network calls into one model: a version check, a wish amount, a
 * promotion query, and fetching and marking an anonymous ad. Each method asks the repository
 * manager for the matching Retrofit service and returns its Observable directly, so threading and
 * error handling are left to the subscriber.
 */
package com.calmelia.wish.model.my;

import com.calmelia.wish.contract.my.HomeContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.MainService;
import com.calmelia.wish.model.api.service.PromotionService;
import com.calmelia.wish.model.api.service.SceneService;
import com.calmelia.wish.model.api.service.StarWishService;
import com.calmelia.wish.model.entity.AdEntity;
import com.calmelia.wish.model.entity.UpdateInfoEntity;
import com.calmelia.wish.model.param.AddAdReadParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class HomeModel extends BaseModel implements HomeContract.Model {
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<UpdateInfoEntity>> checkVersion(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).checkVersion(params);
    }

    @Override
    public Observable<CommonResponse<Long>> queryWishAmount(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(StarWishService.class)
                .queryWishAmount(params);
    }

    /**
     * Takes no parameters, and the Integer result comes straight from the promotion service.
     */
    @Override
    public Observable<CommonResponse<Integer>> newActivity() {
        return mRepositoryManager.obtainRetrofitService(PromotionService.class).newActivity();
    }

    /**
     * Both ad calls go through the scene service; here the type is sent as a bare string rather
     * than a map.
     */
    @Override
    public Observable<CommonResponse<AdEntity>> queryAnonAd(String type) {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).queryAnonAd(type);
    }

    /**
     * The read marker is sent as a typed param object, and the Boolean reply is passed back as is.
     */
    @Override
    public Observable<CommonResponse<Boolean>> setAdRead(AddAdReadParam param) {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).setAdRead(param);
    }
}
