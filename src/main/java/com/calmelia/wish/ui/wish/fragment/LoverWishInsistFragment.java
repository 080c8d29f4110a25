/*
 * Shows a partner's saving progress for a wish. setData casts its argument to WishDetailEntity,
 * then fills the saved-amount, required-share and product labels and loads the saving periods into
 * WishPlanInsistSavedMoneyAdapter. It then picks the asset label's wording from the wish status of
 * a participator whose account id differs from the stored "AccountId". initData must run
 * initAdapter before setData, because setData uses both the adapter and the empty view it creates.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseFragment;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.ui.wish.adapter.WishPlanInsistSavedMoneyAdapter;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 愿望详情-合作方-坚持存钱
 */
public class LoverWishInsistFragment extends BaseFragment {
    /**
     * Stores the bundle as the fragment's arguments; nothing is read from it in this class.
     */
    public static LoverWishInsistFragment newInstance(Bundle bundle) {
        LoverWishInsistFragment fragment = new LoverWishInsistFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These fields are filled by LoverWishInsistFragment_ViewBinding once the layout from initView
     * is bound, and cleared again on unbind.
     */
    @BindView(R.id.tv_saved_money)
    TextView tvSavedMoney;
    @BindView(R.id.tv_deposit_radio)
    TextView tvDepositRadio;
    @BindView(R.id.tv_purchased_product)
    TextView tvPurchasedProduct;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_friend_help)
    TextView tvFriendHelp;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.rv_plan_list)
    RecyclerView rvPlanList;
    private WishPlanInsistSavedMoneyAdapter mSavedMoneyAdapter;
    private View notDataView;
    private List<WishDetailEntity.ExpectedPeriodListBean> mPeriodVOS = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lover_wish_insist, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAdapter();
    }

    /**
     * A null argument leaves every view as it was; any object that is not a WishDetailEntity fails
     * the cast.
     */
    @Override
    public void setData(@Nullable Object data) {
        WishDetailEntity detail = (WishDetailEntity)data;
        if (detail != null){
            tvSavedMoney.setText(StringUtils.moneyFormat(detail.getTotalAsset()));

            // saveTarget stays null unless both the wish target and the proportion are present,
            // e.g. a target of 10000 and a proportion of 0.5 give 5000.
            BigDecimal saveTarget = null;
            if(detail.getProportion()!=null&&detail.getWishTarget()!=null){
                saveTarget = detail.getWishTarget().multiply(detail.getProportion());
            }
            tvSavedMoney.setText(String.format("已存 %s", StringUtils.moneyFormat(detail.getTotalAsset())));
            tvPurchasedProduct.setText(String.format("购买产品：%s", detail.getProposalName()));
            tvDepositRadio.setText(String.format("需存：%s（占比%s）",StringUtils.moneyFormat(saveTarget),StringUtils.formatPercent(detail.getProportion())));

            mSavedMoneyAdapter.setNewData(detail.getSavingPeriodList());

            // A null period list counts as size 0, so the "暂无存钱信息" empty view is shown for both a
            // null and an empty list.
            int size = detail.getSavingPeriodList()==null?0:detail.getSavingPeriodList().size();
            if (size==0){
                mSavedMoneyAdapter.setEmptyView(notDataView);
            }else{
                mSavedMoneyAdapter.setNewData(detail.getSavingPeriodList());
            }

            // wishStatus stays "" when there is no participator list or every participator has the
            // stored account id; when several differ, the last one in the list wins.
            String wishStatus = "";
            if(detail.getWishParticipatorList()!=null){
                String accountId = SpUtils.getString(mContext,"AccountId","");
                for (WishDetailEntity.BriefInvUserVO briefInvUserVO : detail.getWishParticipatorList()) {
                    if(!TextUtils.equals(accountId,briefInvUserVO.getAccountId())){
                        wishStatus = briefInvUserVO.getWishStatus();
                    }
                }
            }

            // For status "9" or "2", a missing or zero asset switches the label to the withdrawn
            // amount. doubleValue() == 0 treats 0 and 0.00 alike, which BigDecimal.equals would
            // not.
            if("9".equals(wishStatus)||"2".equals(wishStatus)){
                if(detail.getTotalAsset()==null||detail.getTotalAsset().doubleValue()==0){
                    tvSavedMoney.setText(String.format("已提现 %s", StringUtils.moneyFormat(detail.getWithdrawAmount())));
                }else{
                    tvSavedMoney.setText(String.format("资产 %s", StringUtils.moneyFormat(detail.getTotalAsset())));
                }
            }else{
                tvSavedMoney.setText(String.format("资产 %s", StringUtils.moneyFormat(detail.getTotalAsset())));
            }
        }
    }

    /**
     * The empty view is inflated against the RecyclerView's parent with attachToRoot false, so its
     * layout params resolve without adding it to that parent; the adapter attaches it later in
     * setData.
     */
    private void initAdapter() {
        rvPlanList.setLayoutManager(new LinearLayoutManager(mContext));
        mSavedMoneyAdapter = new WishPlanInsistSavedMoneyAdapter();
        rvPlanList.setAdapter(mSavedMoneyAdapter);
        notDataView = getLayoutInflater().inflate(R.layout.layout_wish_insist_empty_view, (ViewGroup) rvPlanList.getParent(), false);
        TextView textView = notDataView.findViewById(R.id.iv_empty_tip);
        textView.setText("暂无存钱信息");
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color585965));
    }
}
