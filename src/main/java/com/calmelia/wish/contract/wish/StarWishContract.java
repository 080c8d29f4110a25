/*
 * Contract for the star-sky wish screens: a map view with its own Model, and three detail views
 * that share one detail Model. The map Model pages both named and anonymous wish lists through
 * string maps. It also serves messages, wish counts, notification read-marking and version checks.
 * The three detail views declare identical methods, fed by queryStarWishDetail or
 * queryAnonStarWishDetail and by wishLike.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.entity.UpdateInfoEntity;
import com.calmelia.wish.model.entity.WishLikeEntity;
import com.calmelia.wish.model.entity.WishMapEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.AddWishNotificationByTypeParam;
import com.calmelia.wish.model.param.WishLikeParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

public interface StarWishContract {

    /**
     * The named and anonymous list queries both return GenericPageEntity<WishMapEntity>, so either
     * can feed showAllStarWishMapList for the first page or showMoreAllStarWishMapList for later
     * ones. showMessageResult takes a plain List while queryMessage returns a page, so the page
     * must become a list before it reaches this view.
     */
    interface AllStarWishMapView extends IView {
        /**
         * 显示结果
         *
         * @param data GenericPageEntity
         */
        void showAllStarWishMapList(GenericPageEntity<WishMapEntity> data);

        /**
         * 显示结果
         *
         * @param data GenericPageEntity
         */
        void showMoreAllStarWishMapList(GenericPageEntity<WishMapEntity> data);

        /**
         * 显示结果
         *
         * @param data list
         */
        void showMessageResult(List<MessageEntity> data);

        /**
         * 显示结果
         *
         * @param data result
         */
        void showSetNotificationReadResult(Boolean data);
    }

    /**
     * queryWishAmount and checkVersion have no matching method in AllStarWishMapView. The Boolean
     * from setNotificationReadByType matches showSetNotificationReadResult.
     */
    interface AllStarWishMapModel extends IModel {
        /**
         * 查询星空心愿列表
         *
         * @param paramMap
         */
        Observable<CommonResponse<GenericPageEntity<WishMapEntity>>> queryAllStarWishMapList(Map<String, String> paramMap);

        /**
         * 查询匿名星空心愿列表
         *
         * @param paramMap
         */
        Observable<CommonResponse<GenericPageEntity<WishMapEntity>>> queryAnonStarWishList(Map<String, String> paramMap);


        /**
         * 根据用户id查询消息列表
         *
         * @param map
         */
        Observable<CommonResponse<GenericPageEntity<MessageEntity>>> queryMessage(Map<String, String> map);

        /**
         * 获取心愿数量
         *
         * @param paramMap
         */
        Observable<CommonResponse<Long>> queryWishAmount(Map<String, String> paramMap);

        /**
         * 设置消息已读
         *
         * @param body
         */
        Observable<CommonResponse<Boolean>> setNotificationReadByType(@Body
                                                                              AddWishNotificationByTypeParam body);

        /**
         * 检查版本
         *
         * @param map
         */
        Observable<CommonResponse<UpdateInfoEntity>> checkVersion(Map<String, String> map);


    }

    /**
     * Has the same three methods as StarWishDetailView and WishDetailView but is declared
     * separately, so an implementation of one is not an instance of the others.
     */
    interface LoversStarWishDetailView extends IView {
        /**
         * 显示结果
         *
         * @param data entity
         */
        void showStarWishDetail(WishSimpleDetailEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showAnonStarWishDetail(WishSimpleDetailEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showWishLikeResult(WishLikeEntity data);
    }

    interface StarWishDetailView extends IView {
        /**
         * 显示结果
         *
         * @param data entity
         */
        void showStarWishDetail(WishSimpleDetailEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showAnonStarWishDetail(WishSimpleDetailEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showWishLikeResult(WishLikeEntity data);
    }

    /**
     * Both detail queries take a raw wish id and return WishSimpleDetailEntity, the type that the
     * named and anonymous show methods both expect. The WishLikeEntity from wishLike goes to
     * showWishLikeResult.
     */
    interface StarWishDetailModel extends IModel {
        /**
         * 心愿点赞
         */
        Observable<CommonResponse<WishLikeEntity>> wishLike(WishLikeParam param);

        /**
         * 根据心愿id查询祝福详情（对齐横轴）
         *
         * @param wishId
         */
        Observable<CommonResponse<WishSimpleDetailEntity>> queryStarWishDetail(String wishId);

        /**
         * 根据心愿id查询匿名祝福详情（对齐横轴）
         *
         * @param wishId
         */
        Observable<CommonResponse<WishSimpleDetailEntity>> queryAnonStarWishDetail(String wishId);

    }

    /**
     * Third copy of the detail callbacks; it has the same signatures as the other two detail
     * views, so all three can be driven by StarWishDetailModel.
     */
    interface WishDetailView extends IView {
        /**
         * 显示结果
         *
         * @param data entity
         */
        void showStarWishDetail(WishSimpleDetailEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showAnonStarWishDetail(WishSimpleDetailEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showWishLikeResult(WishLikeEntity data);
    }
}
