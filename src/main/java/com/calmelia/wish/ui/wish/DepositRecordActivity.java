/*
 * Lists the deposit records of one wish, which is identified by the wishId extra. initData sets up
 * the list and adapter and starts a load through the presenter. The presenter returns the period
 * entries in showDepositRecordListResult, and hideLoading clears the refresh spinner.
 * Pull-to-refresh repeats the same query with the same wishId.
 */
package com.calmelia.wish.ui.wish;

import android.os.Bundle;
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
import com.calmelia.wish.contract.wish.DepositRecordContract;
import com.calmelia.wish.di.component.wish.DaggerDepositRecordComponent;
import com.calmelia.wish.di.module.wish.DepositRecordModule;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.presenter.wish.DepositRecordPresenter;
import com.calmelia.wish.ui.wish.adapter.WishPlanInsistSavedMoneyAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class DepositRecordActivity extends BaseActivity<DepositRecordPresenter> implements DepositRecordContract.View
    , SwipeRefreshLayout.OnRefreshListener {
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
  /**
   * Taken from the intent once in initData and reused by every refresh. It is null if the extra
   * was missing, and it is passed on unchanged.
   */
  private String wishId;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerDepositRecordComponent
        .builder()
        .appComponent(appComponent)
        .depositRecordModule(new DepositRecordModule(this))
        .build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_deposit_record;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    wishId = getIntent().getStringExtra("wishId");
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter must exist before onRefresh runs, because the result callback writes into it.
    mSavedMoneyAdapter = new WishPlanInsistSavedMoneyAdapter();
    recyclerView.setAdapter(mSavedMoneyAdapter);
    swipeLayout.setOnRefreshListener(this);
    // The spinner is switched on by hand, since calling onRefresh directly does not show the swipe
    // indicator.
    swipeLayout.setRefreshing(true);
    onRefresh();
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void hideLoading() {
    swipeLayout.setRefreshing(false);
  }

  @Override
  public void onRefresh() {
    mPresenter.queryDepositRecordList(wishId);
  }

  /**
   * Created in initData. Each result replaces its data rather than appending to it, so repeated
   * refreshes do not add duplicate rows.
   */
  private WishPlanInsistSavedMoneyAdapter mSavedMoneyAdapter;

  @Override
  public void showDepositRecordListResult(List<WishDetailEntity.ExpectedPeriodListBean> entity) {
    mSavedMoneyAdapter.setNewData(entity);
  }
}
