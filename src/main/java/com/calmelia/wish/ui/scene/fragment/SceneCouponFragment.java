/*
 * Shows a full-screen dialog that lists the coupons for one scene, fetched a page at a time
 * through the injected presenter, with pull-to-refresh and scroll-to-load-more. The host sets the
 * scene id and a background bitmap before showing it. initData reloads only if the scene differs
 * from the one last loaded; it then resets the adapter and requests page 1. Presenter callbacks
 * pass results to setAdapterData, which advances the page counter and tells the adapter whether
 * more pages remain. Load-more answers are ignored when LoadMoreRequests reports them as stale.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseDialogFragment;
import com.calmelia.wish.contract.coupon.CouponListContract;
import com.calmelia.wish.di.component.coupon.DaggerCouponListComponent;
import com.calmelia.wish.di.module.coupon.CouponListModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.CouponEntity;
import com.calmelia.wish.presenter.coupon.CouponListPresenter;
import com.calmelia.wish.ui.scene.adapter.SceneCouponAdapter;
import com.calmelia.wish.utils.LoadMoreRequests;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneCouponFragment extends BaseDialogFragment<CouponListPresenter> implements CouponListContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_content)
    LinearLayout flContent;

    private View notDataView;
    private SceneCouponAdapter mCouponListAdapter;

    /**
     * Holds the next page for loadMore to request. A successful refresh resets it to 1, and
     * setAdapterData then bumps it to 2.
     */
    private int page = 1;
    /**
     * The page size sent with every request. A result with fewer rows than this is taken as the
     * last page.
     */
    private int rows = 10;
    private final LoadMoreRequests mLoadMoreRequests = new LoadMoreRequests();
    private String sceneId;
    /**
     * The scene id the current list was loaded for. Every request uses this value, and
     * lazyLoadDataIfPrepared compares it with sceneId to decide whether to reload.
     */
    private String lastSceneId;

    private boolean isViewPrepare = false;
    private boolean hasLoadData = false;

    private Context mContext;
    private View baseView;
    private Bitmap mBitmap;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCouponListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .couponListModule(new CouponListModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept when the view is re-created. A view can have only one parent,
        // so it is detached from its old parent before being returned again.
        if (baseView == null) {
            baseView = inflater.inflate(R.layout.fragment_scene_coupon, container, false);
        }
        ViewGroup viewGroup = (ViewGroup) baseView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(baseView);
        }
        return baseView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeLayout.setOnRefreshListener(this);
        // 懒加载
        isViewPrepare = true;
        lazyLoadDataIfPrepared();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature must come before super.onActivityCreated, which installs the dialog's
        // content view.
        Window window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        window.setBackgroundDrawable(ContextCompat.getDrawable(mContext, android.R.color.transparent));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams mParams = window.getAttributes();
        // Nothing behind the dialog is dimmed; the fragment paints its own bitmap background in
        // onResume instead.
        mParams.dimAmount = 0;
        window.setAttributes(mParams);
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bitmap is applied on every resume, so one passed to setBackground after the dialog
        // is showing appears only at the next resume.
        flContent.setBackground(new BitmapDrawable(getResources(), mBitmap));
    }

    public void setBackground(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setSceneId(String sceneId) {
        // Storing the id loads nothing by itself. initData reloads the list only when this id
        // differs from lastSceneId.
        if (TextUtils.equals(this.sceneId, sceneId)) {
            hasLoadData = false;
        }
        this.sceneId = sceneId;
    }

    /**
     * 下拉刷新代用券列表
     */
    @Override
    public void onRefresh() {
        // Records a refresh in the tracker, which isStaleAnswer later consults to decide whether a
        // load-more answer still applies.
        mLoadMoreRequests.refreshed();
        swipeLayout.setRefreshing(true);
        mCouponListAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        Map<String, String> params = new HashMap<>();
        // A refresh always asks for page 1 of lastSceneId, whatever the page counter holds. The
        // counter itself is reset only when the answer arrives.
        params.put("page", "" + 1);
        params.put("rows", "" + rows);
        params.put("sceneId", lastSceneId);
        mPresenter.onRefreshCouponByScene(params);
    }

    /**
     * 上拉加载代用券列表
     */
    private void loadMore() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("rows", "" + rows);
        params.put("sceneId", lastSceneId);
        // Recorded before the request goes out, so the tracker knows a load-more is pending when
        // its answer comes back.
        mLoadMoreRequests.sent();
        mPresenter.loadMoreCouponByScene(params);
    }

    /**
     * 刷新代用券请求结果成功
     *
     * @param resultEntity
     */
    @Override
    public void showOnRefreshCouponResult(GenericPageEntity<CouponEntity> resultEntity) {
        swipeLayout.setRefreshing(false);
        // Reset to 1 so that the increment in setAdapterData leaves it at 2, the page the next
        // loadMore asks for.
        page = 1;
        setAdapterData(true, resultEntity.getResults());
        // Load-more is re-enabled only after the fresh first page is in place and setAdapterData
        // has already reported whether more pages exist.
        mCouponListAdapter.setEnableLoadMore(true);
    }

    /**
     * 加载更多代用券请求结果成功
     *
     * @param resultEntity
     */
    @Override
    public void showLoadMoreCouponResult(GenericPageEntity<CouponEntity> resultEntity) {
        // A stale answer is dropped so it cannot append rows to a list that a refresh has since
        // replaced.
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        setAdapterData(false, resultEntity.getResults());
    }

    @Override
    public void showOnRefreshFail(String message) {
        // The refresh spinner is not stopped here; hideLoading does that.
        mCouponListAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoadMoreFail(String message) {
        if (mLoadMoreRequests.isStaleAnswer()) {
            return;
        }
        mCouponListAdapter.loadMoreFail();
    }

    /**
     * 已接受代用券请求结果
     *
     * @param isSucceed
     */
    @Override
    public void showAcceptCouponResult(Boolean isSucceed) {
        isSucceed.booleanValue();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // swipeLayout is checked because the presenter may call this while the views are not
        // bound.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    private void initAdapter() {
        // When the scene changes, the existing adapter is reused and only its rows are cleared.
        // The old scene's coupons therefore disappear before the new refresh answers.
        if (mCouponListAdapter != null) {
            mCouponListAdapter.setNewData(null);
            return;
        }
        mCouponListAdapter = new SceneCouponAdapter(getActivity());
        // Scrolling to the end of recyclerView calls loadMore for the page held in page.
        mCouponListAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        mCouponListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        // Inflated against the list's parent only to get layout parameters, not attached to it. It
        // is shown through setEmptyView when a refresh returns no rows.
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        LinearLayout llContent = notDataView.findViewById(R.id.ll_content);
        llContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        ImageView ivEmptyIcon = notDataView.findViewById(R.id.iv_empty_icon);
        TextView tvOperate = notDataView.findViewById(R.id.tv_operate);
        TextView ivEmptyTip = notDataView.findViewById(R.id.iv_empty_tip);
        ivEmptyTip.setText(R.string.no_data);
        ivEmptyIcon.setImageResource(R.drawable.ic_no_bank_card);
        tvOperate.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mCouponListAdapter);
    }

    private void setAdapterData(boolean isRefresh, List<CouponEntity> newData) {
        // Incremented on every successful result, even an empty one, so page always points one
        // past the last page received.
        page++;
        // A null list counts as zero rows.
        int size = newData==null?0:newData.size();
        if (isRefresh) {
            if (size == 0) {
                mCouponListAdapter.setNewData(newData);
                mCouponListAdapter.setEmptyView(notDataView);
            } else {
                mCouponListAdapter.setNewData(newData);
            }
        } else {
            // An empty load-more answer adds nothing.
            if (size > 0) {
                mCouponListAdapter.addData(newData);
            }
        }
        //如果不够一页,显示没有更多数据布局
        if (size < rows) {
            mCouponListAdapter.loadMoreEnd(isRefresh);
        } else {
            mCouponListAdapter.loadMoreComplete();
        }
    }

    private void lazyLoadDataIfPrepared() {
        // Runs only when the requested scene differs from the one already shown, so reopening the
        // dialog for the same scene keeps the current list and sends no request. If setSceneId was
        // never called, both ids are null and nothing loads.
        if (!TextUtils.equals(lastSceneId, sceneId)) {
            // 初始化Fragment数据
            initAdapter();
            // 数据懒加载
            lazyLoad();
            hasLoadData = true;
        }
    }

    private void lazyLoad() {
        // lastSceneId must be set before onRefresh, because onRefresh reads it to build the
        // request.
        lastSceneId = sceneId;
        onRefresh();
    }
}
