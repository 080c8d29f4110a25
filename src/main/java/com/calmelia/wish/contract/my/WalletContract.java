/*
 * Contract for the wallet, in which a summary screen, a paged withdrawal record list and a paged
 * wallet record list share one WalletModel. Both list views follow the same pattern: a refresh
 * callback and a load-more callback, each with its own failure callback that takes an error
 * message. The Model also offers an Alipay account query that returns a plain List, not a page.
 */
package com.calmelia.wish.contract.my;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.AlipayAccountEntity;
import com.calmelia.wish.model.entity.WalletInfoEntity;
import com.calmelia.wish.model.entity.WishAwardEntity;
import com.calmelia.wish.model.entity.WithdrawalRecordEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WalletContract {

    interface WalletView extends IView {
        void showWalletInfo(WalletInfoEntity data);
    }

    interface RecordView extends IView {
        void showOnRefreshWithdrawalRecordResult(GenericPageEntity<WithdrawalRecordEntity> data);

        void showOnRefreshFail(String errorMsg);

        void showLoadMoreWithdrawalRecordResult(GenericPageEntity<WithdrawalRecordEntity> data);

        void showLoadMoreFail(String errorMsg);

    }

    interface WalletDetailView extends IView {
        /**
         * Wallet records use WishAwardEntity, the same item type as the award list in
         * AssetDetailContract.
         */
        void showOnRefreshWalletRecordResult(GenericPageEntity<WishAwardEntity> data);

        void showOnRefreshFail(String errorMsg);

        void showLoadMoreWalletRecordResult(GenericPageEntity<WishAwardEntity> data);

        void showLoadMoreFail(String errorMsg);
    }

    interface WalletModel extends IModel {
        Observable<CommonResponse<WalletInfoEntity>> queryWalletInfo();

        Observable<CommonResponse<List<AlipayAccountEntity>>> queryAlipayAccounts();

        /**
         * Both record queries take a string map, so every parameter is passed as a string.
         */
        Observable<CommonResponse<GenericPageEntity<WishAwardEntity>>> queryWalletRecordList(Map<String, String> params);

        Observable<CommonResponse<GenericPageEntity<WithdrawalRecordEntity>>> queryWalletWithdrawRecordList(Map<String, String> params);
    }
}
