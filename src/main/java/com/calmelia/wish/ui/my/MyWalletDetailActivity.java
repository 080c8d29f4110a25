/*
 * Paged list of wallet records. onRefresh always asks WalletDetailPresenter for page 1, and
 * loadMore asks for the current page. Both result callbacks go through setAdapterData, which
 * advances page and decides whether more can load. Load-more is switched off while a refresh runs
 * and back on after it succeeds or fails. mLoadMoreRequests is told of each refresh and each
 * load-more request, and load-more answers it marks stale are dropped. Tapping a record opens
 * AssetDetailActivity for its wish.
 */
package com.calmelia.wish.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.my.WalletContract;
import com.calmelia.wish.di.component.my.DaggerWalletComponent;
import com.calmelia.wish.di.module.my.WalletModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.WishAwardEntity;
import com.calmelia.wish.presenter.my.WalletDetailPresenter;
import com.calmelia.wish.ui.my.adapter.WalletDetailAdapter;
import com.calmelia.wish.utils.LoadMoreRequests;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>描述：我的钱包明细页面</p>
 */
public class MyWalletDetailActivity extends BaseActivity<WalletDetailPresenter>
        implements WalletContract.WalletDetailView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private WalletDetailAdapter mWalletDetailAdapter;
    private View notDataView;
    /**
     * Next page to request. A refresh result resets it to 1 and setAdapterData increments it at
     * once, so the first loadMore after a refresh asks for page 2.
     */
    private int page = 1;
    /**
     * Page size sent as "rows"; it is also the last-page threshold, since any result shorter than
     * this ends loading.
     */
    private int rows = 10;
    private final LoadMoreRequests mLoadMoreRequests = new LoadMoreRequests();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses the same wallet component and module type as MyWalletActivity, with this screen as
        // the view, to fill mPresenter.
        DaggerWalletComponent
                .builder()
                .appComponent(appComponent)
                .walletModule(new WalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_wallet_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The listener and adapter must exist before the first onRefresh, because its results call
        // into mWalletDetailAdapter.
        swipeLayout.setOnRefreshListener(this);
        initAdapter();
        onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showOnRefreshWalletRecordResult(GenericPageEntity<WishAwardEntity> entity) {
        page = 1;
        setAdapterData(true, entity.getResults());
        mWalletDetailAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreWalletRecordResult(GenericPageEntity<WishAwardEntity> entity) {
        // A stale answer is dropped without changing page or the list.
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        setAdapterData(false, entity.getResults());
    }

    @Override
    public void showOnRefreshFail(String msg) {
        // page is left unchanged on failure, so the next load-more asks for the same page as
        // before.
        showToast(msg);
        mWalletDetailAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreFail(String msg) {
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        showToast(msg);
        mWalletDetailAdapter.loadMoreFail();
    }

    @Override
    public void showLoading() {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
    }

    //初始化列表
    private void initAdapter() {
        /** 初始化recycleView */
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWalletDetailAdapter = new WalletDetailAdapter();
        //加载更多
        mWalletDetailAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        mWalletDetailAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        //无数据时显示的视图
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        // notDataView above is inflated against the RecyclerView's parent only for layout params
        // and is not attached; the adapter shows it once a refresh returns no rows.
        ImageView imageView = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tvOperate = notDataView.findViewById(R.id.tv_operate);
        TextView tvTip = notDataView.findViewById(R.id.iv_empty_tip);
        tvTip.setText(R.string.no_data);
        imageView.setImageResource(R.drawable.ic_no_bank_card);
        tvOperate.setVisibility(View.GONE);

        mWalletDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's data list. The record's wish id and title travel with
            // fixed extras for the detail screen.
            WishAwardEntity item = mWalletDetailAdapter.getData().get(position);
            Intent intent = new Intent(this, AssetDetailActivity.class);
            intent.putExtra("wishId", item.getWishId());
            intent.putExtra("title", item.getWishTitle());
            intent.putExtra("assetDetailIndex", 0);
            intent.putExtra("isReward",true);
            intent.putExtra("isInitToolbar", true);
            startActivity(intent);

        });
        recyclerView.setAdapter(mWalletDetailAdapter);
    }

    //刷新server数据
    @Override
    public void onRefresh() {
        mLoadMoreRequests.refreshed();
        // Load-more stays off until the refresh result or failure turns it back on, so the adapter
        // won't start a page request during a refresh.
        mWalletDetailAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("page", 1 + "");
        map.put("rows", rows + "");
        mPresenter.onRefresh(map);
    }

    //加载server数据
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", rows + "");
        mLoadMoreRequests.sent();
        mPresenter.loadMore(map);
    }

    /**
     * 设置适配器数据
     *
     * @param listData 数据
     */
    private void setAdapterData(boolean isRefresh, List<WishAwardEntity> listData) {
        // Advanced on every result, even an empty one. With rows 10: a refresh gets 10 rows, page
        // becomes 2 and loadMoreComplete runs; page 2 then gets 4 rows, page becomes 3, the rows
        // are appended, and 4 < 10 calls loadMoreEnd(false).
        page++;//加载下一页
        int size = 0;
        if (listData != null) {
            size = listData.size();
        }
        //刷新时
        if (isRefresh) {
            if (size == 0) {//server返回空数据
                mWalletDetailAdapter.setNewData(listData);
                mWalletDetailAdapter.setEmptyView(notDataView);
            } else {//server返回有数据
                mWalletDetailAdapter.setNewData(listData);
            }
        } else {//加载更多
            if (size > 0) {//server返回有数据
                mWalletDetailAdapter.addData(listData);
            }
        }

        // A null list counts as size 0. After a short refresh, loadMoreEnd(true) hides the
        // load-more footer entirely; after a short load-more, it is called with false and the end
        // footer stays visible.
        if (size < rows) {
            //加载到最后的隐藏加载布局
            mWalletDetailAdapter.loadMoreEnd(isRefresh);
        } else {
            mWalletDetailAdapter.loadMoreComplete();
        }
    }
}
