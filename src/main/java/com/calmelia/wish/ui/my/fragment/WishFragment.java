/*
 * Screen showing the signed-in user's year wish targets, wish statistics, suggested scenes and
 * profile, loaded through MyWishPresenter. initData reads the saved token and builds the adapters,
 * then starts onRefresh only when the token is non-empty. onRefresh asks the presenter for year
 * wishes, statistics and profile, and each answer comes back through a show* callback. The year
 * wish callback then requests the scene list, so scenes load only after year wishes. The
 * statistics result is kept in mWishStatisticsEntity, and both the scene click handler and the
 * scene list callback read it to tell whether the user has no wishes yet.
 */
package com.calmelia.wish.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseFragment;
import com.calmelia.wish.contract.my.MyInfoContract;
import com.calmelia.wish.di.component.my.DaggerMyWishComponent;
import com.calmelia.wish.di.module.my.MyInfoModule;
import com.calmelia.wish.entity.GenericPageEntity;
import com.calmelia.wish.model.entity.SceneEntity;
import com.calmelia.wish.model.entity.UserEntity;
import com.calmelia.wish.model.entity.WishStatisticsEntity;
import com.calmelia.wish.model.entity.YearWishTargetEntity;
import com.calmelia.wish.presenter.my.MyWishPresenter;
import com.calmelia.wish.ui.MyInfoActivity;
import com.calmelia.wish.ui.message.MessageActivity;
import com.calmelia.wish.ui.my.LoginBySmsCodeActivity;
import com.calmelia.wish.ui.my.adapter.WishSceneAdapter;
import com.calmelia.wish.ui.my.adapter.YearWishTargetAdapter;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.ui.scene.CouponListActivity;
import com.calmelia.wish.ui.setting.SearchActivity;
import com.calmelia.wish.ui.wish.LoversWishInsistActivity;
import com.calmelia.wish.ui.wish.MyWishInsistActivity;
import com.calmelia.wish.ui.wish.MyWishListActivity;
import com.calmelia.wish.ui.wish.MyWishUnExecutedActivity;
import com.calmelia.wish.ui.wish.PromotionActivity;
import com.calmelia.wish.ui.wish.WishAchievedActivity;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.DashLineItemDivider;
import com.calmelia.wish.widget.VDividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class WishFragment extends BaseFragment<MyWishPresenter> implements MyInfoContract.WishView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.iv_my_wish) ImageView ivMyWish;
    @BindView(R.id.ll_toolbar) LinearLayout llToolbar;
    @BindView(R.id.iv_search) ImageView ivSearch;
    @BindView(R.id.iv_message) ImageView ivMessage;
    @BindView(R.id.iv_my) ImageView ivMy;
    @BindView(R.id.iv_avatar) CircleImageView ivAvatar;
    @BindView(R.id.tv_nickname) TextView tvNickname;
    @BindView(R.id.iv_arrow) ImageView ivArrow;
    @BindView(R.id.tv_activity_new) TextView tvActivityNew;
    @BindView(R.id.ll_activity) LinearLayout llActivity;
    @BindView(R.id.recycler_view_scene) RecyclerView recyclerViewScene;
    @BindView(R.id.ll_wish_statistics) LinearLayout llWishStatistics;
    @BindView(R.id.ll_complete_wish) LinearLayout llCompleteWish;
    @BindView(R.id.ll_all_wish) LinearLayout llAllWish;
    @BindView(R.id.ll_insist_wish) LinearLayout llInsistWish;
    @BindView(R.id.ll_coupon) LinearLayout llCoupon;
    @BindView(R.id.tv_scene_title) TextView tvSceneTitle;
    @BindView(R.id.tv_more_wish) TextView tvMoreWish;
    @BindView(R.id.rl_year_wish_title) RelativeLayout rlYearWishTitle;
    @BindView(R.id.recycler_view_wish) RecyclerView recyclerViewWish;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout swipeLayout;

    @BindView(R.id.tv_complete_wish) TextView tvCompleteWish;
    @BindView(R.id.tv_all_wish) TextView tvAllWish;
    @BindView(R.id.tv_insist_wish) TextView tvInsistWish;
    @BindView(R.id.tv_coupon) TextView tvCoupon;
    private ImageLoader mImageLoader;
    private YearWishTargetAdapter yearWishTargetAdapter;
    private WishSceneAdapter wishSceneAdapter;
    /**
     * Last statistics received. It stays null until showMyWishStatisticsResult runs, and while
     * null the scene list is neither preselected nor clickable.
     */
    private WishStatisticsEntity mWishStatisticsEntity;

    /**
     * Reset to 1 before each query and incremented by setAdapterData after each result, so every
     * request shown here sends page "1".
     */
    private int page=1;
    /**
     * Page size sent with each year wish query; setAdapterData compares the result size against it
     * to decide whether further pages exist.
     */
    private int rows=200;
    /**
     * Empty-state view built in initAdapter and attached to the year wish list when a refresh
     * returns no items.
     */
    private View notDataView;
    /**
     * Read once in initData; an empty value is treated as not logged in, both for skipping the
     * first load and for routing the message and profile buttons to login.
     */
    private String token;

    public static WishFragment newInstance() {
        return new WishFragment();
    }

    public void showNewActivity(){
        tvActivityNew.setVisibility(View.VISIBLE);
    }
    /**
     * Reloads only the year wish list when an event with tag "refresh_data" arrives; unlike
     * onRefresh it neither shows the spinner nor reloads statistics and profile.
     */
    @Subscriber(tag = "refresh_data")
    public void onEventRefresh(String from) {
        page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("rows", rows + "");
        mPresenter.queryMyYearWish(params);
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component binds MyInfoModule to this view and injects this fragment, which fills
        // mPresenter used by every query below.
        DaggerMyWishComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myInfoModule(new MyInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_wish, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        token = SpUtils.getString(mContext,"token","");
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        // Adapters must exist before onRefresh, because the presenter callbacks write straight
        // into them.
        swipeLayout.setOnRefreshListener(this);
        initAdapter();
        // Without a token nothing is queried, so the lists stay empty until a refresh is
        // triggered.
        if(!TextUtils.isEmpty(token)){
            onRefresh();
        }

    }


    /**
     * Both lists use vertical linear layouts with scale-in load animation; the scene list gets a
     * 15dp divider and the year wish list a dashed one.
     */
    private void initAdapter() {
        recyclerViewScene.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewWish.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewScene.addItemDecoration(new VDividerItemDecoration(getActivity(), R.drawable.shape_divider_item_15dp_decoration));
        recyclerViewWish.addItemDecoration(new DashLineItemDivider());
        wishSceneAdapter = new WishSceneAdapter(getContext());
        yearWishTargetAdapter = new YearWishTargetAdapter(getContext());
        yearWishTargetAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        wishSceneAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Inflated against the list's parent only to get matching layout params, without
        // attaching; setAdapterData installs it as the adapter's empty view.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerViewWish.getParent(), false);
        ImageView imageView = notDataView.findViewById(R.id.iv_empty_icon);
        Button tvNoData = notDataView.findViewById(R.id.tv_operate);
        TextView tvTip=notDataView.findViewById(R.id.iv_empty_tip);
        tvTip.setText("许下星愿后，可以在这里快速查看星愿");
        tvNoData.setText("许个星愿");
        imageView.setImageResource(R.drawable.year_wish_target_no_data);
        tvNoData.setVisibility(View.VISIBLE);
        // The empty-state button opens scene selection at index 0.
        tvNoData.setOnClickListener(view -> {
            Intent intent=new Intent(getContext(), ChooseWishSceneActivity.class);
            intent.putExtra("index",0);
            startActivity(intent);
        });
        recyclerViewScene.setAdapter(wishSceneAdapter);
        recyclerViewWish.setAdapter(yearWishTargetAdapter);
        // A scene click navigates only when statistics are loaded and the total wish count is
        // exactly 0, passing the clicked position as the index; otherwise the click is ignored.
        wishSceneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mWishStatisticsEntity != null && mWishStatisticsEntity.getTotalWishQuantity()!=null && mWishStatisticsEntity.getTotalWishQuantity()==0){
                Intent intent=new Intent(getContext(),ChooseWishSceneActivity.class);
                intent.putExtra("index",position);
                startActivity(intent);
            }
        });
        // Routes on the participant wish status: "0" opens the unexecuted screen, "1" the
        // in-progress screen and "2" the achieved screen, each with wishId and wishStatus extras.
        // Any other status does nothing.
        yearWishTargetAdapter.setOnItemClickListener((adapter, view, position) -> {
            YearWishTargetEntity item = (YearWishTargetEntity)adapter.getData().get(position);
            String status=item.getParticipatorWishStatus();
            Intent intent;
            switch (status) {
                case "0":
                    intent = new Intent(mContext, MyWishUnExecutedActivity.class);
                    intent.putExtra("wishId", item.getWishId());
                    intent.putExtra("wishStatus", item.getParticipatorWishStatus());
                    startActivity(intent);
                    break;
                case "1"://执行中
                    // For in-progress wishes, type "2" opens the lovers screen with an extra
                    // selfWishStatus; type "1" and every other type open MyWishInsistActivity.
                    if (TextUtils.equals("1",item.getWishType())){
                        intent = new Intent(mContext, MyWishInsistActivity.class);
                    }else if(TextUtils.equals("2",item.getWishType())){
                        intent = new Intent(mContext, LoversWishInsistActivity.class);
                        intent.putExtra("selfWishStatus",item.getParticipatorWishStatus());
                    }else {
                        intent = new Intent(mContext, MyWishInsistActivity.class);
                    }
                    intent.putExtra("wishId", item.getWishId());

                    intent.putExtra("wishStatus", item.getParticipatorWishStatus());
                    startActivity(intent);
                    break;
                case "2":
                    intent = new Intent(mContext, WishAchievedActivity.class);
                    intent.putExtra("wishId", item.getWishId());
                    intent.putExtra("wishStatus", item.getParticipatorWishStatus());
                    startActivity(intent);
                    break;
            }
        });
        // Child view clicks act only for status "0", opening the same unexecuted screen as a row
        // click; other statuses are ignored.
        yearWishTargetAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            YearWishTargetEntity item = (YearWishTargetEntity) adapter.getData().get(position);
            String status=item.getParticipatorWishStatus();
            switch (status){
                case "0":
                    Intent intent = new Intent(mContext, MyWishUnExecutedActivity.class);
                    intent.putExtra("wishId", item.getWishId());
                    intent.putExtra("wishStatus", item.getParticipatorWishStatus());
                    startActivity(intent);

                    break;
                case "1":
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @OnClick({R.id.iv_search,
            R.id.ll_activity,
            R.id.iv_message,
            R.id.iv_my,
            R.id.ll_complete_wish,
            R.id.ll_all_wish,
            R.id.ll_insist_wish,
            R.id.ll_coupon,
            R.id.tv_more_wish,
            R.id.iv_avatar})
    public void OnClick(View view) {
        // Message and profile buttons check the token and open the SMS login screen when it is
        // empty. The avatar opens MyInfoActivity without that check. The list shortcuts open
        // MyWishListActivity with index 5 for completed, 1 for insisting, and 0 for all and for
        // "more".
        switch (view.getId()) {
            case R.id.iv_avatar:
                Intent intent1 = new Intent(getContext(), MyInfoActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_search:
                Intent intent5 = new Intent(mContext, SearchActivity.class);
                startActivity(intent5);
                break;
            case R.id.iv_message:
                Intent intent=null;
                if(TextUtils.isEmpty(token)){
                    intent=new Intent(mContext, LoginBySmsCodeActivity.class);
                }else {
                    intent=new Intent(mContext, MessageActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.iv_my:
                Intent intent4=null;
                if(TextUtils.isEmpty(token)){
                    intent4=new Intent(mContext, LoginBySmsCodeActivity.class);
                }else {
                    intent4=new Intent(mContext, MyInfoActivity.class);
                }
                startActivity(intent4);

                break;
            case R.id.ll_activity:
                Intent intent2 = new Intent(mContext, PromotionActivity.class);
                startActivity(intent2);
                break;
            case R.id.ll_complete_wish:
                Intent intent3 = new Intent(mContext, MyWishListActivity.class);
                intent3.putExtra("index",5);
                startActivity(intent3);
                break;
            case R.id.ll_all_wish:
                Intent intent11 = new Intent(mContext, MyWishListActivity.class);
                intent11.putExtra("index",0);
                startActivity(intent11);
                break;
            case R.id.ll_insist_wish:
                Intent intent6 = new Intent(mContext, MyWishListActivity.class);
                intent6.putExtra("index",1);
                startActivity(intent6);
                break;
            case R.id.ll_coupon:
                Intent intent7 = new Intent(mContext, CouponListActivity.class);
                startActivity(intent7);
                break;
            case R.id.tv_more_wish:
                Intent intent12 = new Intent(mContext, MyWishListActivity.class);
                intent12.putExtra("index",0);
                startActivity(intent12);
                break;
            default:
                break;
        }
    }


    @Override
    public void showMyYearWishResult(GenericPageEntity<YearWishTargetEntity> entity) {
        // Stops the pull-to-refresh spinner started by onRefresh as soon as data arrives.
        swipeLayout.setRefreshing(false);

        List<YearWishTargetEntity> yearWishTargetEntityList = entity.getResults();
        //未执行状态下的内容最多显示3条
        if (yearWishTargetEntityList != null && yearWishTargetEntityList.size() > 0 && "0".equals(yearWishTargetEntityList.get(0).getParticipatorWishStatus()) && yearWishTargetEntityList.size() > 3) {
            int size = yearWishTargetEntityList.size();
            for (int i = size; i > 3; i--) {
                yearWishTargetEntityList.remove(yearWishTargetEntityList.size() - 1);
            }
        }
        // Always handled as a refresh, so the list is replaced rather than appended.
        setAdapterData(true, yearWishTargetEntityList);
        // Re-enables load-more, which onRefresh switched off while the request was pending.
        yearWishTargetAdapter.setEnableLoadMore(true);
        // The scene list is chained here, so it is requested only after a year wish result
        // arrives.
        mPresenter.queryMySceneList();
    }

    @Override
    public void showMyWishStatisticsResult(WishStatisticsEntity entity) {
        // Stored for the scene handlers; the four counters are shown through
        // StringUtils.checkNull.
        mWishStatisticsEntity=entity;
        tvCompleteWish.setText(StringUtils.checkNull(entity.getCompleteWishQuantity()));
        tvAllWish.setText(StringUtils.checkNull(entity.getTotalWishQuantity()));
        tvInsistWish.setText(StringUtils.checkNull(entity.getInsistWishQuantity()));
        tvCoupon.setText(StringUtils.checkNull(entity.getCouponQuantity()));
        // The statistics row is shown only when the total is at least 1; the scene section title
        // switches between its two texts on the same condition.
        if (mWishStatisticsEntity!=null && mWishStatisticsEntity.getTotalWishQuantity()!=null &&mWishStatisticsEntity.getTotalWishQuantity()>=1){
            llWishStatistics.setVisibility(View.VISIBLE);
            tvSceneTitle.setText("跟你许同类星愿的人");
        }else {
            llWishStatistics.setVisibility(View.GONE);
            tvSceneTitle.setText("你有这些星愿吗？");
        }

    }

    @Override
    public void showAllSceneListResult(List<SceneEntity> list) {
        // When the user has exactly zero wishes, every scene is marked selected before display.
        // This depends on statistics having arrived already; if not, the scenes are shown as
        // delivered.
        if (mWishStatisticsEntity!=null && mWishStatisticsEntity.getTotalWishQuantity()!=null && mWishStatisticsEntity.getTotalWishQuantity()==0 && list!=null && list.size()>0){
            for (SceneEntity sceneEntity :list){
                sceneEntity.setSelected(true);
            }
        }
        wishSceneAdapter.setNewData(list);
    }

    @Override
    public void showMyInfoResult(UserEntity userEntity) {
        tvNickname.setText(userEntity.getNickName());
        String avatarUrl;
        // A non-empty avatar path has its first character dropped and is appended to the gateway
        // base. For example, "/img/a.png" becomes base plus "img/a.png". An empty path uses the
        // literal "fileNull" instead.
        if(!TextUtils.isEmpty(userEntity.getAvatarUrl())){
            avatarUrl= "https://m.sample-host.example/gateway/"+userEntity.getAvatarUrl().substring(1);
        }else {
            avatarUrl= "fileNull";
        }
        // The chosen URL, including "fileNull", is saved under key "userAvatar" before loading.
        SpUtils.put(mContext,"userAvatar",avatarUrl);
        // default_avatar is both the placeholder and the error image, so a failed load still shows
        // an avatar.
        mImageLoader.loadImage(mContext, ImageConfigImpl.builder()
                .url(avatarUrl)
                .cacheStrategy(3)
                .imageView(ivAvatar)
                .placeholder(R.drawable.default_avatar)
                .errorPic(R.drawable.default_avatar)
                .build());
    }

    @Override
    public void onRefresh() {
        // Starts the spinner and fires three independent queries: year wishes from page 1,
        // statistics with an empty parameter map, and the profile.
        showLoading();
        page = 1;
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("rows", rows + "");
        mPresenter.queryMyYearWish(params);
        Map<String, String> params2 = new HashMap<>();
        mPresenter.queryMyWishStatistics(params2);
        mPresenter.queryMyInfo();
        // Load-more stays off until showMyYearWishResult re-enables it.
        yearWishTargetAdapter.setEnableLoadMore(false);
    }

    /**
     * Advances page after each result. A null list counts as size 0.
     */
    private void setAdapterData(boolean isRefresh, List data) {
        page++;
        int size = null == data ? 0 : data.size();
        // On refresh the data is replaced; an empty result also installs notDataView and hides the
        // year wish title. Otherwise only a non-empty result is appended.
        if (isRefresh) {
            if (size == 0) {
                yearWishTargetAdapter.setNewData(data);
                yearWishTargetAdapter.setEmptyView(notDataView);
                rlYearWishTitle.setVisibility(View.GONE);
            } else {
                yearWishTargetAdapter.setNewData(data);
                rlYearWishTitle.setVisibility(View.VISIBLE);
            }
        } else {
            if (size > 0) {
                yearWishTargetAdapter.addData(data);
            }
        }

        // A result smaller than rows means the last page was reached, and loadMoreEnd receives
        // isRefresh. For example, 3 items on refresh gives 3 < 200, so loadMoreEnd(true) is
        // called; 200 items would call loadMoreComplete instead.
        if (size < rows) {
            yearWishTargetAdapter.loadMoreEnd(isRefresh);
        } else {
            yearWishTargetAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoading() {
        // The bound view can be null before binding or after the view is unbound, so the spinner
        // is touched only when present.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }







}
