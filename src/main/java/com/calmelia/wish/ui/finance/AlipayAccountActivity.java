/*
 * Lists the user's Alipay withdrawal accounts and lets one be picked. initData wires the swipe
 * refresh, builds the adapter and then calls onRefresh, which asks the presenter to query
 * accounts. Results come back through showAlipayAccounts, and showLoading and hideLoading drive
 * the swipe spinner. Tapping a row posts that AlipayAccountEntity on the default EventBus under
 * the tag "bank_card_tag" and closes the screen. A subscriber to that tag, such as
 * AwardWithdrawalActivity.onEventAlipay, receives the choice.
 */
package com.calmelia.wish.ui.finance;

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
import com.calmelia.wish.contract.finance.AlipayAccountContract;
import com.calmelia.wish.di.component.finance.DaggerAlipayAccountComponent;
import com.calmelia.wish.di.module.finance.AlipayAccountModule;
import com.calmelia.wish.model.entity.AlipayAccountEntity;
import com.calmelia.wish.presenter.finance.AlipayAccountPresenter;
import com.calmelia.wish.widget.VDividerItemDecoration;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AlipayAccountActivity extends BaseActivity<AlipayAccountPresenter> implements AlipayAccountContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created once in initAdapter; showAlipayAccounts uses it directly, so initAdapter must run
     * before any query result arrives.
     */
    private AlipayAccountAdapter mAlipayAccountAdapter;
    /**
     * Empty-state view, inflated once and reused; it is attached only after a null or empty
     * result.
     */
    private View notDataView;

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onRefresh() {
        mPresenter.queryAlipayAccounts();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new VDividerItemDecoration(this, R.drawable.shape_divider_item_1dp_decoration));
        mAlipayAccountAdapter = new AlipayAccountAdapter();
        // The RecyclerView's parent is passed only so the inflated view gets matching layout
        // params; attachToRoot is false so the adapter can host the view as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        ImageView ivEmptyIcon = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tvOperate = notDataView.findViewById(R.id.tv_operate);
        TextView ivEmptyTip = notDataView.findViewById(R.id.iv_empty_tip);
        ivEmptyTip.setText(R.string.no_data);
        ivEmptyIcon.setImageResource(R.drawable.ic_no_bank_card);
        // Only the icon and tip of the shared empty layout are used here, so its action button is
        // hidden.
        tvOperate.setVisibility(View.GONE);
        mAlipayAccountAdapter.setOnItemClickListener((adapter, view, position) -> {
            AlipayAccountEntity entity = mAlipayAccountAdapter.getData().get(position);
            // The tag must match the @Subscriber tag on the receiving screen, and finishing right
            // after the post returns the user to that screen.
            EventBus.getDefault().post(entity, "bank_card_tag");
            finish();
        });
        recyclerView.setAdapter(mAlipayAccountAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAlipayAccountComponent
                .builder()
                .appComponent(appComponent)
                .alipayAccountModule(new AlipayAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alipay_account;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeLayout.setOnRefreshListener(this);
        // The adapter is created before onRefresh so a query result never reaches a null adapter.
        initAdapter();
        onRefresh();
    }


    @Override
    public void showAlipayAccounts(List<AlipayAccountEntity> list) {
        if (list != null && list.size() > 0) {
            mAlipayAccountAdapter.setNewData(list);
        } else {
            // A null or empty list still replaces the old rows and clears them before the empty
            // view is attached.
            mAlipayAccountAdapter.setNewData(list);
            mAlipayAccountAdapter.setEmptyView(notDataView);
        }
    }

    @Override
    public void showLoading() {
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
    }
}
