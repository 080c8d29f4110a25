// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): BaseQuickAdapter, on the real
// androidx RecyclerView.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of {@code T}: each data row is inflated from one layout and
 * filled by {@link #convert}. Around the data rows it adds real extra rows of their own view
 * types: a footer row, an empty-view row (shown instead of everything else while the data is
 * empty) and a load-more row that asks the {@link RequestLoadMoreListener} for the next page when
 * it is bound.
 *
 * <p>Adapter positions: data rows first, then the footer row, then the load-more row. No header
 * views are added through this stand-in, so {@link #getHeaderLayoutCount()} is 0 and a data
 * position equals its adapter position.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    /** Load animations for {@link #openLoadAnimation(int)}. */
    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;
    public static final int SLIDEIN_BOTTOM = 0x00000003;
    public static final int SLIDEIN_LEFT = 0x00000004;
    public static final int SLIDEIN_RIGHT = 0x00000005;

    /** View types of the extra rows; data rows use {@link #getDefItemViewType(int)}. */
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    /** Set when the first holder is created: the RecyclerView's context. */
    protected Context mContext;
    protected List<T> mData;
    private int mLayoutResId;

    private RecyclerView mRecyclerView;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable = false;
    private boolean mNextLoadEnable = false;
    private boolean mLoading = false;
    private boolean mLoadMoreEndGone = false;
    private int mLoadMoreStatus = STATUS_DEFAULT;

    private boolean mOpenAnimationEnable = false;
    private int mAnimationType = ALPHAIN;
    private int mLastPosition = -1;
    private static final int ANIMATION_DURATION = 300;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Fills a data row. */
    protected abstract void convert(K helper, T item);

    // ---------------------------------------------------------------- data

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /** Data item at a data position, or null outside the data. */
    @Nullable
    public T getItem(int position) {
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /** Replaces the data (the list itself is kept, null means empty) and re-opens load more. */
    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<>() : data;
        if (mRequestLoadMoreListener != null) {
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        mLastPosition = -1;
        notifyDataSetChanged();
    }

    /** Appends items at the end of the data. */
    public void addData(@NonNull Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    /** Inserts one item at a data position. */
    public void addData(int position, @NonNull T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    /** Removes the item at a data position. */
    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internalPosition, mData.size() - internalPosition);
    }

    /** When the data just went from empty to {@code size} items (or back) the extra rows change. */
    private void compatibilityDataSizeChanged(int size) {
        if (mData.size() == size) {
            notifyDataSetChanged();
        }
    }

    // ---------------------------------------------------------------- extra rows

    /** Number of header rows; this stand-in adds none. */
    public int getHeaderLayoutCount() {
        // Always 0 in this stub; the library returns 1 once a header view has been added.
        return 0;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Puts {@code footer} in the footer row, in place of the previous footer view. */
    public void setFooterView(View footer) {
        boolean insert = false;
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (mFooterLayout.getChildCount() == 0) {
            insert = true;
        }
        mFooterLayout.removeAllViews();
        detach(footer);
        mFooterLayout.addView(footer);
        if (insert && getEmptyViewCount() == 0) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
    }

    /**
     * Shows {@code emptyView} as the only row while the data is empty. The view keeps the width
     * and height of its own layout params (MATCH_PARENT when it has none).
     */
    public void setEmptyView(View emptyView) {
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
            insert = true;
        }
        mEmptyLayout.removeAllViews();
        detach(emptyView);
        mEmptyLayout.addView(emptyView);
        if (insert && getEmptyViewCount() == 1) {
            // The empty row replaces whatever extra rows were there (e.g. the footer).
            notifyDataSetChanged();
        }
    }

    private int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return 0;
        }
        return mData.size() == 0 ? 1 : 0;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---------------------------------------------------------------- load more

    /**
     * Turns on load more: once the data rows are followed by the load-more row and that row is
     * bound, {@code listener} is asked for the next page (posted on {@code recyclerView}).
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.mRequestLoadMoreListener = listener;
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        int oldLoadMoreCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newLoadMoreCount = getLoadMoreViewCount();
        if (oldLoadMoreCount == 1) {
            if (newLoadMoreCount == 0) {
                notifyItemRemoved(getLoadMoreViewPosition());
            }
        } else if (newLoadMoreCount == 1) {
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /** The page has arrived and more may follow: the next bind of the load-more row asks again. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /**
     * No more pages: the row shows "没有更多数据", or with {@code gone} the load-more row is
     * removed.
     */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = false;
        mLoadMoreEndGone = gone;
        if (gone) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            mLoadMoreStatus = STATUS_END;
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /** The page failed; the row offers a retry, and tapping it asks for the page again. */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = STATUS_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (!mNextLoadEnable && mLoadMoreEndGone) {
            return 0;
        }
        return mData.size() == 0 ? 0 : 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    private void autoLoadMore(int position) {
        // Fires only when the last row binds; the library's setPreLoadNumber can ask earlier, and
        // this stub has no such setting.
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - 1
                || mLoadMoreStatus != STATUS_DEFAULT) {
            return;
        }
        mLoadMoreStatus = STATUS_LOADING;
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
            } else {
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    // ---------------------------------------------------------------- animation

    /** Animates each data row the first time it appears, with one of ALPHAIN ... SLIDEIN_RIGHT. */
    public void openLoadAnimation(int animationType) {
        this.mOpenAnimationEnable = true;
        this.mAnimationType = animationType;
    }

    private void addAnimation(RecyclerView.ViewHolder holder) {
        if (!mOpenAnimationEnable || holder.getLayoutPosition() <= mLastPosition) {
            return;
        }
        View view = holder.itemView;
        List<Animator> animators = new ArrayList<>();
        switch (mAnimationType) {
            case SCALEIN:
                animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1f));
                animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1f));
                break;
            case SLIDEIN_BOTTOM:
                animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getMeasuredHeight(), 0));
                break;
            case SLIDEIN_LEFT:
                animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.getRootView().getWidth(), 0));
                break;
            case SLIDEIN_RIGHT:
                animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.getRootView().getWidth(), 0));
                break;
            case ALPHAIN:
            default:
                animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
                break;
        }
        for (Animator animator : animators) {
            animator.setInterpolator(mAnimationType == ALPHAIN
                    ? new LinearInterpolator() : new DecelerateInterpolator());
            animator.setDuration(ANIMATION_DURATION).start();
        }
        mLastPosition = holder.getLayoutPosition();
    }

    // ---------------------------------------------------------------- listeners

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    @Nullable
    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        // In this stub the empty row always stands alone; the library can keep headers and footers
        // beside it through setHeaderFooterEmpty.
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int adjPosition = position - getHeaderLayoutCount();
        if (adjPosition < mData.size()) {
            return getDefItemViewType(adjPosition);
        }
        adjPosition -= mData.size();
        if (adjPosition < getFooterLayoutCount()) {
            return FOOTER_VIEW;
        }
        return LOADING_VIEW;
    }

    /** View type of the data row at a data position. */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        switch (viewType) {
            case LOADING_VIEW:
                holder = createLoadMoreViewHolder(parent);
                break;
            case EMPTY_VIEW:
                detach(mEmptyLayout);
                holder = createBaseViewHolder(mEmptyLayout);
                break;
            case FOOTER_VIEW:
                detach(mFooterLayout);
                holder = createBaseViewHolder(mFooterLayout);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
                break;
        }
        holder.setAdapter(this);
        return holder;
    }

    /** Holder of a data row: the adapter's layout inflated into {@code parent}. */
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Every adapter of the app uses BaseViewHolder itself as K. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Always a plain BaseViewHolder in this stub, where the library creates the subclass given
        // as K by reflection.
        return (K) new BaseViewHolder(view);
    }

    private void bindViewClickListener(final BaseViewHolder holder) {
        if (mOnItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (position == RecyclerView.NO_POSITION || mOnItemClickListener == null) {
                return;
            }
            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
        });
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case LOADING_VIEW:
                ((LoadMoreLayout) holder.itemView).show(mLoadMoreStatus, mLoadMoreEndGone);
                break;
            case EMPTY_VIEW:
            case FOOTER_VIEW:
                break;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        // Unlike the library, this stub does not give the extra rows full span in a
        // StaggeredGridLayoutManager.
        if (type != EMPTY_VIEW && type != FOOTER_VIEW && type != LOADING_VIEW) {
            addAnimation(holder);
        }
    }

    /** In a grid the extra rows take the whole width. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup previous = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == EMPTY_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW) {
                        return gridManager.getSpanCount();
                    }
                    // Data rows keep the layout manager's earlier lookup here; the library ignores
                    // it and uses its own setSpanSizeLookup instead.
                    return previous != null ? previous.getSpanSize(position) : 1;
                }
            });
        }
    }

    private K createLoadMoreViewHolder(ViewGroup parent) {
        LoadMoreLayout view = new LoadMoreLayout(parent.getContext());
        K holder = createBaseViewHolder(view);
        view.setOnClickListener(v -> {
            // A failed page is asked for again: the rebind of the row requests it.
            if (mLoadMoreStatus == STATUS_FAIL) {
                mLoadMoreStatus = STATUS_DEFAULT;
                notifyItemChanged(getLoadMoreViewPosition());
            }
        });
        return holder;
    }

    /** The load-more row, built in code: a spinner with "正在加载中...", the retry text or the end text. */
    private static final class LoadMoreLayout extends FrameLayout {

        private final LinearLayout loading;
        private final TextView fail;
        private final TextView end;

        LoadMoreLayout(Context context) {
            super(context);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    context.getResources().getDisplayMetrics());
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

            loading = new LinearLayout(context);
            loading.setOrientation(LinearLayout.HORIZONTAL);
            loading.setGravity(Gravity.CENTER);
            ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            loading.addView(progressBar);
            TextView loadingText = text(context, "正在加载中...");
            loadingText.setPadding(height / 4, 0, 0, 0);
            loading.addView(loadingText);
            fail = text(context, "加载失败，请点我重试");
            end = text(context, "没有更多数据");

            LayoutParams match = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(loading, match);
            addView(fail, new LayoutParams(match));
            addView(end, new LayoutParams(match));
            show(STATUS_DEFAULT, false);
        }

        private static TextView text(Context context, String value) {
            TextView view = new TextView(context);
            view.setText(value);
            view.setTextColor(Color.GRAY);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setGravity(Gravity.CENTER);
            return view;
        }

        void show(int status, boolean endGone) {
            loading.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
            fail.setVisibility(status == STATUS_FAIL ? VISIBLE : GONE);
            end.setVisibility(status == STATUS_END && !endGone ? VISIBLE : GONE);
        }
    }

    public interface OnItemClickListener {
        /** {@code position} is the data position of the clicked row. */
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        /** {@code view} is the clicked child, {@code position} the data position of its row. */
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
