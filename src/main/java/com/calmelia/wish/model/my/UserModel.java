/*
 * Updates the user profile and uploads a file through the user service, returning each Retrofit
 * Observable unchanged.
 */
package com.calmelia.wish.model.my;

import com.calmelia.wish.contract.my.UserContract;
import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.api.service.UserService;
import com.calmelia.wish.model.entity.FileInformation;
import com.calmelia.wish.model.param.CustomerUpdateParam;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserModel extends BaseModel implements UserContract.Model {

    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Profile changes travel as one CustomerUpdateParam object rather than a map, and the answer
     * is a Boolean.
     */
    @Override
    public Observable<CommonResponse<Boolean>> updateUserInfo(CustomerUpdateParam params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updateUserInfo(params);
    }

    /**
     * The upload is a multipart request: params maps part names to RequestBody values, nickImg is
     * one MultipartBody.Part, and the reply carries a FileInformation.
     */
    @Override
    public Observable<CommonResponse<FileInformation>> uploadFile(Map<String, RequestBody> params, MultipartBody.Part nickImg) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadFile(params,nickImg);

    }

}
