/*
 * Contract with a single query: hasPassword takes no arguments, and its Boolean payload goes to
 * showHasPasswordResult to tell the view whether a password exists.
 */
package com.calmelia.wish.contract.my;

import com.calmelia.wish.entity.CommonResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PersonalInfoContract {
    //定义试图
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showHasPasswordResult(Boolean result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<CommonResponse<Boolean>> hasPassword();
    }

}
