/*
 * Contract for a paged promotion list. The Model takes a string map of query parameters and
 * returns a GenericPageEntity of PromotionEntity. The View receives refresh and load-more results
 * through separate methods, and likewise separate failure messages.
 */
package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.PromotionEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * @Description:理财集锦
 */

public interface PromotionContract {

    /**
     * Success methods take the page entity, while failure methods take only a message string, one
     * pair for refreshing and one for loading more.
     */
    interface View extends IView {
        /**
         * 显示结果
         *
         * @param data GenericPageEntity
         */
        void showOnRefreshPromotionResult(GenericPageEntity<PromotionEntity> data);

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
        void showLoadMorePromotionResult(GenericPageEntity<PromotionEntity> data);

        /**
         * 显示结果
         *
         * @param msg message
         */
        void showLoadMoreFail(String msg);
    }

    interface Model extends IModel {
        /**
         * 分页获取理财集锦列表
         *
         * @param paramMap
         */
        Observable<CommonResponse<GenericPageEntity<PromotionEntity>>> queryPagePromotionList(Map<String, String> paramMap);
    }
}
