package com.calmelia.wish.contract.wish;

import com.calmelia.wish.entity.CommonResponse;
import com.calmelia.wish.model.entity.ProposalDetailEntity;
import com.calmelia.wish.model.entity.QualificationResultEntity;
import com.calmelia.wish.model.entity.RiskEntity;
import com.calmelia.wish.model.entity.SurveyEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.SubmitSurveyParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @Description:未执行心愿——进入待投资
 */

public interface MyWishUnExecutedContract {

    /**
     * Screen for a wish that is not yet invested. Qualification, risk survey and survey submission
     * are the steps before the investment proposal is shown.
     */
    interface View extends IView {
        /**
         * 显示结果
         *
         * @param data entity
         */
        void showWishDetailResult(WishSimpleDetailEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showDeleteWishResult(Boolean data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showWishProposalDetailResult(ProposalDetailEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showInvestorQualification(QualificationResultEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showSurveyResult(SurveyEntity data);

        /**
         * 显示结果
         *
         * @param data entity
         */
        void showSubmitRiskResult(RiskEntity data);
    }


    /**
     * wishDetail and queryInvestorQualification are keyed differently, one by wish and one by
     * investor, so the caller needs both ids.
     */
    interface Model extends IModel {
        /**
         * 恋人的置顶的状态心愿详情（待发布、待审核、待投资）
         *
         * @param wishId 心愿id
         */
        Observable<CommonResponse<WishSimpleDetailEntity>> wishDetail(String wishId);

        /**
         * 删除心愿
         *
         * @param param 心愿id
         */
        Observable<CommonResponse<Boolean>> deleteWish(WishIdParam param);

        /**
         * 查询投资者资格
         *
         * @param investorId 投资者id
         */
        Observable<CommonResponse<QualificationResultEntity>> queryInvestorQualification(String investorId);

        /**
         * 获取风险测评题信息
         *
         * @param investorId investorId
         */
        Observable<CommonResponse<SurveyEntity>> queryRiskSurvey(String investorId);


        /**
         * 提交风险测评试卷
         *
         * @param param param
         */
        Observable<CommonResponse<RiskEntity>> submitRiskSurvey(SubmitSurveyParam param);

        /**
         * 单笔心愿投资方案详情
         *
         * @param wishId 心愿id
         */
        Observable<CommonResponse<ProposalDetailEntity>> singleWishProposalDetail(String wishId);
    }
}
