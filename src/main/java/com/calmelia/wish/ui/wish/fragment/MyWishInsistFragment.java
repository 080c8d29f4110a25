/*
 * Shows the saving progress of one wish. setData fills the summary texts and two lists from a
 * WishDetailEntity: one list of periods already saved and one of expected periods still to save.
 * initData must run first, because initAdapter creates the adapters and the footer that setData
 * uses. The expected list starts trimmed to six rows, and its footer expands it to the full list.
 * Tapping a saved row's tv_supplement opens SupplementDeductionActivity, and tapping ll_benefit
 * opens AssetDetailActivity for the id given through setWishId.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseFragment;
import com.calmelia.wish.entity.SupplementDeductionEntity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.ui.my.AssetDetailActivity;
import com.calmelia.wish.ui.setting.SupplementDeductionActivity;
import com.calmelia.wish.ui.wish.adapter.WishPlanInsistAdapter;
import com.calmelia.wish.ui.wish.adapter.WishPlanInsistSavedMoneyAdapter;
import com.calmelia.wish.utils.MathCompute;
import com.calmelia.wish.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MyWishInsistFragment extends BaseFragment {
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
    @BindView(R.id.rv_plan_not_save_money)
    RecyclerView rvPlanNotSaveMoney;
    @BindView(R.id.rv_plan_saved_money)
    RecyclerView rvPlanSavedMoney;
    @BindView(R.id.ll_my_not_save)
    LinearLayout llMyNotSave;
    @BindView(R.id.ll_my_saved)
    LinearLayout llMySaved;

    private WishPlanInsistSavedMoneyAdapter mSavedMoneyAdapter;
    private WishPlanInsistAdapter mNotSavedMoneyAdapter;
    /**
     * Per-month amount, the wish target divided by the time limit; it stays null when either is
     * missing and is only read when building a supplement request.
     */
    private String wishMoneyPerMonth;
    private String wishId;
    private View mFooter;
    /**
     * Passed to startActivityForResult on the host activity, so the result is delivered to that
     * activity's onActivityResult rather than to this fragment.
     */
    private final int REQUEST_CODE = 1;
    /**
     * Full expected-period list, kept so that the footer can replace the six-row subset with every
     * row.
     */
    private List<WishDetailEntity.ExpectedPeriodListBean> mPeriodVOS = new ArrayList<>();
    /**
     * Entity accepted by setData; the supplement click reads institution and proposal fields from
     * it.
     */
    private WishDetailEntity mWishDetailEntity;

    public static MyWishInsistFragment newInstance(Bundle bundle) {
        MyWishInsistFragment fragment = new MyWishInsistFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_wish_insist, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAdapter();
    }

    @Override
    public void setData(@Nullable Object data) {
        WishDetailEntity entity = (WishDetailEntity) data;
        // Returns on null and on any call after the first accepted entity, so the views only ever
        // reflect that first entity.
        if (entity == null || mWishDetailEntity != null) return;
        mWishDetailEntity = entity;
        // Example: a target of 1200 over a time limit of 12 gives a per-month value of 100.
        if (entity.getTimeLimit() != null && entity.getWishTarget() != null) {
            //每月存
            wishMoneyPerMonth = MathCompute.divideRoundHalfUp_scale2(entity.getWishTarget().toString(), entity.getTimeLimit() + "");
        }
        BigDecimal savedMoney =null;
        // Amount to deposit is target times proportion, e.g. 10000 × 0.3 = 3000; if either is
        // null, the value passed to moneyFormat stays null.
        if (entity.getProportion() != null && entity.getWishTarget() != null){
            savedMoney = entity.getWishTarget().multiply(entity.getProportion());
        }
        tvDepositRadio.setText(String.format("需存：%s（占比%s）", StringUtils.moneyFormat(savedMoney),
                StringUtils.formatPercent(entity.getProportion())));
        //产品
        tvPurchasedProduct.setText(String.format("购买产品：%s", StringUtils.checkNull(entity.getProposalName())));
        tvProfit.setText(String.format("收益：%s", StringUtils.checkNull(entity.getTotalIncome())));
        tvFriendHelp.setText(String.format("好友助力：%s", StringUtils.checkNull(entity.getFriendLikeRewardAmount())));

        //已攒的

        List<WishDetailEntity.ExpectedPeriodListBean> mPlanEntityList = entity.getSavingPeriodList();
        mSavedMoneyAdapter.setNewData(mPlanEntityList);
        // Hides the saved section when the saving list yields no rows; nothing in this class shows
        // it again.
        if (mSavedMoneyAdapter.getData().size() <= 0){
            llMySaved.setVisibility(View.GONE);
        }
        //预期未攒的
        if (entity.getExpectedPeriodList() != null && entity.getExpectedPeriodList().size() > 0){
            mPeriodVOS = entity.getExpectedPeriodList();
            // Example: 10 expected periods show rows 0–5 with the footer visible while setCount
            // still receives 10; 4 periods all show and the footer stays hidden.
            if (mPeriodVOS.size() <= 6){
                mFooter.setVisibility(View.GONE);
                mNotSavedMoneyAdapter.setNewData(mPeriodVOS);
            } else {
                mFooter.setVisibility(View.VISIBLE);
                mNotSavedMoneyAdapter.setNewData(mPeriodVOS.subList(0,6));
            }
            mNotSavedMoneyAdapter.setCount(mPeriodVOS.size());
        } else {
            llMyNotSave.setVisibility(View.GONE);
        }
        // Status "9" shows a non-zero total asset as the saved amount and, when the asset is null
        // or zero, shows the withdrawn amount instead; every other status labels the total asset
        // as assets.
        if ("9".equals(entity.getWishStatus())) {
            if (entity.getTotalAsset()!=null && entity.getTotalAsset().doubleValue()!=0.0) {
                tvSavedMoney.setText(String.format("已存 %s", StringUtils.moneyFormat(entity.getTotalAsset())));
            }else {
                tvSavedMoney.setText(String.format("已提现 %s", StringUtils.moneyFormat(entity.getWithdrawAmount())));
            }
        }else {
            //资产
            tvSavedMoney.setText(String.format("资产 %s", StringUtils.moneyFormat(entity.getTotalAsset())));
        }
    }

    @OnClick({R.id.ll_benefit})
    public void onClick(View view){
        if (view.getId() == R.id.ll_benefit){
            Intent intent = new Intent(mContext, AssetDetailActivity.class);
            // wishId is whatever setWishId last stored, and is null if it was never called.
            intent.putExtra("wishId", wishId);
            intent.putExtra("title","资产明细");
            intent.putExtra("isInitToolbar", true);
            startActivity(intent);
        }
    }


    public void setWishId(String wishId) {
        this.wishId = wishId;
    }

    private void initAdapter() {
        rvPlanNotSaveMoney.setLayoutManager(new LinearLayoutManager(mContext));
        rvPlanSavedMoney.setLayoutManager(new LinearLayoutManager(mContext));
        mNotSavedMoneyAdapter = new WishPlanInsistAdapter();
        mSavedMoneyAdapter = new WishPlanInsistSavedMoneyAdapter();
        mSavedMoneyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_supplement) {
                // position indexes the saved-money adapter's current data, which is the saving
                // list set in setData.
                WishDetailEntity.ExpectedPeriodListBean bean = mSavedMoneyAdapter.getData().get(position);
                //补差
                SupplementDeductionEntity entity = new SupplementDeductionEntity();
                entity.setInstitutionId(mWishDetailEntity.getInstitutionId());
                entity.setInstitutionName(mWishDetailEntity.getInstitutionName());
                entity.setProposalId(mWishDetailEntity.getProposalId());
                entity.setProposalName(mWishDetailEntity.getProposalName());
                entity.setWishMoneyPerMonth(wishMoneyPerMonth);
                entity.setProposalTradeId(bean.getWishTradePeriodId());
                entity.setWishId(wishId);
                Intent intent = new Intent(mContext, SupplementDeductionActivity.class);
                intent.putExtra("entity", entity);
                if (getActivity() != null) {
                    getActivity().startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        // Inflated without a parent and attached as the adapter footer; a click swaps in
        // mPeriodVOS and hides the footer, so the list expands once and cannot be collapsed again.
        mFooter = LayoutInflater.from(mContext).inflate(R.layout.item_wish_plan_footer, null);
        mFooter.setOnClickListener(view -> {
            mNotSavedMoneyAdapter.setNewData(mPeriodVOS);
            mFooter.setVisibility(View.GONE);
        });
        mNotSavedMoneyAdapter.setFooterView(mFooter);
        mFooter.setVisibility(View.GONE);
        rvPlanNotSaveMoney.setAdapter(mNotSavedMoneyAdapter);
        rvPlanSavedMoney.setAdapter(mSavedMoneyAdapter);
    }


}
