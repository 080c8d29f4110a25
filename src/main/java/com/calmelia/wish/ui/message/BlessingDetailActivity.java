/*
 * Shows a paged, pull-to-refresh list of the blessings received for one wish, with a header
 * showing a total count. The wish id comes from the "wishId" intent extra. onRefresh and loadMore
 * both send page, rows and wishId to BlessingDetailPresenter, and the result returns through
 * showBlessingDetailResult. The page field is shared state: onRefresh resets it to 1, and
 * setAdapterData increments it after every result. A result that arrives while page is 1 is
 * therefore treated as a first page, and any later one is appended. The presenter is injected by
 * Dagger in setupActivityComponent.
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
import com.calmelia.wish.model.entity.BlessingDetailEntity;
import com.calmelia.wish.presenter.message.BlessingDetailPresenter;
import com.calmelia.wish.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlessingDetailActivity extends BaseActivity<BlessingDetailPresenter> implements MessageContract.BlessingDetailView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_blessing_amount)
    TextView tvBlessingAmount;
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

    private BlessingDetailAdapter mBlessingAdapter;
    private View notDataView;
    /**
     * The next page to request. It starts at 1 and is bumped after each delivered result, so after
     * the first page arrives it is 2.
     */
    private int page = 1;

    /**
     * Page size sent with every request. It is also the threshold that decides whether more pages
     * remain.
     */
    private int rows = 10;
    private String wishId;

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
        return R.layout.activity_blessing_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This is null when the extra is missing, and it is put into every request map unchanged.
        wishId = getIntent().getStringExtra("wishId");
        swipeLayout.setOnRefreshListener(this::onRefresh);
        initAdapter();
        // The spinner is turned on by hand because calling onRefresh directly does not touch the
        // swipe layout.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void showBlessingDetailResult(List<BlessingDetailEntity> list) {
        swipeLayout.setRefreshing(false);
        // Checked before setAdapterData increments page, so only a reply to a request made while
        // page was still 1 replaces the list.
        if (page == 1) {
            setAdapterData(true, list);
        } else {
            setAdapterData(false, list);
        }
        Long likeAccount;
        // The header total is the likeAmount of the first row in the adapter, not the number of
        // rows. With no rows it shows 0.
        if (mBlessingAdapter.getData().size() > 0) {
            BlessingDetailEntity blessingDetailEntity = mBlessingAdapter.getData().get(0);
            likeAccount = blessingDetailEntity.getLikeAmount();
        } else {
            likeAccount = 0L;
        }
        tvBlessingAmount.setText(String.format("您共收到%s次祝福", StringUtils.checkNull(likeAccount)));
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
        page = 1;
        // Load-more is turned off while the first page is requested. Without this, a scroll to the
        // list end could start a loadMore request at the same time.
        mBlessingAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("rows", "" + rows);
        map.put("wishId", wishId);
        mPresenter.queryBlessingDetailList(map);
    }

    /**
     * Requests whatever page now holds, which setAdapterData has already moved past the last
     * delivered page. The adapter's load-more trigger calls this.
     */
    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("rows", "" + rows);
        map.put("wishId", wishId);
        mPresenter.queryBlessingDetailList(map);
    }

    private void initAdapter() {
        mBlessingAdapter = new BlessingDetailAdapter(this);
        rvBlessing.setAdapter(mBlessingAdapter);
        rvBlessing.setLayoutManager(new LinearLayoutManager(this));
        // Passing the RecyclerView lets the adapter detect on its own when the list end is
        // reached.
        mBlessingAdapter.setOnLoadMoreListener(this::loadMore, rvBlessing);

        // Inflated with the list's parent so it gets layout params, but not attached. It appears
        // only after setEmptyView hands it to the adapter.
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rvBlessing.getParent(), false);
        ImageView iv_empty_icon = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tv_operate = notDataView.findViewById(R.id.tv_operate);
        TextView iv_empty_tip = notDataView.findViewById(R.id.iv_empty_tip);
        iv_empty_tip.setText(R.string.no_data);
        iv_empty_icon.setImageResource(R.drawable.ic_no_bank_card);
        tv_operate.setVisibility(View.GONE);
    }

    private void setAdapterData(boolean isRefresh, List<BlessingDetailEntity> data) {
        // Incremented first, even for an empty or null page, so the next loadMore asks for the
        // following page number.
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0) {
                // An empty first page only installs the empty view; setNewData is not called.
                mBlessingAdapter.setEmptyView(notDataView);
            } else {
                mBlessingAdapter.setNewData(data);
            }
        } else {
            if (size > 0) {
                mBlessingAdapter.addData(data);
            }
        }
        // A page shorter than rows ends paging. With rows 10, a refresh that returns 7 calls
        // loadMoreEnd(true), which hides the end footer. An append of 7 calls loadMoreEnd(false),
        // which keeps the footer visible. Exactly 10 calls loadMoreComplete, so further pages can
        // still load.
        if (size < rows) {
            mBlessingAdapter.loadMoreEnd(isRefresh);
        } else {
            mBlessingAdapter.loadMoreComplete();
        }
    }
}
