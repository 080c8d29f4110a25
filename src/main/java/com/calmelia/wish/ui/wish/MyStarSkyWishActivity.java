/*
 * Screen that shows the user's own wishes over an animated star-sky view, laid out as pages of a
 * vertical list that snaps one page at a time. In initData it sets up the list and asks the
 * presenter for the first page of wishes, and an event-bus message tagged refresh_data repeats
 * that request. The presenter answers through showMyWishListResult, which cuts the flat wish list
 * into tables of at most 20 rows by 2 columns and gives the adapter one entry per table. Toolbar
 * icons open search, messages, or either login or profile depending on the saved token.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.MyStarSkyWishContract;
import com.calmelia.wish.di.component.wish.DaggerMyStarSkyWishComponent;
import com.calmelia.wish.di.module.wish.MyStarSkyWishModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.entity.MyStarWishHorizontalEntity;
import com.calmelia.wish.entity.MyStarWishVerticalEntity;
import com.calmelia.wish.model.entity.MyWishListEntity;
import com.calmelia.wish.presenter.wish.MyStarSkyWishPresenter;
import com.calmelia.wish.ui.message.MessageActivity;
import com.calmelia.wish.ui.my.LoginBySmsCodeActivity;
import com.calmelia.wish.ui.MyInfoActivity;
import com.calmelia.wish.ui.setting.SearchActivity;
import com.calmelia.wish.ui.wish.adapter.MyStarWishVerticalAdapter;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.view.StarSkyView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.simple.eventbus.Subscriber;

/**
 * 我的星空心愿
 */
public class MyStarSkyWishActivity extends BaseActivity<MyStarSkyWishPresenter> implements MyStarSkyWishContract.View {

