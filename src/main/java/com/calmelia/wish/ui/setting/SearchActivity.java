/*
 * Runs a search screen with two parts: a history of typed keys, newest first and capped at ten,
 * and a paged list of results for the current key. Each change in the search box does one of two
 * things. If the box is empty, the history panel is shown. Otherwise the result list is shown, the
 * key may be recorded in history, and a page-1 query goes through the presenter. The presenter
 * answers through showUserOrWishResult or showUserOrWishMoreResult, and both pass into
 * setAdapterData, which advances mPage and settles the load-more state. History is read from
 * shared preferences as a Gson string list in initData and written back in onStop, so in between
 * the adapter's data is the only copy.
 */
package com.calmelia.wish.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.setting.SearchContract;
import com.calmelia.wish.di.component.setting.DaggerSearchComponent;
import com.calmelia.wish.di.module.setting.SearchModule;
import com.calmelia.wish.model.entity.WishSearchEntity;
import com.calmelia.wish.presenter.setting.SearchPresenter;
import com.calmelia.wish.ui.setting.adapter.SearchHistoryAdapter;
import com.calmelia.wish.ui.setting.adapter.WishSearchListAdapter;
import com.calmelia.wish.ui.wish.LoversStarWishDetailActivity;
import com.calmelia.wish.ui.wish.StarWishDetailActivity;
import com.calmelia.wish.utils.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.search_view)
    EditText searchView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.rv_wish)
    RecyclerView rvWish;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    private SearchHistoryAdapter mSearchHistoryAdapter;
    private WishSearchListAdapter mSearchListAdapter;
    /**
     * Next page to request on load more; a fresh query resets it to 1 and setAdapterData moves it
     * on after each response.
     */
    private int mPage = 1;
    /**
     * Page size sent as rows; a response shorter than this ends load more.
     */
    private final int rows = 10;
    /**
     * Empty-state view built once in initWishRecyclerView and shown when a fresh search returns
     * nothing.
     */
    private View notDataView;
    /**
     * Set true after an empty fresh response and false after a non-empty one.
     */
    private boolean mNoData = false;
    /**
     * Holds the list handed to the result adapter after a fresh non-empty response, and is cleared
     * on an empty one.
     */
    private List<WishSearchEntity> mWishListEntityList = new ArrayList<>();
    /**
     * Last key queried; load more reuses it, so extra pages follow the current search rather than
     * the box's text.
     */
    private String mSearchKey;
    /**
     * Source of the Gson instance that deserialize and serialize use for history.
     */
    private AppComponent mAppComponent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the search component, passing this activity as the view the
        // module provides.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fetched first because deserialize, called below, reads Gson from it.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        initHistoryRecyclerView();
        initWishRecyclerView();
        // deserialize returns an empty list rather than null, so the size check below always has a
        // list to read.
        mSearchHistoryAdapter.setNewData(deserialize());
        // With no saved history the clear link is hidden; addSearchHistory shows it again once a
        // key is recorded.
        if (mSearchHistoryAdapter.getData().size() <= 0) {
            tvClear.setVisibility(View.GONE);
        }
        addTextWatcher();
    }


    /**
     * Cancel closes the screen; clear drops all history from the adapter, and onStop then stores
     * that emptied list.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clear:
                mSearchHistoryAdapter.setNewData(null);
                tvClear.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * History is saved on every stop, not only on finish, so moving the screen to the background
     * still keeps it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        serialize();
    }

    @Override
    public void showUserOrWishResult(List<WishSearchEntity> entity) {
        // A fresh result replaces the list and turns load more back on; setAdapterData may end it
        // again at once when the page is short.
        setAdapterData(true, entity);
        mSearchListAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showUserOrWishMoreResult(List<WishSearchEntity> entity) {
        setAdapterData(false, entity);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 初始化搜索历史列表
     */
    private void initHistoryRecyclerView() {
        // A flex row that wraps lays the history keys out left to right, moving to a new line when
        // a row fills.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//对齐方式
        layoutManager.setFlexWrap(FlexWrap.WRAP);//换行
        rvHistory.setLayoutManager(layoutManager);
        mSearchHistoryAdapter = new SearchHistoryAdapter();
        // Tapping a key puts it in the box with the cursor at its end; setText fires the watcher,
        // which runs the search and may move the key to the front of history.
        mSearchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null entry becomes an empty string, so setSelection gets a length of zero.
            String text = mSearchHistoryAdapter.getData().get(position) == null ? "" : mSearchHistoryAdapter.getData().get(position);
            searchView.setText(text);
            searchView.setSelection(text.length());
            llSearchHistory.setVisibility(View.GONE);
            rvWish.setVisibility(View.VISIBLE);
        });
        rvHistory.setAdapter(mSearchHistoryAdapter);
    }

    /**
     * 初始化搜索结果列表
     */
    private void initWishRecyclerView() {
        rvWish.setLayoutManager(new LinearLayoutManager(this));
        mSearchListAdapter = new WishSearchListAdapter(this);
        // Load more asks for page mPage of mSearchKey, both as the last query and response left
        // them.
        mSearchListAdapter.setOnLoadMoreListener(() -> queryUserOrWishMore(mSearchKey), rvWish);
        // Inflated against the list's parent without attaching, so it gets layout params but
        // appears only through setEmptyView.
        notDataView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) rvWish.getParent(), false);
        ImageView emptyIcon = notDataView.findViewById(R.id.iv_empty_icon);
        TextView emptyOperate = notDataView.findViewById(R.id.tv_operate);
        TextView emptyTip = notDataView.findViewById(R.id.iv_empty_tip);
        emptyTip.setText(R.string.no_data);
        emptyIcon.setImageResource(R.drawable.ic_no_bank_card);
        emptyOperate.setVisibility(View.GONE);
        mSearchListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mSearchListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items are cast to WishSearchEntity, the only type this adapter is filled with in
            // setAdapterData.
            WishSearchEntity entity = (WishSearchEntity) adapter.getData().get(position);
            Intent intent = new Intent();
            // Type "2" opens the lovers detail screen and type "1" the single detail screen. Any
            // other type opens nothing.
            if (TextUtils.equals("2", entity.getType())) {
                intent.setClass(this, LoversStarWishDetailActivity.class);
            } else if (TextUtils.equals("1", entity.getType())) {
                intent.setClass(this, StarWishDetailActivity.class);
            } else {
                return;
            }
            // Both detail screens receive the id under the extra key wishId.
            intent.putExtra("wishId", entity.getWishId());
            startActivity(intent);
        });
        rvWish.setAdapter(mSearchListAdapter);
    }

    /**
     * A fresh search goes back to page 1.
     */
    private void queryUserOrWish(String searchKey) {
        mSearchKey = searchKey;
        mPage = 1;
        Map<String, String> param = new HashMap<>();
        // Page and size are sent as strings because the map is String to String; a fresh query
        // sends page 1 and rows 10.
        param.put("page", mPage + "");
        param.put("rows", rows + "");
        param.put("searchKey", mSearchKey);
        mPresenter.queryUserOrWish(param);
    }

    /**
     * Unlike queryUserOrWish, this keeps mPage as it is.
     */
    private void queryUserOrWishMore(String searchKey) {
        mSearchKey = searchKey;
        Map<String, String> param = new HashMap<>();
        // mPage here is the value setAdapterData left, for example 2 after the first response and
        // 3 after the first extra page.
        param.put("page", mPage + "");
        param.put("rows", rows + "");
        param.put("searchKey", mSearchKey);
        mPresenter.queryUserOrWishMore(param);
    }

    private void addTextWatcher() {
        searchView.addTextChangedListener(new TextWatcher() {
            // Text before the current edit, compared in afterTextChanged to tell typing on from
            // deleting.
            String oldStr;//改变前的值

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box goes back to the history panel and sends no query.
                if (s.length() <= 0) {
                    llSearchHistory.setVisibility(View.VISIBLE);
                    rvWish.setVisibility(View.GONE);
                } else {
                    llSearchHistory.setVisibility(View.GONE);
                    rvWish.setVisibility(View.VISIBLE);
                    // A key typed on from the last one takes its place in history, and a key cut
                    // back from it is not recorded, so a word typed letter by letter is kept once.
                    if (!oldStr.startsWith(s.toString())) {
                        // Example: typing from ab to abc removes ab and adds abc; deleting from
                        // abc back to ab skips history; replacing ab with xy keeps ab and adds xy
                        // in front.
                        if (s.toString().startsWith(oldStr)) {
                            removeSearchHistory(oldStr);
                        }
                        addSearchHistory(s.toString());
                    }
                    // Every non-empty change queries, including deletions that skipped history.
                    queryUserOrWish(s.toString());
                }
            }
        });
    }

    /**
     * 增加新的搜索记录
     * 排序：最新的放在最上面
     *
     * @param searchKey 新收索的词
     */
    private void addSearchHistory(String searchKey) {
        // Keys that are blank after trimming are not recorded, though the watcher still queries
        // them.
        if (TextUtils.isEmpty(searchKey.trim())) {
            return;
        }
        List<String> oldData = mSearchHistoryAdapter.getData();
        // At exactly ten entries the last, oldest one is dropped before adding, so history grows
        // no further than ten.
        if (oldData.size() == 10) {//最多保留10条记录
            mSearchHistoryAdapter.remove(oldData.size() - 1);
        }
        // Removing an existing copy first moves a repeated key to the front instead of listing it
        // twice.
        removeSearchHistory(searchKey);
        mSearchHistoryAdapter.addData(0, searchKey);
        tvClear.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the key out of history through the adapter, so the list on screen drops it too.
     */
    private void removeSearchHistory(String searchKey) {
        // indexOf matches by equals, so only an identical key is removed; when the key is absent
        // the index is -1 and nothing changes.
        int index = mSearchHistoryAdapter.getData().indexOf(searchKey);
        if (index >= 0) {
            mSearchHistoryAdapter.remove(index);
        }
    }


    private List<String> deserialize() {
        // When nothing is stored the JSON is null, Gson returns null for it, and that is replaced
        // by an empty list.
        String itemsJson = SpUtils.getString(this, "SearchHistory", null);
        List<String> items = mAppComponent.gson().fromJson(itemsJson, new TypeToken<List<String>>() {
        }.getType());
        return items == null ? new ArrayList<>() : items;
    }

    private void serialize() {
        // Stored as a JSON string array under SearchHistory, the same key deserialize reads.
        String itemsJson = mAppComponent.gson().toJson(mSearchHistoryAdapter.getData());
        SpUtils.put(this, "SearchHistory", itemsJson);
    }

    /**
     * 设置adapter 数据
     *
     * @param isRefresh 是否是 刷新数据
     * @param data      数据源
     */
    private void setAdapterData(boolean isRefresh, List<WishSearchEntity> data) {
        // The page advances even when the response is empty or null. A fresh response always
        // leaves it pointing at page 2.
        mPage = isRefresh ? 2 : mPage + 1;
        // A null response is treated the same as an empty one.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size == 0) {
                // The old results are dropped so the empty view is not shown over stale items.
                mWishListEntityList.clear();//因为当前集合中的数据已经移除，所以同时也需要将数据清除
                mSearchListAdapter.setEmptyView(notDataView);
                mNoData = true;
            } else {
                // The response list itself becomes the list shown.
                mWishListEntityList = data;
                mSearchListAdapter.setNewData(mWishListEntityList);
                mNoData = false;
            }
        } else {
            // An empty extra page adds nothing but still ends load more below.
            if (size > 0) {
                mSearchListAdapter.addData(data);
            }
        }
        // A page shorter than rows means there are no more pages: 7 of 10 ends load more, while 10
        // of 10 allows another request. The flag given to loadMoreEnd is true only for a fresh
        // search.
        if (size < rows) {
            mSearchListAdapter.loadMoreEnd(isRefresh);//没有更多数据，加载结束
        } else {
            mSearchListAdapter.loadMoreComplete();//本次加载完成
        }
    }

}
