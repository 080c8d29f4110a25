/*
 * Drives the home star-sky screen. It loads the wish map through the presenter, packs the returned
 * wishes into vertical pages of up to ten rows of six, and shows them in a vertically snapping
 * list. The login token, read once in initData, decides whether the logged-in or the anonymous
 * wish query runs, and whether the icons open their target screens or the SMS login screen. With a
 * token it also asks for one pending invitation message and, if one comes back, shows a dialog to
 * view it or mark it read. A post to refresh_data reloads the list, and the star animation pauses
 * and resumes with the fragment.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.calmelia.wish.common.BaseFragment;
import com.calmelia.wish.contract.wish.StarWishContract;
import com.calmelia.wish.di.component.wish.DaggerSkyMapComponent;
import com.calmelia.wish.di.module.wish.SkyMapModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.entity.StarWishHorizontalEntity;
import com.calmelia.wish.entity.StarWishVerticalEntity;
import com.calmelia.wish.model.entity.MessageEntity;
import com.calmelia.wish.model.entity.WishMapEntity;
import com.calmelia.wish.model.param.AddWishNotificationByTypeParam;
import com.calmelia.wish.presenter.wish.StarWishPresenter;
import com.calmelia.wish.ui.MyInfoActivity;
import com.calmelia.wish.ui.message.MessageActivity;
import com.calmelia.wish.ui.my.HomeActivity;
import com.calmelia.wish.ui.my.LoginBySmsCodeActivity;
import com.calmelia.wish.ui.setting.SearchActivity;
import com.calmelia.wish.ui.wish.adapter.StarVerticalAdapter;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.WarningDialog;
import com.calmelia.wish.widget.view.StarSkyView;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 描述：首页星空界面
 */
public class SkyMapFragment extends BaseFragment<StarWishPresenter> implements StarWishContract.AllStarWishMapView {

