/*
 * Shows a partner's saving plan before any money has been saved. setData takes a
 * WishSimpleDetailEntity and reads the share money and proportion of a participator other than the
 * stored account. It spreads that share over the wish's months and builds one WishPlanEntity row
 * per month; each row gets a profit only if setYearIncomeRate was called beforehand. Only the
 * first non-null setData call does any work, and initData must already have created the adapter
 * and footer.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseFragment;
import com.calmelia.wish.entity.WishPlanEntity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.ui.wish.adapter.WishPlanUnExecuteAdapter;
import com.calmelia.wish.utils.MathCompute;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 合作方-未存钱
 */
public class LoverWishUnExecuteFragment extends BaseFragment {
    public static LoverWishUnExecuteFragment newInstance(Bundle bundle) {
        LoverWishUnExecuteFragment fragment = new LoverWishUnExecuteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tv_money_per_month)
    TextView tvMoneyPerMonth;
    @BindView(R.id.tv_wish_target)
    TextView tvWishTarget;
    @BindView(R.id.rv_plan_list_not_saved)
    RecyclerView rvPlanListNotSaved;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_expect_income)
    TextView tvExpectIncome;
    private WishPlanUnExecuteAdapter mPlanUnExecuteAdapter;
    /**
     * Stays null unless setYearIncomeRate is called; while null, every row's profit is "--" and no
     * total profit is computed.
     */
    private BigDecimal yearIncomeRate;
    private BigDecimal wishTarget;
    private BigDecimal proportion;
    private WishSimpleDetailEntity mDetailEntity;
    private List<WishDetailEntity.ExpectedPeriodListBean> mPeriodVOS = new ArrayList<>();
    /**
     * Holds every month's row; the adapter receives the first six or all of them, and the footer
     * click appends the rest.
     */
    private List<WishPlanEntity> mPlanEntityList = new ArrayList<>();
    private View mFooter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lover_wish_un_execute, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvPlanListNotSaved.setLayoutManager(new LinearLayoutManager(mContext));
        initAdapter();
    }

    @Override
    public void setData(@Nullable Object data) {
        WishSimpleDetailEntity detail = (WishSimpleDetailEntity) data;
        // mDetailEntity is set on the first non-null call and never cleared, so later calls are
        // ignored and mPlanEntityList is not filled twice.
        if (detail != null && mDetailEntity == null) {
            mDetailEntity = detail;
            String accountId = SpUtils.getString(mContext,"AccountId","");

            List<WishSimpleDetailEntity.ParticipatorListBean> proportionListBeans  = detail.getParticipatorList();
            if (proportionListBeans!=null&&proportionListBeans.size()>0){
                for (WishSimpleDetailEntity.ParticipatorListBean bean: proportionListBeans) {
                    // When several participators differ from the stored account id, the last one's
                    // values win.
                    if(!TextUtils.equals(accountId,bean.getAccountId())){
                        wishTarget = bean.getProportionMoney();
                        proportion = bean.getProportion();
                    }
                }
            }

            // With no other participator, or missing values, both fall back to 1 so the later
            // formatting and division have a number to work on.
            if(wishTarget == null){
                wishTarget = new BigDecimal("1");
            }
            if(proportion == null){
                proportion = new BigDecimal("1");
            }

            String timeLimit = "" + detail.getTimeLimit();
            String wishTargetStr = wishTarget.toString();
            String monthTarget = MathCompute.divideRoundHalfUp_scale2(wishTargetStr, timeLimit);

            tvWishTarget.setText(String.format("需存：%s（占比%s）",StringUtils.moneyFormat(wishTarget),StringUtils.formatPercent(proportion)));
            tvMoneyPerMonth.setText(String.format("每月存钱 %s", StringUtils.moneyStringFormat(monthTarget)));
            tvTime.setText(String.format("预计%s个月后共存", timeLimit));

            String totalProfit = null;
            int time = Integer.parseInt(timeLimit);
            // Month i is given time − i as the third factor, so in a 12-month plan month 1 uses 11
            // and month 12 uses 0; the product is then divided by "12".
            for (int i = 1; i <= time; i++) {
                String month = monthTarget;
                String profit = "--";
                if(yearIncomeRate != null){
                    profit = MathCompute.mul(month, yearIncomeRate.toString(), String.valueOf(time - i));
                    profit = MathCompute.divideRoundHalfUp_scale2(profit,"12");
                    totalProfit = MathCompute.add(totalProfit,profit);
                }
                mPlanEntityList.add(new WishPlanEntity(i,month,profit));
            }
            // totalProfit is still null when no rate was set or time is below 1, and then the
            // total shows only the share itself.
            if (totalProfit == null){
                tvExpectIncome.setText(String.format("预计收益：%s", StringUtils.moneyStringFormat(totalProfit)));
                tvAllMoney.setText(StringUtils.moneyStringFormat(wishTargetStr));
            }else{
                tvExpectIncome.setText(String.format("预计收益：%s", MathCompute.roundHalfUp_scale2(totalProfit)));
                tvAllMoney.setText(StringUtils.moneyStringFormat(MathCompute.roundHalfUp_scale2(MathCompute.add(wishTargetStr,totalProfit))));
            }

            // The adapter receives the full month count even when only six rows are added at
            // first.
            mPlanUnExecuteAdapter.setCount(time);
            // Only the first six months are shown until the footer is tapped
            if (time <= 6) {
                mFooter.setVisibility(View.GONE);
                mPlanUnExecuteAdapter.addData(mPlanEntityList);
            } else {
                mFooter.setVisibility(View.VISIBLE);
                // For a 12-month plan this adds rows for months 1 to 6; the footer click later
                // adds months 7 to 12.
                mPlanUnExecuteAdapter.addData(mPlanEntityList.subList(0, 6));
            }
        }
    }

    /**
     * Takes effect only if called before the first setData that carries data, since the rows are
     * built once.
     */
    public void setYearIncomeRate(BigDecimal yearIncomeRate) {
        this.yearIncomeRate = yearIncomeRate;
    }

    private void initAdapter() {
        mPlanUnExecuteAdapter = new WishPlanUnExecuteAdapter();
        mFooter = LayoutInflater.from(mContext).inflate(R.layout.item_wish_plan_footer, null);
        // The footer is visible only when time exceeds 6, so subList(6, size) always starts within
        // the list; it hides itself so the rest is appended once.
        mFooter.setOnClickListener(view -> {
            mFooter.setVisibility(View.GONE);
            mPlanUnExecuteAdapter.addData(mPlanEntityList.subList(6, mPlanEntityList.size()));
        });
        mPlanUnExecuteAdapter.setFooterView(mFooter);
        // Starts hidden; setData shows it only for plans longer than six months.
        mFooter.setVisibility(View.GONE);
        rvPlanListNotSaved.setAdapter(mPlanUnExecuteAdapter);
    }
}
