/*
 * Contract for querying and submitting real-name information. Both Model calls take a string map
 * and return a string payload. The View receives these through showRealInfoResult and
 * showSubmitRealInfoResult respectively.
 */
package com.calmelia.wish.contract.my;

import com.calmelia.wish.entity.CommonResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RealInfoContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showRealInfoResult(String data);

        void showSubmitRealInfoResult(String data);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<CommonResponse<String>> queryRealInfo(Map<String, String> params);

        Observable<CommonResponse<String>> submitRealInfo(Map<String, String> params);

    }

}
