/*
 * Shows withdrawal records as a paged list with pull-to-refresh and scroll-to-load-more. A refresh
 * always requests page 1 and replaces the list, while load-more requests the current page and
 * appends. The presenter answers through the show callbacks, and setAdapterData advances page and
 * judges from the batch size whether more pages may exist. mLoadMoreRequests is told of each
 * refresh and each load-more request, and the load-more callbacks ask it through isStaleAnswer
 * whether to discard their answer.
 */
package com.calmelia.wish.ui.my;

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
import com.calmelia.wish.model.entity.WithdrawalRecordEntity;
import com.calmelia.wish.presenter.my.WalletWithdrawalRecordPresenter;
import com.calmelia.wish.ui.my.adapter.WithdrawalRecordAdapter;
import com.calmelia.wish.utils.LoadMoreRequests;
import com.calmelia.wish.widget.VDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawalRecordActivity extends BaseActivity<WalletWithdrawalRecordPresenter> implements WalletContract.RecordView, SwipeRefreshLayout.OnRefreshListener {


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

  private WithdrawalRecordAdapter mRecordAdapter;
  private View notDataView;

  /**
   * Next page for loadMore to request; a refresh result sets it to 1 and setAdapterData then
   * increments it, so after a refresh it is 2.
   */
  private int page = 1;
  /**
   * Page size sent with every request, and also the threshold for deciding that a batch was the
   * last page.
   */
  private int rows = 10;
  private final LoadMoreRequests mLoadMoreRequests = new LoadMoreRequests();


  @Override
  public void setupActivityComponent(@NonNull  AppComponent appComponent) {
    DaggerWalletComponent.builder()
        .appComponent(appComponent)
        .walletModule(new WalletModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable  Bundle savedInstanceState) {
    return R.layout.activity_withdrawal_record;
  }

  @Override
  public void initData(@Nullable  Bundle savedInstanceState) {
    // The adapter must exist before onRefresh, which touches it at once; the first load is
    // triggered here by calling onRefresh directly.
    initAdapter();
    swipeLayout.setOnRefreshListener(this);
    onRefresh();
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void showOnRefreshWithdrawalRecordResult(GenericPageEntity<WithdrawalRecordEntity> entity) {
    // Reset before setAdapterData increments it: page 4 after several loads becomes 1 and then 2,
    // so the next loadMore asks for page 2.
    page = 1;
    setAdapterData(true, entity.getResults());
    mRecordAdapter.setEnableLoadMore(true);
  }

  @Override
  public void showLoadMoreWithdrawalRecordResult(GenericPageEntity<WithdrawalRecordEntity> entity) {
    // A load-more answer flagged stale by mLoadMoreRequests is discarded without touching the list
    // or page.
    if (mLoadMoreRequests.isStaleAnswer()) {
      return;
    }
    setAdapterData(false, entity.getResults());
  }

  @Override
  public void showOnRefreshFail(String msg) {
    showToast(msg);
    // Load-more was disabled when the refresh started, so it is re-enabled on failure as well as
    // on success; the list keeps its old contents.
    mRecordAdapter.setEnableLoadMore(true);
  }

  @Override
  public void showLoadMoreFail(String msg) {
    if (mLoadMoreRequests.isStaleAnswer()) {
      return;
    }
    showToast(msg);
    // page is not advanced on failure, so a retry requests the same page.
    mRecordAdapter.loadMoreFail();
  }

  @Override
  public void showLoading() {
    swipeLayout.setRefreshing(true);
  }

  @Override
  public void hideLoading() {
    swipeLayout.setRefreshing(false);
  }

  @Override
  public void onRefresh() {
    mLoadMoreRequests.refreshed();
    // Disabled while the refresh is pending, so the adapter cannot start a load-more against the
    // old page count.
    mRecordAdapter.setEnableLoadMore(false);
    Map<String, String> map = new HashMap<>();
    map.put("page", 1 + "");
    map.put("rows", rows + "");
    mPresenter.onRefresh(map);
  }

  private void loadMore() {
    Map<String, String> map = new HashMap<>();
    map.put("page", page + "");
    map.put("rows", rows + "");
    mLoadMoreRequests.sent();
    mPresenter.loadMore(map);
  }

  private void setAdapterData(boolean isRefresh, List<WithdrawalRecordEntity> data) {
    // Advanced for every delivered batch, including an empty one.
    page++;
    int size = data == null ? 0 : data.size();
    if (isRefresh) {
      if (size == 0) {
        // With size 0 the data may be null or empty; the empty view is attached only in this
        // refresh case.
        mRecordAdapter.setNewData(data);
        mRecordAdapter.setEmptyView(notDataView);
      } else {
        mRecordAdapter.setNewData(data);
      }
    } else {
      if (size > 0) {
        mRecordAdapter.addData(data);
      }
    }
    // A short batch means there are no more pages. With rows at 10, a batch of 4 ends loading,
    // while a batch of 10 completes it and keeps load-more armed. After a refresh the end footer
    // is hidden; after a load-more it stays shown.
    if (size < rows) {
      mRecordAdapter.loadMoreEnd(isRefresh);//true为gone，false为visible
    } else {
      mRecordAdapter.loadMoreComplete();
    }
  }

  private void initAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new VDividerItemDecoration(this, R.drawable.shape_divider_item_1dp_decoration));
    mRecordAdapter = new WithdrawalRecordAdapter(this);
    // Scrolling near the end of recyclerView calls loadMore.
    mRecordAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
    mRecordAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
    // Inflated against the RecyclerView's parent for layout parameters but not attached;
    // setAdapterData uses it as the adapter's empty view.
    notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
    ImageView emptyIcon = notDataView.findViewById(R.id.iv_empty_icon);
    TextView operateView = notDataView.findViewById(R.id.tv_operate);
    TextView iv_empty_tip = notDataView.findViewById(R.id.iv_empty_tip);
    iv_empty_tip.setText(R.string.no_data);
    emptyIcon.setImageResource(R.drawable.ic_no_bank_card);
    // The empty view hides its action text.
    operateView.setVisibility(View.GONE);
    mRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
      // 提现记录点击事件
    });
    recyclerView.setAdapter(mRecordAdapter);
  }
}
