/*
 * Lists the banks for a proposal and returns the tapped one to the screen that opened it. initData
 * sets up swipe-to-refresh, the adapter and the item click, then calls onRefresh, which asks the
 * presenter to queryAllBankList. The presenter's answer arrives in showSupportBankListResult,
 * which replaces the list and stops the spinner. A tap posts the BankInfoEntity under
 * "bank_card_tag", where AddOtherBankCardActivity.onEventBank receives it, and then finishes.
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
import com.calmelia.wish.contract.wish.BankCardListContract;
import com.calmelia.wish.di.component.wish.DaggerBankCardListComponent;
import com.calmelia.wish.di.module.wish.BankCardListModule;
import com.calmelia.wish.entity.BankInfoEntity;
import com.calmelia.wish.presenter.wish.BankCardListPresenter;
import com.calmelia.wish.ui.wish.adapter.AddBankCardAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;

public class BankCardListActivity extends BaseActivity<BankCardListPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BankCardListContract.View {

    private AddBankCardAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBankCardListComponent.builder()
                .appComponent(appComponent)
                .bankCardListModule(new BankCardListModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_recycler_view;
    }

    private String proposalId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbarTitle.setText("银行卡列表");
        proposalId = getIntent().getStringExtra("proposalId");

        swipeLayout.setOnRefreshListener(this);  //为SwipeRefreshLayout添加监听
        // The spinner is turned on by hand because the first onRefresh call below is made
        // directly, not by a swipe. It is cleared only in showSupportBankListResult.
        swipeLayout.setRefreshing(true);       //设置刷新状态
        mAdapter = new AddBankCardAdapter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        //Item点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is the list last passed to
            // setNewData.
            final BankInfoEntity entity = (BankInfoEntity) adapter.getData().get(position);

            //回传选中的银行
            EventBus.getDefault().post(entity, "bank_card_tag");
            // The tag must match the @Subscriber tag in AddOtherBankCardActivity, or the selection
            // is not delivered.
            finish();
        });
        // Starts the first load through the same path that a swipe uses.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Queries by the proposalId read in initData, which is null if the extra was not passed.
        mPresenter.queryAllBankList(proposalId);
    }

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showSupportBankListResult(List<BankInfoEntity> list) {
        // setNewData replaces the whole list rather than appending to it.
        mAdapter.setNewData(list);
        swipeLayout.setRefreshing(false);
    }

}