    @BindView(R.id.star_sky_view)
    StarSkyView starSkyView;
    @BindView(R.id.floating_btn)
    FloatingActionButton floatingBtn;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_my_wish)
    ImageView ivMyWish;
    @BindView(R.id.iv_my)
    ImageView ivMy;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Starts with an empty list in initData and receives a new list each time results arrive.
     */
    private MyStarWishVerticalAdapter mAdapter;
    /**
     * Rebuilt from scratch on each result; every element is one 20×2 table of wishes.
     */
    private List<MyStarWishVerticalEntity> mData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, because onRefresh there uses mPresenter, which this injection
        // sets.
        DaggerMyStarSkyWishComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myStarSkyWishModule(new MyStarSkyWishModule(this))
                .build()
                .inject(this);
    }

    /**
     * Any event posted with this tag and a String payload reloads page 1; the payload itself is
     * ignored.
     */
    @Subscriber(tag = "refresh_data")
    public void initEventBusData(String str) {
        onRefresh();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_star_wish; //设置Activity要显示的视图
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyStarWishVerticalAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(mAdapter);

        // Makes the list settle on a single table per swipe instead of scrolling freely.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // The first load happens only after the adapter is attached, so the result always has a
        // list to fill.
        onRefresh();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The star animation stops while the screen is not in the foreground and restarts in
        // onResume.
        starSkyView.pauseAnim();
    }

    @Override
    protected void onResume() {
        super.onResume();
        starSkyView.resumeAnim();
    }

    /**
     * Item i lands at row (i mod 40) / 2 and column i mod 2 of table i / 40. For 45 wishes, items
     * 0–39 fill table one, and item 40 triggers a flush, so items 40–44 go into rows 0–2 of table
     * two. An empty result still yields one table holding a single empty row.
     */
    @Override
    public void showMyWishListResult(GenericPageEntity<MyWishListEntity> pageEntity) {
        mData = new ArrayList<>();
        int row = 20;   // 每个table预设20行
        int col = 2;    // 每行放两个元素
        int currentRow = 0, cuurentCol = 0;     // 当前显示位置的行与列

        Random random = new Random();
        List<MyWishListEntity> wishMapEntityList = pageEntity.getResults();

        MyWishListEntity[][] wishMapEntities = new MyWishListEntity[row][col];


        // The full checks run before each placement, not after it. With exactly 40 items the loop
        // therefore ends at row 19 with no flush, and everything stays in one table.
        for (int i = 0; i < wishMapEntityList.size(); i++) {
            if (cuurentCol == 2) {// 当加满一行的时候，再加下一行
                cuurentCol = 0;
                currentRow++;
            }
            // Reached only when a 41st item arrives for the current table. Rows in a flushed table
            // are always full, so arrayToList never drops anything from them.
            if (currentRow == 20) {// 当填满一个table的时候，构造一个新的对象放在集合里面，设置table行列为0
                currentRow = 0;

                List<MyStarWishHorizontalEntity> horizontalEntities = new ArrayList<>();

                for (int j = 0; j < row; j++) {
                    MyStarWishHorizontalEntity horizontalEntity = new MyStarWishHorizontalEntity(arrayToList(wishMapEntities[j]));
                    horizontalEntities.add(horizontalEntity);
                }

                // A fresh array is needed because the flushed rows were already copied into lists
                // and the old array must not be reused.
                wishMapEntities = new MyWishListEntity[row][col];
                mData.add(new MyStarWishVerticalEntity(horizontalEntities));
            }

            // The row and column are always in range here, since both counters were reset just
            // above when they overflowed.
            wishMapEntities[currentRow][cuurentCol] = wishMapEntityList.get(i);
            cuurentCol++;
        }

        // The last, possibly partial table: rows 0 to currentRow are added. With 45 items,
        // currentRow is 2, and row 2 holds one wish because the null slot is dropped.
        List<MyStarWishHorizontalEntity> horizontalEntities = new ArrayList<>();

        // 添加当前table中已填的行
        for (int j = 0; j <= currentRow; j++) {
            horizontalEntities.add(new MyStarWishHorizontalEntity(arrayToList(wishMapEntities[j])));
        }

        mData.add(new MyStarWishVerticalEntity(horizontalEntities));

        mAdapter.setNewData(mData);
        // Scrolls to data size × 10000; for example, two tables give position 20000. Where that
        // lands depends on the item count the adapter reports.
        recyclerView.scrollToPosition(mAdapter.getData().size() * 10000);
    }

    @Override
    public void showMyWishListMoreResult(GenericPageEntity<MyWishListEntity> entity) {

    }

    @Override
    public void showOnRefreshFail(String msg) {

    }

    @Override
    public void showLoadMoreFail(String msg) {

    }


    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在加载...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.iv_search, R.id.iv_my_wish, R.id.iv_my, R.id.iv_message})
    protected void onClick(View view) {
        // The token is read on every tap, so a login or logout elsewhere takes effect on the next
        // click. An absent token reads as an empty string.
        String token = SpUtils.getString(this, "token", "");
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_search:
                intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_message:
                intent = new Intent(this, MessageActivity.class);
                startActivity(intent);
                break;
            // An empty token sends the user to SMS login, and any other value opens the profile
            // screen.
            case R.id.iv_my:
                if (TextUtils.isEmpty(token)) {
                    intent = new Intent(this, LoginBySmsCodeActivity.class);
                } else {
                    intent = new Intent(this, MyInfoActivity.class);
                }
                startActivity(intent);
                break;
        }
    }


    /**
     * Skips null slots, which only occur in the trailing row or rows of the last table. A
     * half-filled row becomes a one-element list.
     */
    private List<MyWishListEntity> arrayToList(MyWishListEntity[] wishMapEntities) {
        List<MyWishListEntity> list = new ArrayList<>();
        for (MyWishListEntity item : wishMapEntities) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Always asks for page 1 with 100 rows. If 100 wishes come back, they form two full tables of
     * 40 and a third table of 10 rows.
     */
    private void onRefresh() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("rows", "100");

        mPresenter.onRefresh(map);
    }
}
