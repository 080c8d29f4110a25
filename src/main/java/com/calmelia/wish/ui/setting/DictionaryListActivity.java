/*
 * Lists dictionary entries for the code in the "dictionary_code" extra. When the user taps one, it
 * posts that entry on the "dictionary_code_tag" EventBus tag and closes. initData sets up
 * pull-to-refresh and the adapter, then starts a refresh. The injected presenter answers with
 * showResult on success or showMessage on failure, and both stop the spinner and turn load-more
 * back on. setAdapterData decides between the list, the empty view and the load-more footer.
 */
package com.calmelia.wish.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.setting.DictionaryContract;
import com.calmelia.wish.di.component.setting.DaggerDictionaryComponent;
import com.calmelia.wish.di.module.setting.DictionaryModule;
import com.calmelia.wish.model.entity.DictionaryEntity;
import com.calmelia.wish.presenter.setting.DictionaryPresenter;
import com.calmelia.wish.ui.setting.adapter.DictionaryListAdapter;
import com.calmelia.wish.widget.VDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DictionaryListActivity extends BaseActivity<DictionaryPresenter> implements DictionaryContract.View {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private DictionaryListAdapter mAdapter;
    private int page = 1;
    /**
     * Page size. A result shorter than this ends load-more.
     */
    private int rows = 10;
    private String code;
    private View notDataView;
    private boolean mError = false;
    /**
     * True when the last refresh returned no rows.
     */
    private boolean mNoData = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the contract view, so presenter callbacks arrive
        // here.
        DaggerDictionaryComponent
                .builder()
                .appComponent(appComponent)
                .dictionaryModule(new DictionaryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_recycler_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        code = getIntent().getStringExtra("dictionary_code");

        initSwipeRefresh();
        initAdapter();

        // setRefreshing does not fire the refresh listener, so the spinner is shown by hand and
        // onRefresh is called directly.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void onRefresh() {
        // Load-more is off while a refresh is in flight, and showResult or showMessage turns it
        // back on.
        mAdapter.setEnableLoadMore(false);

        mPresenter.queryDictionaryList(code);

    }

    private void initAdapter() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new VDividerItemDecoration(this, R.drawable.shape_divider_item_1dp_decoration));
        mAdapter = new DictionaryListAdapter(new ArrayList<>());
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerView.setAdapter(mAdapter);
        // The empty view is inflated with the RecyclerView's parent for layout params but is not
        // attached. setAdapterData installs it when a refresh returns no rows.
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tvOperate = notDataView.findViewById(R.id.tv_operate);
        TextView ivEmptyTip = notDataView.findViewById(R.id.iv_empty_tip);
        ivEmptyTip.setText(R.string.no_data);
        tvOperate.setVisibility(View.GONE);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items are the DictionaryEntity objects delivered to showResult. The tapped one is
            // posted with the tag and the screen closes, so only subscribers registered for that
            // tag receive the choice.
            DictionaryEntity dictionaryEntity = (DictionaryEntity) adapter.getData().get(position);
            EventBus.getDefault().post(dictionaryEntity,"dictionary_code_tag");
            finish();
        });
    }

    private void initSwipeRefresh() {
        swipeLayout.setOnRefreshListener(() -> onRefresh());
    }

    @Override
    public void showResult(List<DictionaryEntity> entity) {
        setAdapterData(true, entity);
        mAdapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);
    }


    /**
     * With rows at 10, a refresh with 3 items replaces the list and calls loadMoreEnd(true), which
     * hides the no-more footer on a short first page. A refresh with 10 items calls
     * loadMoreComplete. A null list counts as size 0 and sets the empty view without clearing
     * earlier items.
     */
    private void setAdapterData(boolean isRefresh, List data) {
        page += 1;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0) {
                mAdapter.setEmptyView(notDataView);
                mNoData = true;
            } else {
                mAdapter.setNewData(data);
                mNoData = false;
            }
        } else {
            // Non-refresh results are appended, and an empty one adds nothing.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < rows) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        // Failure also stops the spinner and turns load-more back on, the same as showResult, so
        // the screen is not left refreshing.
        mAdapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
