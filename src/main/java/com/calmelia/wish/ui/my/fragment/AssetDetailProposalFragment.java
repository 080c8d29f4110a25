/*
 * Shows a paged, pull-to-refresh list of WishIncomeEntity rows for the wish named by the fragment
 * arguments. initData reads the account id from preferences, wires the swipe layout and adapter,
 * and starts a refresh. onRefresh and loadMore send page, rows and wishId through the injected
 * AssetDetailProposalPresenter, whose answers return through the show*Result and show*Fail
 * callbacks. Both result paths share setAdapterData, which moves the page counter and chooses
 * between ending and continuing paging. Stale load-more answers, as judged by mLoadMoreRequests,
 * are dropped.
 */
package com.calmelia.wish.ui.my.fragment;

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
import com.calmelia.wish.contract.my.AssetDetailContract;
import com.calmelia.wish.di.component.my.DaggerAssetDetailComponent;
import com.calmelia.wish.di.module.my.AssetDetailModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.WishIncomeEntity;
import com.calmelia.wish.presenter.my.AssetDetailProposalPresenter;
import com.calmelia.wish.ui.my.adapter.AssetDetailProposalAdapter;
import com.calmelia.wish.utils.LoadMoreRequests;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.widget.VDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements WishProposalView instead of the plain View contract, so the presenter answers through
 * the proposal-specific result callbacks.
 */
public class AssetDetailProposalFragment extends BaseFragment<AssetDetailProposalPresenter> implements AssetDetailContract.WishProposalView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private AssetDetailProposalAdapter mAssetDetailProposalAdapter;
    /**
     * Empty-state view, inflated once in initAdapter and installed only when a refresh yields no
     * rows.
     */
    private View notDataView;
    /**
     * Read in initData from preferences under "AccountId", with an empty string when the key is
     * absent.
     */
    private String accountId;
    private String wishId;
    /**
     * Next page to request. It is reset to 1 by a refresh result and raised by one on every
     * successful result, so after a refresh it points at page 2.
     */
    private int page = 1;
    /**
     * Rows per request; any page shorter than this ends paging.
     */
    private int rows = 10;
    /**
     * Informed of every refresh and load-more send, and asked by the load-more callbacks whether
     * an answer is stale.
     */
    private final LoadMoreRequests mLoadMoreRequests = new LoadMoreRequests();

    /**
     * The bundle becomes the fragment arguments, from which onCreate later reads wishId.
     */
    public static AssetDetailProposalFragment newInstance(Bundle bundle) {
        AssetDetailProposalFragment fragment = new AssetDetailProposalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // With no arguments, wishId remains null and is sent as a null value in each request map.
        if (bundle != null) {
            wishId = bundle.getString("wishId");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Reuses the same component and module as the friend list. inject fills mPresenter with an
        // AssetDetailProposalPresenter.
        DaggerAssetDetailComponent.builder()
                .appComponent(appComponent)
                .assetDetailModule(new AssetDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wish_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        accountId = SpUtils.getString(mContext, "AccountId", "");
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initAdapter has to run before onRefresh, which touches the adapter's load-more state.
        initAdapter();
        recyclerView.setAdapter(mAssetDetailProposalAdapter);
        // Requests the first page immediately rather than waiting for the user to pull.
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showOnRefreshProposalAssetsResult(GenericPageEntity<WishIncomeEntity> entity) {
        swipeLayout.setRefreshing(false);
        page = 1;
        setAdapterData(true, entity.getResults());
        // Turns load-more back on only after the first page has set the footer state.
        mAssetDetailProposalAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreProposalAssetsResult(GenericPageEntity<WishIncomeEntity> entity) {
        // Ignored answers leave both the list and page unchanged.
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        setAdapterData(false, entity.getResults());
    }

    @Override
    public void showOnRefreshFail(String msg) {
        showToast(msg);
        // Load-more becomes available again while the old rows stay on screen.
        mAssetDetailProposalAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreFail(String msg) {
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        showToast(msg);
        // Because page did not move, a retry asks for the same page.
        mAssetDetailProposalAdapter.loadMoreFail();
    }

    @Override
    public void showLoading() {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
    }

    /**
     * page is incremented before the rows are applied. Example with rows 10: a refresh with 3 rows
     * replaces the list, sets page to 2 and calls loadMoreEnd(true), which hides the footer. A
     * refresh with 10 rows instead calls loadMoreComplete, and the next load-more requests page 2.
     */
    private void setAdapterData(boolean isRefresh, List<WishIncomeEntity> data) {
        page++;
        // Null results are handled as zero rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // No rows on refresh clears the list and shows notDataView.
            if (size == 0) {
                mAssetDetailProposalAdapter.setNewData(data);
                mAssetDetailProposalAdapter.setEmptyView(notDataView);
            } else {
                mAssetDetailProposalAdapter.setNewData(data);
            }
        } else {
            // A later page with no rows appends nothing, and the size check below then ends
            // paging.
            if (size > 0) {
                mAssetDetailProposalAdapter.addData(data);
            }
        }
        // isRefresh doubles as the hide flag, so a short first page leaves no footer, while a
        // short later page keeps the end footer.
        if (size < rows) {
            /**
             * item数量小于rows表示此次已无新数据，加载全部完毕并隐藏加载更多
             */
            mAssetDetailProposalAdapter.loadMoreEnd(isRefresh);
        } else {
            mAssetDetailProposalAdapter.loadMoreComplete();
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        recyclerView.addItemDecoration(new VDividerItemDecoration(mContext, R.drawable.shape_divider_item_1dp_decoration));
        mAssetDetailProposalAdapter = new AssetDetailProposalAdapter();
        // The adapter watches recyclerView and calls loadMore when the footer is reached.
        mAssetDetailProposalAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        mAssetDetailProposalAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // 设置无数据布局
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        ImageView imageView = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tvOperate = notDataView.findViewById(R.id.tv_operate);
        TextView tvEmptyTip = notDataView.findViewById(R.id.iv_empty_tip);
        tvEmptyTip.setText(R.string.no_data);
        imageView.setImageResource(R.drawable.ic_no_bank_card);
        // Only the icon and the no-data tip remain visible in the empty view.
        tvOperate.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        mLoadMoreRequests.refreshed();
        // Load-more is blocked until showOnRefreshProposalAssetsResult or showOnRefreshFail
        // re-enables it.
        mAssetDetailProposalAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        // A refresh always requests page 1; the page field itself is reset only when the answer
        // arrives.
        map.put("page", 1 + "");
        map.put("rows", rows + "");
        map.put("wishId", wishId);
        // This presenter names its first-page call onRefresh.
        mPresenter.onRefresh(map);
    }

    /**
     * Driven by the adapter's load-more listener. It sends the page value left by the last
     * accepted result.
     */
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", rows + "");
        map.put("wishId", wishId);
        // Recorded right before the presenter call, whose answer arrives in
        // showLoadMoreProposalAssetsResult or showLoadMoreFail.
        mLoadMoreRequests.sent();
        mPresenter.loadMore(map);
    }

}
