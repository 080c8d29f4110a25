/*
 * Shows a paged list of wishes filtered by the "wishStatus" argument, with pull-to-refresh and
 * load-more. onRefresh and loadMore build a request map and pass it to the injected presenter. The
 * presenter answers through the show* callbacks, which call setAdapterData to fill the adapter and
 * decide whether another page remains. The page counter, the adapter's load-more switch and
 * mLoadMoreRequests are shared by both paths, so a refresh turns load-more off until its answer
 * arrives. Tapping a row opens a detail screen chosen from that row's own status fields.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseFragment;
import com.calmelia.wish.contract.wish.WishListContract;
import com.calmelia.wish.di.component.wish.DaggerWishListComponent;
import com.calmelia.wish.di.module.wish.WishListModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.presenter.wish.WishListPresenter;
import com.calmelia.wish.ui.wish.LoversWishInsistActivity;
import com.calmelia.wish.ui.wish.MyWishInsistActivity;
import com.calmelia.wish.ui.wish.MyWishUnExecutedActivity;
import com.calmelia.wish.ui.wish.StarWishDetailActivity;
import com.calmelia.wish.ui.wish.WaitLoverWishInvitationActivity;
import com.calmelia.wish.ui.wish.WishAchievedActivity;
import com.calmelia.wish.ui.wish.adapter.WishListAdapter;
import com.calmelia.wish.utils.LoadMoreRequests;
import com.calmelia.wish.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WishListFragment extends BaseFragment<WishListPresenter> implements WishListContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private boolean mNoData = false;
    private View notDataView;
    private WishListAdapter mWishListAdapter;

    /**
     * Holds the next page to request. It starts at 1, is reset to 1 when a refresh result arrives
     * and is bumped after every successful result.
     */
    private int page = 1;
    /**
     * Page size sent as "rows", and also the threshold in setAdapterData: an answer with fewer
     * items than this ends load-more.
     */
    private int rows = 10;
    /**
     * Filter read from the fragment arguments in onCreate and sent as "status" in every request;
     * it stays null when no arguments were set.
     */
    private String wishStatus;
    /**
     * Pairs load-more requests with refreshes: onRefresh calls refreshed(), loadMore calls sent(),
     * and load-more answers for which isStaleAnswer() is true are ignored.
     */
    private final LoadMoreRequests mLoadMoreRequests = new LoadMoreRequests();

    public static WishListFragment newInstance(Bundle bundle) {
        WishListFragment fragment = new WishListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            wishStatus = bundle.getString("wishStatus");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWishListComponent
                .builder()
                .appComponent(appComponent)
                .wishListModule(new WishListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wish_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before setAdapter and before onRefresh, which touches
        // mWishListAdapter.
        initAdapter();
        recyclerView.setAdapter(mWishListAdapter);
        // setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
        // is called directly to load page 1.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 刷新心愿列表
     */
    @Subscriber(tag = "refresh_data")
    public void initEventBusData(String flag) {
        // The flag value is ignored; any post on this tag, such as the one from
        // showDeleteWishResult, reloads from page 1.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void showOnRefreshProposalResult(GenericPageEntity<MyWishListEntity> entity) {
        swipeLayout.setRefreshing(false);
        // Setting page to 1 and then letting setAdapterData add one leaves it at 2, so the next
        // loadMore asks for page 2.
        page = 1;
        setAdapterData(true, entity.getResults());
        // Turns load-more back on after onRefresh switched it off for the request.
        mWishListAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreProposalResult(GenericPageEntity<MyWishListEntity> entity) {
        // A stale load-more answer is dropped here, before it can append rows or advance page.
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        setAdapterData(false, entity.getResults());
    }

    @Override
    public void showOnRefreshFail(String msg) {
        showToast(msg);
        // Load-more is turned back on even though the refresh failed, so scrolling can still
        // request pages.
        mWishListAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreFail(String msg) {
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        showToast(msg);
        // page is not advanced on failure, so a retry asks for the same page again.
        mWishListAdapter.loadMoreFail();
    }

    @Override
    public void showDeleteWishResult(Boolean result) {
        // The result value is ignored; the post reaches initEventBusData on the "refresh_data"
        // tag, which reloads the list.
        EventBus.getDefault().post("refresh", "refresh_data");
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

    /**
     * On a refresh the list is replaced, and notDataView is shown when the answer is empty; on
     * load-more only non-empty pages are appended. page grows by one on every call, including
     * calls with empty or short pages, and null data counts as size 0.
     */
    private void setAdapterData(boolean isRefresh, List<MyWishListEntity> data) {
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0) {
                mWishListAdapter.setNewData(data);
                mWishListAdapter.setEmptyView(notDataView);
                mNoData = true;
            } else {
                mWishListAdapter.setNewData(data);
                mNoData = false;
            }
        } else {
            if (size > 0) {
                mWishListAdapter.addData(data);
            }
        }

        // With rows 10, an answer of 7 items calls loadMoreEnd, while exactly 10 calls
        // loadMoreComplete and allows one more request, which may return 0 and end there.
        if (size < rows) {
            mWishListAdapter.loadMoreEnd(isRefresh);
        } else {
            mWishListAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        mWishListAdapter = new WishListAdapter(getActivity());
        mWishListAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        mWishListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Inflated against the RecyclerView's parent without attaching, so it gets layout params
        // from that parent; it is shown only after an empty refresh.
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        ImageView iv_empty_icon = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tv_operate = notDataView.findViewById(R.id.tv_operate);
        TextView iv_empty_tip = notDataView.findViewById(R.id.iv_empty_tip);
        iv_empty_tip.setText(R.string.no_data);
        iv_empty_icon.setImageResource(R.drawable.ic_no_bank_card);
        tv_operate.setVisibility(View.GONE);
        mWishListAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyWishListEntity myWishListEntity = (MyWishListEntity) adapter.getData().get(position);
            // When the stored "mobile" preference equals this fixed number, every row opens
            // StarWishDetailActivity with only wishId and skips the status routing below.
            String mobileTest = SpUtils.getString(recyclerView.getContext(), "mobile", "");
            if ("15800000000".equals(mobileTest)) {
                Intent intent = new Intent(mContext, StarWishDetailActivity.class);
                intent.putExtra("wishId", myWishListEntity.getWishId());
                startActivity(intent);
                return;
            }
            //心愿未执行的详情
            String selfStatus = myWishListEntity.getSelfStatus();
            // This local is the row's status and shadows the fragment's filter field of the same
            // name.
            String wishStatus= myWishListEntity.getStatus();
            // A selfStatus of "0" takes priority over the row status and always opens
            // MyWishUnExecutedActivity.
            if (TextUtils.equals(selfStatus, "0")) {
                Intent intent = new Intent(mContext, MyWishUnExecutedActivity.class);
                intent.putExtra("wishId", myWishListEntity.getWishId());
                intent.putExtra("wishStatus", myWishListEntity.getStatus());
                startActivity(intent);
            } else {
                if (wishStatus!=null){
                    Intent intent ;
                    // A null status, or a status outside the listed cases, opens nothing.
                    switch (wishStatus){
                        case "0":
                            intent = new Intent(mContext, MyWishUnExecutedActivity.class);
                            intent.putExtra("wishId", myWishListEntity.getWishId());
                            intent.putExtra("wishStatus", myWishListEntity.getStatus());
                            startActivity(intent);
                            break;
                        case "1":
                            // Type "2" opens the lovers screen and also passes selfWishStatus;
                            // type "1" and any other type open MyWishInsistActivity.
                            if (TextUtils.equals("1", myWishListEntity.getType())) {
                                intent = new Intent(mContext, MyWishInsistActivity.class);
                            } else if (TextUtils.equals("2", myWishListEntity.getType())) {
                                intent = new Intent(mContext, LoversWishInsistActivity.class);
                                intent.putExtra("selfWishStatus", myWishListEntity.getSelfStatus());
                            } else {
                                intent = new Intent(mContext, MyWishInsistActivity.class);
                            }
                            intent.putExtra("wishId", myWishListEntity.getWishId());
                            intent.putExtra("wishStatus", myWishListEntity.getStatus());
                            startActivity(intent);
                            break;
                        case "2":
                            intent = new Intent(mContext, WishAchievedActivity.class);
                            intent.putExtra("wishId", myWishListEntity.getWishId());
                            intent.putExtra("wishStatus", myWishListEntity.getStatus());
                            startActivity(intent);
                            break;
                        case "4":
                            intent = new Intent(mContext, WaitLoverWishInvitationActivity.class);
                            intent.putExtra("wishId", myWishListEntity.getWishId());
                            intent.putExtra("wishStatus", myWishListEntity.getStatus());
                            startActivity(intent);
                            break;
                        case "9":
                            intent = new Intent(mContext, MyWishInsistActivity.class);
                            intent.putExtra("wishId", myWishListEntity.getWishId());
                            intent.putExtra("wishStatus", myWishListEntity.getStatus());
                            startActivity(intent);
                            break;
                    }
                }


            }
        });
    }

    @Override
    public void onRefresh() {
        mLoadMoreRequests.refreshed();
        // Load-more stays off until the refresh answer arrives, whether it succeeds or fails, so a
        // scroll cannot send a page request while page is being reset.
        mWishListAdapter.setEnableLoadMore(false);
        Map<String, String> map = new HashMap<>();
        // Always requests page 1; the page field itself is reset only when the answer arrives.
        map.put("page", 1 + "");
        map.put("rows", rows + "");
        map.put("status", wishStatus);
        mPresenter.onRefresh(map);
    }

    private void loadMore() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", rows + "");
        map.put("status", wishStatus);
        // The request is recorded before the presenter is called, so an answer cannot arrive
        // before it is counted.
        mLoadMoreRequests.sent();
        mPresenter.loadMore(map);
    }
}
