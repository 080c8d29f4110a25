/*
 * Contract for a paged list of the investor's wishes that can be deleted. The Model takes a string
 * map of query parameters, plus a WishIdParam for deletion. The View splits results and failures
 * between refresh and load-more, and exposes its host Activity through getActivity.
 */
package com.calmelia.wish.contract.wish;

import android.app.Activity;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @Description:提案
 */

public interface WishListContract {

    /**
     * getActivity is the only method here that returns a value, an Android Activity; every other
     * method receives a result and returns void.
     */
    interface View extends IView {
        /**
         * 显示结果
         *
         * @param data GenericPageEntity
         */
        void showOnRefreshProposalResult(GenericPageEntity<MyWishListEntity> data);

        /**
         * 显示结果
         *
         * @param msg message
         */
        void showOnRefreshFail(String msg);

        /**
         * 显示结果
         *
         * @param data GenericPageEntity
         */
        void showLoadMoreProposalResult(GenericPageEntity<MyWishListEntity> data);

        /**
         * 显示结果
         *
         * @param msg message
         */
        void showLoadMoreFail(String msg);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showDeleteWishResult(Boolean data);

        /**
         * 获取当前Activity
         */
        Activity getActivity();
    }


    /**
     * queryMyWishList has the same signature as in MyStarSkyWishContract.Model, and deleteWish
     * returns the Boolean that showDeleteWishResult takes.
     */
    interface Model extends IModel {
        /**
         * 查询投资者心愿列表
         *
         * @param query param
         */
        Observable<CommonResponse<GenericPageEntity<MyWishListEntity>>> queryMyWishList(Map<String, String> query);

        /**
         * 删除心愿
         *
         * @param param 心愿id
         */
        Observable<CommonResponse<Boolean>> deleteWish(WishIdParam param);


    }
}
