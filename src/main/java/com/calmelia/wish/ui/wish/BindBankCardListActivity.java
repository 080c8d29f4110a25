/*
 * Shows the bank cards bound for an institution and lets the user pick one or add a new one.
 * initData reads the institution and proposal extras, sets up the list and adapter, and starts a
 * load through the presenter. The presenter answers in showBindBankCardListResult, which fills the
 * adapter or shows an empty view, and hideLoading stops the spinner. Tapping a row posts that card
 * on the EventBus under "choiceBankCard" and closes the screen, and a "refresh_data" event reloads
 * the list. The confirm button opens one of two add-card screens, chosen by the NOT_MEMBER extra.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.BindBankCardListContract;
import com.calmelia.wish.di.component.wish.DaggerBindBankCardListComponent;
import com.calmelia.wish.di.module.wish.BindBankCardListModule;
import com.calmelia.wish.model.entity.ChannelBankCardEntity;
import com.calmelia.wish.presenter.wish.BindBankCardListPresenter;
import com.calmelia.wish.ui.wish.adapter.BindBankCardAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BindBankCardListActivity extends BaseActivity<BindBankCardListPresenter> implements BindBankCardListContract.View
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
  @BindView(R.id.btn_confirm)
  Button btnConfirm;

  private BindBankCardAdapter mBankCardAdapter;
  /**
   * Empty-state view for a load that returns no cards; it is inflated once in initAdapter.
   */
  private View notDataView;
  /**
   * Institution id from the intent. It is the key for every list query and is also forwarded to
   * the add-card screens; it is null if the extra was missing.
   */
  private String institutionId;
  private String institutionName;
  private String proposalId;
  /**
   * Selects the add-card screen: true opens AddBankCardActivity, and false (also the default when
   * the extra is absent) opens AddOtherBankCardActivity.
   */
  private boolean notMember;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerBindBankCardListComponent
        .builder()
        .appComponent(appComponent)
        .bindBankCardListModule(new BindBankCardListModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_bind_bank_card_list;
  }

  /**
   * Any string posted with this tag forces a reload. The string itself is ignored, and the spinner
   * is shown before the query starts.
   */
  @Subscriber(tag = "refresh_data")
  public void handleEvent(String str) {
    swipeLayout.setRefreshing(true);
    this.onRefresh();
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("银行卡");
    institutionId = getIntent().getStringExtra("institution_id");
    institutionName = getIntent().getStringExtra("institution_name");
    proposalId = getIntent().getStringExtra("proposalId");
    notMember = getIntent().getBooleanExtra("NOT_MEMBER",false);
    // The listener is set and the adapter attached before the first query, so the result callback
    // has an adapter to fill.
    swipeLayout.setOnRefreshListener(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    initAdapter();
    recyclerView.setAdapter(mBankCardAdapter);
    onRefresh();
    swipeLayout.setRefreshing(true);
  }

  @Override
  public void showMessage(@NonNull String message) {
  }

  @Override
  public void hideLoading() {
    swipeLayout.setRefreshing(false);
  }

  private void initAdapter() {
    mBankCardAdapter = new BindBankCardAdapter(this);
    // Sends the tapped ChannelBankCardEntity to whatever subscriber listens on "choiceBankCard",
    // then finishes so the user goes back to that screen.
    mBankCardAdapter.setOnItemClickListener((adapter, view, positon) -> {
      EventBus.getDefault().post(mBankCardAdapter.getData().get(positon),"choiceBankCard");
      finish();
    });
    // Inflated against the recycler's parent so it gets layout params, but not attached; the
    // adapter attaches it only when the list is empty.
    notDataView = getLayoutInflater().inflate(R.layout.item_empty_bank_card,
            (ViewGroup) recyclerView.getParent(), false);
  }

  @OnClick({R.id.btn_confirm})
  public void onClick(View view) {
    if(view.getId() == R.id.btn_confirm){
      // Both branches forward the same three extras, proposalId, institution_id and
      // institution_name; only the target activity differs.
      if (notMember){
        Intent intent = new Intent(this, AddBankCardActivity.class);
        intent.putExtra("proposalId",proposalId);
        intent.putExtra("institution_id", institutionId);
        intent.putExtra("institution_name", institutionName);
        startActivity(intent);
      }else {
        Intent intent = new Intent(this, AddOtherBankCardActivity.class);
        intent.putExtra("proposalId",proposalId);
        intent.putExtra("institution_id", institutionId);
        intent.putExtra("institution_name", institutionName);
        startActivity(intent);
      }
    }
  }

  @Override
  public void onRefresh() {
    // The result arrives later through showBindBankCardListResult, and the spinner is cleared
    // there or in hideLoading.
    mPresenter.queryBindBankCardList(institutionId);
  }

  @Override
  public void showBindBankCardListResult(List<ChannelBankCardEntity> entity) {
    mBankCardAdapter.setNewData(entity);
    // A null list counts as empty: for null or zero entries the empty view is installed, and for
    // one or more entries the list keeps the data set above.
    if ((entity == null ? 0 : entity.size()) == 0) {
      mBankCardAdapter.setEmptyView(notDataView);
    } else {
      mBankCardAdapter.setNewData(entity);
    }
    swipeLayout.setRefreshing(false);
  }
}
