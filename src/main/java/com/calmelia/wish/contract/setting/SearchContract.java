/*
 * Contract for searching users or wishes. The single Model query returns a GenericPageEntity page.
 * The View has separate callbacks for the first results and for further results, and both take a
 * plain List.
 */
package com.calmelia.wish.contract.setting;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.WishSearchEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showUserOrWishResult(List<WishSearchEntity> data);

        /**
         * Kept apart from showUserOrWishResult so that later results can be handled apart from the
         * first set.
         */
        void showUserOrWishMoreResult(List<WishSearchEntity> data);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<CommonResponse<GenericPageEntity<WishSearchEntity>>> queryUserOrWish(Map<String, String> params);
    }

}
