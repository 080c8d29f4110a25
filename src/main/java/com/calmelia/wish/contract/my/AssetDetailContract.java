/*
 * Contract for two paged asset lists: award records shown by View and income records shown by
 * WishProposalView, each fetched through its own Model call. Both views split results into a
 * refresh callback and a load-more callback, and each has its own failure callback that takes an
 * error message string.
 */
package com.calmelia.wish.contract.my;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.WishAwardEntity;
import com.calmelia.wish.model.entity.WishIncomeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface AssetDetailContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {//获得许愿资产
        void showOnRefreshAssetsResult(GenericPageEntity<WishAwardEntity> data);


        /**
         * Refresh failure has its own callback, separate from load-more failure, so the view can
         * handle each case on its own.
         */
        void showOnRefreshFail(String errorMsg);

        void showLoadMoreAssetsResult(GenericPageEntity<WishAwardEntity> data);


        void showLoadMoreFail(String errorMsg);
    }


    interface WishProposalView extends IView {//获得提议资产
        void showOnRefreshProposalAssetsResult(GenericPageEntity<WishIncomeEntity> data);


        void showOnRefreshFail(String errorMsg);

        void showLoadMoreProposalAssetsResult(GenericPageEntity<WishIncomeEntity> data);


        void showLoadMoreFail(String errorMsg);
    }


    interface Model extends IModel {

        /**
         * Both queries take a string-to-string map, so every parameter, numeric or not, is passed
         * as a string.
         */
        Observable<CommonResponse<GenericPageEntity<WishAwardEntity>>> queryAssetsList(Map<String, String> params);

        Observable<CommonResponse<GenericPageEntity<WishIncomeEntity>>> wishIncomeList(Map<String, String> params);

    }

}
