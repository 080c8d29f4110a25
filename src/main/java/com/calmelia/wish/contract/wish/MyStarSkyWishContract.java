/*
 * Contract for a paged list of the user's wishes. The Model takes a string map of query parameters
 * and returns a GenericPageEntity of MyWishListEntity. The View keeps first-page results apart
 * from next-page results, and does the same for failures, so refresh and load-more outcomes reach
 * different methods.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @Description:我的心愿
 */

public interface MyStarSkyWishContract {

    /**
     * Failures arrive as a message string rather than a response, with one method per load mode.
     */
    interface View extends IView {
        /**
         * 显示结果
         *
         * @param data GenericPageEntity
         */
        void showMyWishListResult(GenericPageEntity<MyWishListEntity> data);

        /**
         * 显示结果
         *
         * @param data GenericPageEntity
         */
        void showMyWishListMoreResult(GenericPageEntity<MyWishListEntity> data);

        /**
         * 显示结果
         *
         * @param msg message
         */
        void showOnRefreshFail(String msg);

        /**
         * 显示结果
         *
         * @param msg message
         */
        void showLoadMoreFail(String msg);
    }

    interface Model extends IModel {
        /**
         * 查询我的心愿列表
         *
         * @param query
         */
        Observable<CommonResponse<GenericPageEntity<MyWishListEntity>>> queryMyWishList(Map<String, String> query);
    }
}