    @BindView(R.id.star_sky_view)
    StarSkyView starSkyView;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.iv_my_wish)
    ImageView ivMyWish;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_my)
    ImageView ivMy;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_refresh)
    FrameLayout flRefresh;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_activity_new)
    TextView tvActivityNew;

    /**
     * Pages built by showAllStarWishMapList, replaced with a new list on each result.
     */
    private List<StarWishVerticalEntity> mData;
    private StarVerticalAdapter mAdapter;
    /**
     * Set by casting mContext in initData and passed to the adapter.
     */
    private HomeActivity mHomeActivity;
    /**
     * Read only in initData. An empty value means logged out for every later check, even if the
     * user logs in while this fragment lives.
     */
    private String token;

    public static SkyMapFragment newInstance() {
        SkyMapFragment fragment = new SkyMapFragment();
        return fragment;
    }

    /**
     * Reloads with 1000 rows and always through the logged-in query, whatever token holds.
     * queryAllStarWish instead uses 700 rows and falls back to the anonymous query.
     */
    @Subscriber(tag = "refresh_data")
    public void initEventBusData(String tag) {

        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("rows", "1000");
        mPresenter.queryAllStarWishMapList(map);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSkyMapComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .skyMapModule(new SkyMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sky_map, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires the host activity to be a HomeActivity; any other host fails this cast.
        mHomeActivity = (HomeActivity) mContext;

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new StarVerticalAdapter(new ArrayList<>(), mHomeActivity);
        recyclerView.setAdapter(mAdapter);

        // Makes the vertical list settle on one page at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        token = SpUtils.getString(mContext, "token", "");

        // Only logged-in users get the invitation check.
        if (!TextUtils.isEmpty(token)) {
            queryNotification();
        }


    }


    /**
     * Asks for up to 700 wishes on page 1, choosing the query by token. Does nothing while the
     * presenter is not yet injected.
     */
    public void queryAllStarWish() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("rows", "700");
        if (mPresenter != null) {
            if (!TextUtils.isEmpty(token)) {
                mPresenter.queryAllStarWishMapList(map);

            } else {
                mPresenter.queryAnonStarWishList(map);

            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @OnClick({R.id.ll_activity, R.id.iv_message, R.id.iv_my_wish, R.id.iv_search, R.id.iv_my, R.id.fl_refresh})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_refresh:
                queryAllStarWish();
                break;

            case R.id.iv_my_wish:

                // Declared in this case but in scope for the whole switch, so later cases assign
                // it and reuse it.
                Intent intent;
                if (TextUtils.isEmpty(token)) {
                    intent = new Intent(mContext, LoginBySmsCodeActivity.class);
                } else {
                    intent = new Intent(mContext, MyStarSkyWishActivity.class);
                }
                startActivity(intent);


                break;
            case R.id.iv_search:
                Intent intent1 = new Intent(mContext, SearchActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_my:

                if (TextUtils.isEmpty(token)) {

                    intent = new Intent(mContext, LoginBySmsCodeActivity.class);
                } else {

                    intent = new Intent(mContext, MyInfoActivity.class);
                }
                startActivity(intent);
                break;

            case R.id.iv_message:

                if (TextUtils.isEmpty(token)) {

                    intent = new Intent(mContext, LoginBySmsCodeActivity.class);
                } else {

                    intent = new Intent(mContext, MessageActivity.class);
                }
                startActivity(intent);
                break;

            case R.id.ll_activity:
                intent = new Intent(mContext, PromotionActivity.class);
                startActivity(intent);

                break;


            default:
                break;
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        starSkyView.pauseAnim();
    }

    @Override
    public void onResume() {
        super.onResume();
        starSkyView.resumeAnim();
    }

    @Override
    public void showAllStarWishMapList(GenericPageEntity<WishMapEntity> pageEntity) {

        // Groups wishes into pages of 10 rows by 6 columns, filled row by row. Both checks run
        // before the next item is placed: a row rolls over when its column count hits 6, and a
        // full grid is flushed as a page when the row count hits 10. Example with 61 wishes: items
        // 0 to 59 fill one grid; at item 60 the row count reaches 10, so that grid becomes page 1
        // and item 60 lands in row 0 of a fresh grid.
        mData = new ArrayList<>();
        List<WishMapEntity> wishMapEntityList = pageEntity.getResults();
        WishMapEntity[][] wishMapEntities = new WishMapEntity[10][6];
        int rowCount = 0;
        int screenCount = 0;
        for (int i = 0; i < wishMapEntityList.size(); i++) {


            if (screenCount == 6) {
                screenCount = 0;
                rowCount++;

            }

            if (rowCount == 10) {
                rowCount = 0;

                List<StarWishHorizontalEntity> horizontalEntities = new ArrayList<>();
                for (int k = 0; k < 10; k++) {
                    //横向屏幕
                    StarWishHorizontalEntity horizontalEntity = new StarWishHorizontalEntity(arrayToList(wishMapEntities[k]));
                    horizontalEntities.add(horizontalEntity);
                }
                mData.add(new StarWishVerticalEntity(horizontalEntities));
                // A fresh grid is needed so later items do not write into the slots just read.
                // Each row was already copied out by arrayToList.
                wishMapEntities = new WishMapEntity[10][6];
            }

            wishMapEntities[rowCount][screenCount] = wishMapEntityList.get(i);
            screenCount++;

        }

        // Flushes the last grid, rows 0 through rowCount. With exactly 60 wishes rowCount ends at
        // 9, so the ten rows form a single page and no empty page follows. An empty result still
        // adds one page holding one empty row.
        List<StarWishHorizontalEntity> horizontalEntities = new ArrayList<>();
        for (int j = 0; j <= rowCount; j++) {
            //横向屏幕
            StarWishHorizontalEntity horizontalEntity = new StarWishHorizontalEntity(arrayToList(wishMapEntities[j]));
            horizontalEntities.add(horizontalEntity);
        }
        mData.add(new StarWishVerticalEntity(horizontalEntities));


        mAdapter.setNewData(mData);
        // Jumps to a position of 10000 times the page count, e.g. 3 pages give 30000, so the start
        // index is a multiple of the page count.
        recyclerView.scrollToPosition(mAdapter.getData().size() * 10000);


    }


    @Override
    public void showMoreAllStarWishMapList(GenericPageEntity<WishMapEntity> entity) {

    }


    @Override
    public void showMessageResult(List<MessageEntity> list) {

        // Only the first message is used, matching the single row requested by queryNotification.
        if (list != null && list.size() > 0) {
            MessageEntity entity = list.get(0);

            WarningDialog.getInstance()
                    .setTitle("提示")
                    .setContent("您有好友邀请您加入星愿")
                    .setCancelText("不再提醒")
                    .setCancelListener(() -> {

                        // The don't-remind action marks type 2 notifications read for the
                        // message's recipient.
                        AddWishNotificationByTypeParam param = new AddWishNotificationByTypeParam();
                        param.setAccountId(entity.getNotificationRecipientId());
                        param.setType("2");
                        mPresenter.setNotificationRead(param);

                    })
                    .setSureListener(() -> {
                        // Opens the invitation screen for the wish the message refers to, with
                        // routerFrom set to false.
                        Intent intent = new Intent(mContext, AcceptLoverWishInvitationActivity.class);
                        intent.putExtra("routerFrom", false);
                        intent.putExtra("wishId", entity.getRelationKey());
                        startActivity(intent);
                    }).setConfirmText("查看详情").show(mContext, 2);


        }


    }

    @Override
    public void showSetNotificationReadResult(Boolean result) {

    }


    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(mContext, "正在加载...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Shows the new-activity badge. Nothing in this class hides it again.
     */
    public void showNewActivity() {
        tvActivityNew.setVisibility(View.VISIBLE);
    }

    /**
     * Copies one grid row into a list, skipping null slots, so a partly filled last row yields
     * only its filled wishes.
     */
    private List<WishMapEntity> arrayToList(WishMapEntity[] wishMapEntities) {
        List<WishMapEntity> list = new ArrayList<>();
        for (WishMapEntity entity : wishMapEntities) {
            if (entity != null) {
                list.add(entity);
            }
        }
        return list;
    }


    /**
     * Asks for at most one message with status 2 and type 2. The reply is shown by
     * showMessageResult.
     */
    private void queryNotification() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("rows", "1");
        map.put("status", "2");
        map.put("type", "2");
        mPresenter.queryMessage(map);
    }
}
