/*
 * Exposes one call, the user service's hasPassword endpoint, which takes no parameters and returns
 * a Boolean wrapped in CommonResponse.
 */
package com.calmelia.wish.model.my;

import com.calmelia.wish.contract.my.PersonalInfoContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.UserService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.Model {

    public PersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The Observable is returned untouched, so the caller decides threading and error handling.
     */
    @Override
    public Observable<CommonResponse<Boolean>> hasPassword() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).hasPassword();
    }
}
