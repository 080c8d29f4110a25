/*
 * Contract for editing the user profile and avatar. The Model's uploadFile sends a multipart file
 * part alongside a map of RequestBody fields and returns a FileInformation. updateUserInfo returns
 * a Boolean. AvatarView handles both results, while View handles only the profile update.
 */
package com.calmelia.wish.contract.my;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.FileInformation;
import com.calmelia.wish.model.param.CustomerUpdateParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface UserContract {

    interface View extends IView {
        void showUserInfoEditResult(Boolean data);
    }

    interface AvatarView extends IView {
        void showFileInformationResult(FileInformation data);

        void showUserInfoEditResult(Boolean data);
    }


    interface Model extends IModel {
        Observable<CommonResponse<Boolean>> updateUserInfo(@Body CustomerUpdateParam param);

        /**
         * Each map value is an OkHttp RequestBody, so plain text fields must be wrapped as request
         * bodies before the call.
         */
        Observable<CommonResponse<FileInformation>> uploadFile(Map<String, RequestBody> params, MultipartBody.Part file);

    }

}
