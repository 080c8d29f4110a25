/*
 * Serves the personal-info page through two contract interfaces, so one instance can stand in
 * wherever either Model or WishModel is wanted. Its five queries split across three Retrofit
 * services: profile, yearly wish targets and statistics come from the user service, extra info
 * from the wallet service, and the scene list from the scene service. Each call returns the
 * service's Observable untouched.
 */
package com.calmelia.wish.model.my;

import com.calmelia.wish.contract.my.MyInfoContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.api.service.SceneService;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.api.service.WalletService;
import com.calmelia.wish.model.entity.ExtraInfoEntity;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.entity.WishStatisticsEntity;
import com.calmelia.wish.model.entity.YearWishTargetEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyInfoModel extends BaseModel implements MyInfoContract.Model, MyInfoContract.WishModel {
    @Inject
    public MyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Takes no arguments and maps onto the user service's queryUserInfo, whose name differs from
     * this method's.
     */
    @Override
    public Observable<CommonResponse<UserEntity>> queryMyInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryUserInfo();
    }

    @Override
    public Observable<CommonResponse<ExtraInfoEntity>> queryMyExtraInfo() {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).queryMyExtraInfo();
    }

    /**
     * The params map goes through unchanged and the reply is a page wrapper, so the caller
     * supplies any page values.
     */
    @Override
    public Observable<CommonResponse<GenericPageEntity<YearWishTargetEntity>>> queryMyYearWish(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryMyYearWish(params);
    }

    @Override
    public Observable<CommonResponse<WishStatisticsEntity>> queryMyWishStatistics(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryMyWishStatistics(params);
    }

    /**
     * Returns a plain List rather than a page wrapper, so the whole list comes back in one
     * response.
     */
    @Override
    public Observable<CommonResponse<List<SceneEntity>>> queryMySceneList() {
        return mRepositoryManager.obtainRetrofitService(SceneService.class).queryMySceneList();
    }
}
