/*
 * Shows a paged list of promotions with pull-to-refresh and load-more, and opens a web screen for
 * the tapped item. Requests go to the injected presenter as page/rows maps, and its answers return
 * through the showOnRefresh and showLoadMore callbacks, which update the adapter via
 * setAdapterData. page holds the next page to ask for: a successful refresh resets it to 1, and
 * each handled answer advances it. A LoadMoreRequests helper is told of each refresh and each
 * load-more request, and load-more answers it judges stale are dropped. Load-more is off while a
 * refresh is in flight and comes back on when the refresh succeeds or fails.
 */
package com.calmelia.wish.ui.wish;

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
import com.calmelia.wish.contract.wish.PromotionContract;
import com.calmelia.wish.di.component.wish.DaggerPromotionComponent;
import com.calmelia.wish.di.module.wish.PromotionModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.PromotionEntity;
import com.calmelia.wish.presenter.wish.PromotionPresenter;
import com.calmelia.wish.ui.setting.WebViewActivity;
import com.calmelia.wish.ui.wish.adapter.PromotionAdapter;
import com.calmelia.wish.utils.LoadMoreRequests;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des: 推广有礼
 */
public class PromotionActivity extends BaseActivity<PromotionPresenter>
        implements PromotionContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private PromotionAdapter mPromotionAdapter;
    private View notDataView;

    /**
     * Next page number for loadMore; the refresh itself always sends 1.
     */
    private int page = 1;
    /**
     * Page size sent with every request; it is also the threshold for deciding there is nothing
     * more to load.
     */
    private int rows = 10;
    private final LoadMoreRequests mLoadMoreRequests = new LoadMoreRequests();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component around this view and injects it, which supplies mPresenter
        // before initData uses it.
        DaggerPromotionComponent
                .builder()
                .appComponent(appComponent)
                .promotionModule(new PromotionModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_promotion;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeLayout.setOnRefreshListener(this);
        // The adapter must exist before onRefresh runs, because onRefresh disables its load-more.
        initAdapter();
        onRefresh();
    }


    @Override
    public void showLoading() {
        swipeLayout.setRefreshing(true);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPromotionAdapter = new PromotionAdapter(this);
        // The listener is tied to recyclerView, so the adapter calls loadMore when the list is
        // scrolled to its end.
        mPromotionAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        mPromotionAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);


        // Inflated against the list's parent so it gets proper layout params, but not attached; it
        // appears only when a refresh returns no rows.
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view,
                (ViewGroup) recyclerView.getParent(), false);
        ImageView imageView = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tvOperate = notDataView.findViewById(R.id.tv_operate);
        TextView tvTip = notDataView.findViewById(R.id.iv_empty_tip);
        tvTip.setText(R.string.no_data);
        imageView.setImageResource(R.drawable.ic_no_bank_card);
        tvOperate.setVisibility(View.GONE);

        //去Web
        mPromotionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which setAdapterData keeps as the
            // refreshed page followed by the appended pages.
            PromotionEntity promotionEntity = mPromotionAdapter.getData().get(position);
            Intent intent = new Intent(PromotionActivity.this, WebViewActivity.class);
            intent.putExtra("http_url", promotionEntity.getActivityUrl());
            intent.putExtra("webview_type", true);
            intent.putExtra("webview_title", promotionEntity.getTitle());
            startActivity(intent);
        });

        recyclerView.setAdapter(mPromotionAdapter);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mLoadMoreRequests.refreshed();
        // A refresh always asks for page 1; paging progress is discarded only when it succeeds.
        mPromotionAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("page", 1 + "");
        map.put("rows", rows + "");
        mPresenter.onRefresh(map);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", rows + "");
        mLoadMoreRequests.sent();
        mPresenter.loadMore(map);
    }


    private void setAdapterData(boolean isRefresh, List<PromotionEntity> promotionEntityList) {
        // Increments before inspecting the result, so an empty page still advances. After a
        // successful refresh page goes from 1 to 2, and an answer of 4 rows to a load-more of page
        // 2 moves it to 3.
        page++;
        int size = promotionEntityList == null ? 0 : promotionEntityList.size();
        if (isRefresh) {
            if (size == 0) {
                // An empty or null first page still replaces the old rows before the empty view is
                // set, so rows from an earlier refresh do not remain.
                mPromotionAdapter.setNewData(promotionEntityList);
                mPromotionAdapter.setEmptyView(notDataView);
            } else {
                mPromotionAdapter.setNewData(promotionEntityList);
            }
        } else {
            if (size > 0) {
                mPromotionAdapter.addData(promotionEntityList);
            }
        }

        // A short page ends paging: with rows at 10, an answer of 4 calls loadMoreEnd, while an
        // answer of 10 calls loadMoreComplete and keeps load-more armed. isRefresh is passed as
        // the flag, so an end reached on the first page is reported differently from one reached
        // later.
        if (size < rows) {
            mPromotionAdapter.loadMoreEnd(isRefresh);
        } else {
            mPromotionAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showOnRefreshPromotionResult(GenericPageEntity<PromotionEntity> promotionEntityGenericPageEntity) {
        swipeLayout.setRefreshing(false);
        // Reset before setAdapterData increments it, so the next load-more asks for page 2.
        page = 1;
        setAdapterData(true, promotionEntityGenericPageEntity.getResults());
        mPromotionAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMorePromotionResult(GenericPageEntity<PromotionEntity> promotionEntityGenericPageEntity) {
        // Answers the helper reports as stale are dropped whole, leaving page and the list as they
        // were.
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        setAdapterData(false, promotionEntityGenericPageEntity.getResults());
    }

    @Override
    public void showOnRefreshFail(String msg) {
        showToast(msg);
        // Load-more is enabled again after a failed refresh; page keeps its value, so the next
        // load-more asks for the page after the rows shown.
        mPromotionAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreFail(String msg) {
        if (mLoadMoreRequests.isStaleAnswer()) {
            // Stale failures are ignored too, so they neither toast nor mark the current load-more
            // as failed.
            return;
        }
        showToast(msg);
        // page is left unchanged, so a retry asks for the same page again.
        mPromotionAdapter.loadMoreFail();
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

}
