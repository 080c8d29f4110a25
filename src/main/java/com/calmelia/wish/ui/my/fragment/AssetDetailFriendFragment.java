/*
 * Shows a paged, pull-to-refresh list of WishAwardEntity rows for one wish, whose id comes from
 * the fragment arguments. initData wires the swipe layout and adapter and then starts a refresh.
 * onRefresh and loadMore send page requests through the injected presenter, which answers through
 * the show*Result and show*Fail callbacks. Both result paths go through setAdapterData, which
 * advances the shared page counter and decides whether more pages may follow. Load-more answers
 * are dropped when mLoadMoreRequests reports them stale, and load-more stays disabled until a
 * refresh answer arrives.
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
import com.calmelia.wish.model.entity.WishAwardEntity;
import com.calmelia.wish.presenter.my.AssetDetailPresenter;
import com.calmelia.wish.ui.my.adapter.AssetDetailAdapter;
import com.calmelia.wish.utils.LoadMoreRequests;
import com.calmelia.wish.widget.VDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as both the presenter's view and the swipe layout's refresh listener, so a pull gesture
 * and the initial load take the same onRefresh path.
 */
public class AssetDetailFriendFragment extends BaseFragment<AssetDetailPresenter> implements AssetDetailContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private AssetDetailAdapter mAssetDetailAdapter;
    /**
     * Empty-state view, built once in initAdapter and given to the adapter only when a refresh
     * returns no rows.
     */
    private View notDataView;
    /**
     * Next page to request. It starts at 1, is reset to 1 by a refresh result, and is raised by one
     * on every successful result, so after a refresh it points at page 2.
     */
    private int page = 1;
    /**
     * Page size sent with every request; a result shorter than this is treated as the last page.
     */
    private int rows = 10;
    /**
     * Told about each refresh and load-more send, and consulted by the load-more callbacks to
     * decide whether an answer should be ignored.
     */
    private final LoadMoreRequests mLoadMoreRequests = new LoadMoreRequests();
    private String wishId;
    private String wishTitle;

    /**
     * Stores the bundle as the fragment arguments, so onCreate can read wishId from it even when
     * the system recreates the fragment.
     */
    public static AssetDetailFriendFragment newInstance(Bundle bundle) {
        AssetDetailFriendFragment fragment = new AssetDetailFriendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Without arguments, wishId stays null and goes into every request map as a null value.
        if (bundle != null) {
            wishId = bundle.getString("wishId");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as its view, and inject sets mPresenter, which
        // onRefresh and loadMore rely on.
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
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before onRefresh runs, because onRefresh disables the adapter's
        // load-more.
        initAdapter();
        recyclerView.setAdapter(mAssetDetailAdapter);
        // Loads the first page as soon as the view is ready, without waiting for a pull gesture.
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showOnRefreshAssetsResult(GenericPageEntity<WishAwardEntity> entity) {
        swipeLayout.setRefreshing(false);
        page = 1;
        setAdapterData(true, entity.getResults());
        // Re-enables the load-more that onRefresh switched off, after setAdapterData has already
        // set the end or complete state for the first page.
        mAssetDetailAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreAssetsResult(GenericPageEntity<WishAwardEntity> entity) {
        // A stale answer is ignored, so it neither appends rows nor moves page.
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        setAdapterData(false, entity.getResults());
    }

    @Override
    public void showOnRefreshFail(String msg) {
        showToast(msg);
        // Load-more is switched back on, and the list keeps its previous contents.
        mAssetDetailAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreFail(String msg) {
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        showToast(msg);
        // page was not advanced on failure, so the next load-more asks for the same page again.
        mAssetDetailAdapter.loadMoreFail();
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
     * Shared by both result paths. page is raised first, so each accepted result moves the next
     * request on by one page. Example with rows 10: a refresh returning 10 rows leaves page at 2
     * and calls loadMoreComplete. The next load-more then asks for page 2; if 4 rows come back,
     * they are appended, page becomes 3 and loadMoreEnd(false) stops further loading.
     */
    private void setAdapterData(boolean isRefresh, List<WishAwardEntity> data) {
        page++;
        // A null list counts as empty.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // An empty first page also installs notDataView, so the list shows the empty state
            // instead of a blank area.
            if (size == 0) {
                mAssetDetailAdapter.setNewData(data);
                mAssetDetailAdapter.setEmptyView(notDataView);
            } else {
                mAssetDetailAdapter.setNewData(data);
            }
        } else {
            // An empty later page adds nothing but still ends paging below.
            if (size > 0) {
                mAssetDetailAdapter.addData(data);
            }
        }

        // Passing isRefresh hides the footer entirely when even the first page was short, while a
        // short later page keeps the adapter's end footer.
        if (size < rows) {
            /**
             * item数量小于rows表示此次已无新数据，加载全部完毕并隐藏加载更多
             */
            mAssetDetailAdapter.loadMoreEnd(isRefresh);
        } else {
            mAssetDetailAdapter.loadMoreComplete();
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        recyclerView.addItemDecoration(new VDividerItemDecoration(mContext, R.drawable.shape_divider_item_1dp_decoration));
        mAssetDetailAdapter = new AssetDetailAdapter();

        // Binding the listener to recyclerView lets the adapter call loadMore when the list is
        // scrolled to its footer.
        mAssetDetailAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        mAssetDetailAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // 设置无数据布局
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        ImageView imageView = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tvOperate = notDataView.findViewById(R.id.tv_operate);
        TextView tvEmptyTip = notDataView.findViewById(R.id.iv_empty_tip);
        tvEmptyTip.setText(R.string.no_data);
        imageView.setImageResource(R.drawable.ic_no_bank_card);
        // The action text is hidden, leaving just the icon and the no-data tip.
        tvOperate.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Called before the request is sent; the load-more callbacks consult the same tracker
        // through isStaleAnswer.
        mLoadMoreRequests.refreshed();
        // A refresh always asks for the first page; page itself is reset when the result arrives.
        // Load-more is disabled until the refresh result or its failure arrives.
        mAssetDetailAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("page", 1 + "");
        map.put("rows", rows + "");
        map.put("wishId", wishId);
        // The answer comes back through showOnRefreshAssetsResult or showOnRefreshFail.
        mPresenter.queryAssetsList(map);
    }

    /**
     * Called by the adapter's load-more listener. It requests the current page, which the previous
     * accepted result has already advanced.
     */
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", rows + "");
        map.put("wishId", wishId);
        // Recorded just before the request goes to the presenter, whose answer arrives in
        // showLoadMoreAssetsResult or showLoadMoreFail.
        mLoadMoreRequests.sent();
        mPresenter.loadMore(map);
    }

}
