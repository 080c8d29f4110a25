/*
 * Holds two View and Model pairs for the user's own profile. WishView and WishModel cover user
 * info, wish statistics, a paged list of yearly wish targets and a scene list. View and Model
 * cover user info plus extra info. Both models declare queryMyInfo with the same UserEntity
 * payload, so either pair can feed a showMyInfoResult callback.
 */
package com.calmelia.wish.contract.my;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.ExtraInfoEntity;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.entity.WishStatisticsEntity;
import com.calmelia.wish.model.entity.YearWishTargetEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyInfoContract {
    interface WishView extends IView {
        void showMyInfoResult(UserEntity data);

        void showMyWishStatisticsResult(WishStatisticsEntity data);

        /**
         * Yearly targets keep the GenericPageEntity wrapper all the way to the view, unlike the
         * scene list.
         */
        void showMyYearWishResult(GenericPageEntity<YearWishTargetEntity> data);

        /**
         * Takes the List payload of queryMySceneList directly, with no page wrapper.
         */
        void showAllSceneListResult(List<SceneEntity> data);
    }

    interface WishModel extends IModel {
        Observable<CommonResponse<UserEntity>> queryMyInfo();

        Observable<CommonResponse<WishStatisticsEntity>> queryMyWishStatistics(Map<String, String> params);

        Observable<CommonResponse<GenericPageEntity<YearWishTargetEntity>>> queryMyYearWish(Map<String, String> params);

        Observable<CommonResponse<List<SceneEntity>>> queryMySceneList();
    }


    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMyInfoResult(UserEntity data);

        void showMyExtraInfoResult(ExtraInfoEntity data);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<CommonResponse<UserEntity>> queryMyInfo();

        Observable<CommonResponse<ExtraInfoEntity>> queryMyExtraInfo();
    }

}
