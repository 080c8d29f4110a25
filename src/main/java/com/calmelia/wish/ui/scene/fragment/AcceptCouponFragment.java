/*
 * Lists the coupons a scene offers and lets the user claim one, spending one of a limited number
 * of claim chances. onCreate reads the scene id, tab index and chance count from the arguments;
 * initData wires the adapter and fires the first refresh. The presenter answers through the
 * CouponListContract.View callbacks: refresh replies replace the list, load-more replies append to
 * it, and LoadMoreRequests decides which load-more replies are dropped. A successful claim posts
 * an EventBus event, reloads the list and decrements the local count shown on the host activity's
 * tab.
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

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseFragment;
import com.calmelia.wish.contract.coupon.CouponListContract;
import com.calmelia.wish.di.component.coupon.DaggerCouponListComponent;
import com.calmelia.wish.di.module.coupon.CouponListModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.model.entity.CouponOpportunityEntity;
import com.calmelia.wish.model.param.AddUserCouponParam;
import com.calmelia.wish.presenter.coupon.CouponListPresenter;
import com.calmelia.wish.ui.scene.AcceptCouponCenterActivity;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.ui.scene.adapter.AcceptCouponAdapter;
import com.calmelia.wish.utils.LoadMoreRequests;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.WarningDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class AcceptCouponFragment extends BaseFragment<CouponListPresenter> implements CouponListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AcceptCouponAdapter mAcceptCouponAdapter;
    private View notDataView;
    /**
     * Next page number loadMore sends; a refresh reply resets it to 1 and setAdapterData adds one
     * for each reply it applies.
     */
    private int page = 1;
    /**
     * Page size sent with every request, and also the threshold setAdapterData uses to decide that
     * no further page exists.
     */
    private int rows = 10;
    /**
     * onRefresh calls refreshed and loadMore calls sent; both load-more callbacks ask
     * isStaleAnswer and drop the reply when it returns true.
     */
    private final LoadMoreRequests mLoadMoreRequests = new LoadMoreRequests();
    private String sceneId;
    private int sceneIndex;
    private AcceptCouponCenterActivity mActivity;
    private CouponOpportunityEntity mOpportunityEntity;
    /**
     * Claims left; it stays 0 when the entity or its count is null, and then every claim tap opens
     * the warning dialog.
     */
    private int opportunityCount;

    public static AcceptCouponFragment newInstance(Bundle bundle) {
        AcceptCouponFragment fragment = new AcceptCouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When the arguments or the entity are missing, sceneId stays null and sceneIndex stays 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mOpportunityEntity = getArguments().getParcelable("entity");
            if (mOpportunityEntity != null) {
                sceneId = mOpportunityEntity.getSceneId();
                sceneIndex = getArguments().getInt("sceneIndex", 0);
                if (mOpportunityEntity.getOpportunityCount() != null) {
                    opportunityCount = mOpportunityEntity.getOpportunityCount();
                }
            }
        }
    }

    /**
     * Builds the coupon list component with this fragment as the module's view and injects
     * mPresenter, which onRefresh, loadMore and the claim handler call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCouponListComponent
                .builder()
                .appComponent(appComponent)
                .couponListModule(new CouponListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_accept_coupon, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initAdapter must run before onRefresh, because onRefresh immediately disables load-more
        // on mAcceptCouponAdapter.
        swipeLayout.setOnRefreshListener(this);
        initAdapter();
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showOnRefreshCouponResult(GenericPageEntity<CouponEntity> entity) {
        swipeLayout.setRefreshing(false);
        // Resets page before setAdapterData raises it, so after this reply page is 2. Refresh
        // replies are not checked for staleness.
        page = 1;
        setAdapterData(true, entity.getResults());
        // Turns load-more back on, since onRefresh switched it off for the time the request was in
        // flight.
        mAcceptCouponAdapter.setEnableLoadMore(true);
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
        // Only re-enables load-more; the list shown before the refresh stays in place.
        mAcceptCouponAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreFail(String msg) {
        // Stale failures are ignored as well, so a late error cannot mark the footer of the newly
        // refreshed list as failed.
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        showToast(msg);
        mAcceptCouponAdapter.loadMoreFail();
    }

    @Override
    public void showAcceptCouponResult(Boolean result) {
        // The Boolean result is not examined. Other subscribers get "refresh" under the tag
        // "refresh_data", then this list reloads and the tab count drops by one.
        EventBus.getDefault().post("refresh", "refresh_data");
        showToast("优惠券领取成功");
        onRefresh();
        updateTabView();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // The null check covers a call made while the view is not bound.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        MakeDialog.dismissProgressDialog();
    }

    /**
     * Asks for page 1; the reply resets page to 1 and setAdapterData raises it to 2, so the next
     * loadMore asks for the second page.
     */
    @Override
    public void onRefresh() {
        mLoadMoreRequests.refreshed();
        mAcceptCouponAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + 1);
        map.put("rows", "" + rows);
        map.put("sceneId", sceneId);
        mPresenter.onRefreshCouponByScene(map);
    }

    /**
     * Called by the adapter when the list scrolls to its end; unlike onRefresh it sends the
     * current page and records the send with LoadMoreRequests.
     */
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("rows", "" + rows);
        map.put("sceneId", sceneId);
        mLoadMoreRequests.sent();
        mPresenter.loadMoreCouponByScene(map);
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(mContext, "正在加载...", true);
    }

    /**
     * With rows at 10: a refresh reply of 10 items replaces the list, moves page from 1 to 2 and
     * calls loadMoreComplete, so the next scroll asks for page 2. A later reply of 4 items is
     * appended, page becomes 3, and since 4 < 10 loadMoreEnd(false) shows the end footer. An empty
     * refresh shows notDataView and calls loadMoreEnd(true), which hides the footer.
     */
    private void setAdapterData(boolean isRefresh, List<CouponEntity> data) {
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0) {
                mAcceptCouponAdapter.setNewData(data);
                mAcceptCouponAdapter.setEmptyView(notDataView);
            } else {
                mAcceptCouponAdapter.setNewData(data);
            }
        } else {
            if (size > 0) {
                mAcceptCouponAdapter.addData(data);
            }
        }
        if (size < rows) {//第一页如果不够一页就不显示没有更多数据布局
            mAcceptCouponAdapter.loadMoreEnd(isRefresh);
        } else {
            mAcceptCouponAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        mAcceptCouponAdapter = new AcceptCouponAdapter(mContext);
        mAcceptCouponAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        mAcceptCouponAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Inflated against the RecyclerView's parent without attaching, so the empty view gets
        // layout params from that parent.
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        ImageView imageView = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tvOperate = notDataView.findViewById(R.id.tv_operate);
        TextView textView = notDataView.findViewById(R.id.iv_empty_tip);
        textView.setText(R.string.no_data);
        imageView.setImageResource(R.drawable.ic_no_bank_card);
        tvOperate.setVisibility(View.GONE);

        mAcceptCouponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponEntity entity = mAcceptCouponAdapter.getData().get(position);
            if (view.getId() == R.id.tv_receive_coupon) {
                // With no chances left, the dialog offers to open ChooseWishSceneActivity and the
                // presenter is not called; otherwise the tapped coupon's id and this fragment's
                // sceneId go to acceptCoupon.
                if (opportunityCount <= 0) {
                    WarningDialog.getInstance()
                            .setTitle("提示")
                            .setContent("您的领券机会不足，请先许下星愿获得领券机会")
                            .setCancelText("取消")
                            .setCancelListener(null)
                            .setConfirmText("去许星愿")
                            .setSureListener(() -> {
                                Intent intent = new Intent(mContext, ChooseWishSceneActivity.class);
                                startActivity(intent);
                            })
                            .show(mContext, 2);
                } else {
                    AddUserCouponParam param = new AddUserCouponParam();
                    param.setCouponId(entity.getCouponId());
                    param.setSceneId(sceneId);
                    mPresenter.acceptCoupon(param);
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAcceptCouponAdapter);
    }

    /**
     * Lowers the local count once per successful claim and pushes it to the host's tab for this
     * scene; a count of 3 becomes 2 and the tab at sceneIndex shows "2". The cast needs the
     * fragment to be hosted by AcceptCouponCenterActivity.
     */
    private void updateTabView() {
        opportunityCount--;
        mActivity = (AcceptCouponCenterActivity) mContext;
        mActivity.updateTabView(sceneIndex, String.valueOf(opportunityCount));
    }
}
