/*
 * Shows the user's own coupons for one scene, filtered by three status toggle buttons, with swipe
 * refresh and paging. The scene id comes from the arguments, and every request carries it together
 * with the status string gtSelectedData builds from the buttons' current states. Tapping a button
 * flips it and refreshes at once. Refresh replies replace the list, load-more replies append after
 * a LoadMoreRequests staleness check, and tapping a row opens the coupon's detail screen.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseFragment;
import com.calmelia.wish.contract.coupon.CouponListContract;
import com.calmelia.wish.di.component.coupon.DaggerCouponListComponent;
import com.calmelia.wish.di.module.coupon.CouponListModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.presenter.coupon.CouponListPresenter;
import com.calmelia.wish.ui.scene.CouponDetailActivity;
import com.calmelia.wish.ui.scene.adapter.CouponListAdapter;
import com.calmelia.wish.utils.LoadMoreRequests;
import com.calmelia.wish.widget.view.SelectorButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponListFragment extends BaseFragment<CouponListPresenter> implements CouponListContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.sb_enable_use)
    SelectorButton sbEnableUse;

    @BindView(R.id.sb_used)
    SelectorButton sbUsed;

    @BindView(R.id.sb_overdue)
    SelectorButton sbOverdue;

    private String status = "1";

    private CouponListAdapter mCouponListAdapter;
    private boolean mNoData = false;
    private View notDataView;
    /**
     * Next page number loadMore sends; a refresh reply resets it to 1 and setAdapterData adds one
     * for each reply it applies.
     */
    private int page = 1;
    private int rows = 10;
    private final LoadMoreRequests mLoadMoreRequests = new LoadMoreRequests();
    private String sceneId;
    /**
     * Scratch value rebuilt from scratch on every gtSelectedData call.
     */
    private String statsList;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCouponListComponent
                .builder()
                .appComponent(appComponent)
                .couponListModule(new CouponListModule(this))
                .build()
                .inject(this);
    }

    public static CouponListFragment newInstance(Bundle bundle) {
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The empty-string default applies only when the arguments lack the key; with no
            // arguments at all, sceneId stays null.
            sceneId = getArguments().getString("sceneId", "");
        }
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        recyclerView.setAdapter(mCouponListAdapter);
        // Calling onRefresh directly does not start the SwipeRefreshLayout indicator, so it is
        // turned on by hand first.
        swipeLayout.setRefreshing(true);
        // Checked before the first request, so that request filters on status "1".
        sbEnableUse.setChecked(true);
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onRefresh() {
        mLoadMoreRequests.refreshed();
        // Load-more stays off until the reply or failure arrives, so scrolling cannot request
        // another page of the list being replaced.
        mCouponListAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + 1);
        map.put("rows", "" + rows);
        map.put("sceneId", sceneId);
        map.put("status", gtSelectedData());
        mPresenter.onRefreshMyCoupon(map);
    }

    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("rows", "" + rows);
        map.put("sceneId", sceneId);
        map.put("status", gtSelectedData());
        mLoadMoreRequests.sent();
        mPresenter.loadMoreMyCoupon(map);
    }

    @Override
    public void showOnRefreshCouponResult(GenericPageEntity<CouponEntity> entity) {
        swipeLayout.setRefreshing(false);
        // Resets page before setAdapterData raises it, so after this reply page is 2.
        page = 1;
        setAdapterData(true, entity.getResults());
        mCouponListAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreCouponResult(GenericPageEntity<CouponEntity> entity) {
        // A stale reply leaves both the list and page untouched.
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        setAdapterData(false, entity.getResults());
    }

    @Override
    public void showOnRefreshFail(String msg) {
        showToast(msg);
        mCouponListAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreFail(String msg) {
        // Stale failures are ignored, so a late error cannot mark the footer of the refreshed list
        // as failed.
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        showToast(msg);
        mCouponListAdapter.loadMoreFail();
    }

    @Override
    public void showAcceptCouponResult(Boolean aB) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    /**
     * Each tap flips only the tapped button, so several statuses can be on at once. Starting with
     * sbEnableUse checked, a tap on sb_overdue makes the next refresh send "1,3".
     */
    @OnClick({R.id.sb_enable_use, R.id.sb_used, R.id.sb_overdue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sb_enable_use:
                sbEnableUse.setChecked(!sbEnableUse.isChecked());
                break;
            case R.id.sb_used:
                sbUsed.setChecked(!sbUsed.isChecked());
                break;
            case R.id.sb_overdue:
                sbOverdue.setChecked(!sbOverdue.isChecked());
                break;
        }
        onRefresh();
    }

    /**
     * Same paging rules as in AcceptCouponFragment; mNoData additionally records whether the last
     * refresh returned nothing. A refresh reply of 0 items shows notDataView, sets mNoData and
     * calls loadMoreEnd(true), which hides the footer.
     */
    private void setAdapterData(boolean isRefresh, List<CouponEntity> data) {
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0) {
                mCouponListAdapter.setNewData(data);
                mCouponListAdapter.setEmptyView(notDataView);
                mNoData = true;
            } else {
                mCouponListAdapter.setNewData(data);
                mNoData = false;
            }
        } else {
            if (size > 0) {
                mCouponListAdapter.addData(data);
            }
        }
        if (size < rows) {//第一页如果不够一页就不显示没有更多数据布局
            mCouponListAdapter.loadMoreEnd(isRefresh);
        } else {
            mCouponListAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        mCouponListAdapter = new CouponListAdapter(getActivity());
        mCouponListAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        mCouponListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Inflated against the RecyclerView's parent without attaching, so the empty view gets
        // layout params from that parent.
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        ImageView imageView = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tvOperate = notDataView.findViewById(R.id.tv_operate);
        TextView textView = notDataView.findViewById(R.id.iv_empty_tip);
        textView.setText(R.string.no_data);
        imageView.setImageResource(R.drawable.ic_no_bank_card);
        tvOperate.setVisibility(View.GONE);
        // Opens the detail screen for the tapped row, passing the coupon's userCouponId as an
        // extra.
        mCouponListAdapter.setOnItemClickListener((adapter, view, position) -> {
            CouponEntity entity = mCouponListAdapter.getData().get(position);
            Intent intent = new Intent(mContext, CouponDetailActivity.class);
            intent.putExtra("userCouponId", entity.getUserCouponId());
            startActivity(intent);
        });
    }


    // Builds a comma-separated status filter from the checked buttons
    private String gtSelectedData() {
        // Buttons are read in a fixed order, so checking sbUsed and sbOverdue gives "2,3"; the
        // trailing comma is cut only when at least one button is checked.
        statsList = "";
        if (sbEnableUse.isChecked()) {
            statsList = statsList + "1" + ",";
        }
        if (sbUsed.isChecked()) {
            statsList = statsList + "2" + ",";
        }
        if (sbOverdue.isChecked()) {
            statsList = statsList + "3" + ",";
        }
        if (statsList.endsWith(",")) {
            statsList = statsList.substring(0, statsList.length() - 1);
        }
        return statsList;
    }
}
