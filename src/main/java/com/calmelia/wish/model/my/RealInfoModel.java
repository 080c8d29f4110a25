/*
 * Reads and submits real-name information through the user service; both calls pass the caller's
 * string map unchanged and expect a String payload in CommonResponse.
 */
package com.calmelia.wish.model.my;

import com.calmelia.wish.contract.my.RealInfoContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.UserService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class RealInfoModel extends BaseModel implements RealInfoContract.Model {
    public RealInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CommonResponse<String>> queryRealInfo(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryRealInfo(params);
    }

    /**
     * Submitting uses the same service and map type as the query and adds nothing to the map, so
     * every value the request needs must already be in params.
     */
    @Override
    public Observable<CommonResponse<String>> submitRealInfo(Map<String, String> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).submitRealInfo(params);
    }
}
