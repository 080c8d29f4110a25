/*
 * Contract for the home screen: an advertisement, marking it read, a version check, a count of new
 * activities and a wish amount. Each Model call returns an Observable of CommonResponse whose
 * payload type matches the argument of one View callback. For example, newActivity's Integer goes
 * to showNewActivityAmount.
 */
package com.calmelia.wish.contract.my;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.AdEntity;
import com.calmelia.wish.model.entity.UpdateInfoEntity;
import com.calmelia.wish.model.param.AddAdReadParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showRecommendCoupon(AdEntity data);

        void showAdReadResult(Boolean data);

        void showVersionUpdateResult(UpdateInfoEntity data);

        void showNewActivityAmount(Integer data);

        /**
         * The wish amount arrives as a Long, matching queryWishAmount's payload.
         */
        void showWishAmount(Long data);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Takes the display position as a single string, unlike checkVersion and queryWishAmount,
         * which take a string map.
         */
        Observable<CommonResponse<AdEntity>> queryAnonAd(String adPositionDisplay);

        Observable<CommonResponse<Boolean>> setAdRead(@Body AddAdReadParam param);

        Observable<CommonResponse<UpdateInfoEntity>> checkVersion(Map<String, String> params);

        Observable<CommonResponse<Integer>> newActivity();


        Observable<CommonResponse<Long>> queryWishAmount(Map<String, String> params);

    }

}
