/*
 * Lists blessing messages, requested with type "1", in a paged, pull-to-refresh RecyclerView
 * backed by BlessingAdapter, and marks a message read when its row is tapped. onRefresh and
 * loadMore send page and rows to MessagePresenter.queryMessage, and the answer comes back through
 * showMessageResult. The shared page counter separates a first page (page 1) from an appended one
 * and is advanced by setAdapterData. A tap sends setNotificationRead, and a successful reply
 * reloads the list from page 1. The presenter is injected by Dagger in setupActivityComponent.
 */
package com.calmelia.wish.ui.message;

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
import com.calmelia.wish.contract.message.MessageContract;
import com.calmelia.wish.di.component.message.DaggerMessageComponent;
import com.calmelia.wish.di.module.message.MessageModule;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.param.AddWishNotificationStatusParam;
import com.calmelia.wish.presenter.message.MessagePresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlessingWishActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_blessing)
    RecyclerView rvBlessing;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    private BlessingAdapter mBlessingAdapter;
    private View notDataView;
    /**
     * The next page to request. It is reset to 1 by onRefresh and incremented once per handled
     * result.
     */
    private int page = 1;
    /**
     * Page size per request and the threshold for ending paging.
     */
    private int rows = 10;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_blessing_wish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeLayout.setOnRefreshListener(this::onRefresh);
        initAdapter();
        // The spinner is shown by hand because the direct onRefresh call below does not touch the
        // swipe layout.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void initAdapter() {
        mBlessingAdapter = new BlessingAdapter(this);
        rvBlessing.setAdapter(mBlessingAdapter);
        rvBlessing.setLayoutManager(new LinearLayoutManager(this));
        mBlessingAdapter.setOnLoadMoreListener(this::loadMore, rvBlessing);
        mBlessingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's data list, which holds every loaded page in order.
            MessageEntity messageEntity = mBlessingAdapter.getData().get(position);
            AddWishNotificationStatusParam addWishNotificationStatusParam = new AddWishNotificationStatusParam();
            addWishNotificationStatusParam.setType("2");
            addWishNotificationStatusParam.setNotificationRecipientId(messageEntity.getNotificationRecipientId());
            // A tap always sends a request, even for a row already marked read. The dot changes
            // only after the refresh that follows a successful reply.
            mPresenter.setNotificationRead(addWishNotificationStatusParam);
        });

        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rvBlessing.getParent(), false);
        ImageView iv_empty_icon = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tv_operate = notDataView.findViewById(R.id.tv_operate);
        TextView iv_empty_tip = notDataView.findViewById(R.id.iv_empty_tip);
        iv_empty_tip.setText(R.string.no_data);
        iv_empty_icon.setImageResource(R.drawable.ic_no_bank_card);
        tv_operate.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is turned off so a scroll to the end cannot fire loadMore while the first page
        // is still pending.
        mBlessingAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("rows", "" + rows);
        // The refresh and load-more requests both carry type "1", so they always query the same
        // list.
        map.put("type", "1");
        mPresenter.queryMessage(map);
    }

    /**
     * Requests the page that setAdapterData already advanced to. The adapter calls this when the
     * list end is reached.
     */
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("rows", "" + rows);
        map.put("type", "1");
        mPresenter.queryMessage(map);
    }

    @Override
    public void showMessageResult(List<MessageEntity> list) {
        swipeLayout.setRefreshing(false);
        // page is still 1 only when no result has been handled since the last onRefresh.
        if (page == 1) {
            setAdapterData(true, list);
        } else {
            setAdapterData(false, list);
        }
    }

    @Override
    public void showSetNotificationReadResult(Boolean isSuccess) {
        // A failed update leaves the list as it is. Success reloads from page 1, which drops any
        // pages that were appended.
        if (isSuccess) {
            onRefresh();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Any message from the presenter stops the spinner, so an error reply does not leave it
        // running.
        swipeLayout.setRefreshing(false);
    }

    private void setAdapterData(boolean isRefresh, List<MessageEntity> data) {
        // Incremented before the data is checked, so an empty page still advances the counter.
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0) {
                // An empty first page only installs the empty view; the adapter's data is not
                // replaced.
                mBlessingAdapter.setEmptyView(notDataView);
            } else {
                mBlessingAdapter.setNewData(data);
            }
        } else {
            if (size > 0) {
                mBlessingAdapter.addData(data);
            }
        }
        // A page shorter than rows ends paging. loadMoreEnd(true) after a short first page hides
        // the end footer, and an append of 7 with rows 10 shows it. A full page of 10 calls
        // loadMoreComplete, which leaves load-more open.
        if (size < rows) {
            mBlessingAdapter.loadMoreEnd(isRefresh);
        } else {
            mBlessingAdapter.loadMoreComplete();
        }
    }
}
