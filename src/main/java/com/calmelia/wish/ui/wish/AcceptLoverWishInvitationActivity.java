/*
 * Screen on which a user views a pending couple wish invitation and can accept it. initData reads
 * the wish id and the routerFrom flag from the launching intent, adjusts the toolbar, then asks
 * the presenter for the waiting detail. The presenter answers through
 * showCoupleWaitingDetailResult, which fills in title, amount, limit, status and both
 * participants. Confirm sends the same wish id to acceptInvite, and a true result opens the
 * unexecuted-wish screen, posts a refresh event and closes this one. The presenter is injected in
 * setupActivityComponent, so that must happen before initData calls it.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.LoverWishInvitationContract;
import com.calmelia.wish.di.component.wish.DaggerLoverWishInvitationComponent;
import com.calmelia.wish.di.module.wish.LoverWishInvitationModule;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.presenter.wish.AcceptLoverWishInvitationPresenter;
import com.calmelia.wish.ui.scene.ChooseWishSceneActivity;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.utils.ViewUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 接受情侣共许邀请
 */
public class AcceptLoverWishInvitationActivity extends BaseActivity<AcceptLoverWishInvitationPresenter> implements LoverWishInvitationContract.AcceptView {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_edit)
    TextView toolbarEdit;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_wish_status)
    ImageView ivWishStatus;
    @BindView(R.id.tv_wish_title)
    TextView tvWishTitle;
    @BindView(R.id.tv_wish_amount)
    TextView tvWishAmount;
    @BindView(R.id.tv_wish_date_limit)
    TextView tvWishDateLimit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_wish_star)
    ImageView ivWishStar;
    @BindView(R.id.iv_wish_icon_disable)
    ImageView ivWishIconDisable;
    @BindView(R.id.fl_avatar_above)
    FrameLayout flAvatarAbove;
    @BindView(R.id.iv_lover_avatar)
    CircleImageView ivLoverAvatar;
    @BindView(R.id.tv_lover_nickname)
    TextView tvLoverNickname;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * True when opened from the message screen; it decides which toolbar items are shown.
     */
    private boolean isFromMessage;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    /**
     * Wish id from the launching intent, used both to load the details and as the id in the accept
     * request.
     */
    private String wishId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module bound to this view, then
        // injects the presenter field.
        DaggerLoverWishInvitationComponent
                .builder()
                .appComponent(appComponent)
                .loverWishInvitationModule(new LoverWishInvitationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_accept_lover_wish_invitation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loader is fetched here, before the detail request below, so it is ready when the
        // result arrives.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();

        wishId = getIntent().getStringExtra("wishId");
        isFromMessage = getIntent().getBooleanExtra("routerFrom", true);  //默认是从消息界面跳转过来的

        // The edit slot is relabelled as a prompt to make one's own wish, matching its click
        // action that opens scene selection.
        toolbarEdit.setText("我也许个星愿");

        // From messages the share item is hidden; otherwise back and title become INVISIBLE, which
        // keeps their space in the toolbar, unlike GONE.
        if (isFromMessage) {
            toolbarShare.setVisibility(View.GONE);
        } else {
            toolbarBack.setVisibility(View.INVISIBLE);
            toolbarTitle.setVisibility(View.INVISIBLE);
        }

        // Requests the invitation details; they come back through showCoupleWaitingDetailResult.
        mPresenter.coupleWaitingDetail(wishId);
    }

    /**
     * Edit starts a new wish through scene selection, confirm accepts the invitation, and the
     * share item only closes this screen.
     */
    @OnClick({R.id.toolbar_edit, R.id.btn_confirm, R.id.toolbar_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_edit:
                Intent intent = new Intent(AcceptLoverWishInvitationActivity.this, ChooseWishSceneActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_confirm:
                // Wraps the id read in initData; the outcome is reported back through
                // showInviteAcceptResult.
                WishIdParam param = new WishIdParam(wishId);
                mPresenter.acceptInvite(param);
                break;
            case R.id.toolbar_share:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showInviteAcceptResult(Boolean b) {
        // Only a true result navigates; otherwise the screen stays open and nothing is shown here.
        if (b) {
            Intent intent = new Intent(this, MyWishUnExecutedActivity.class);
            intent.putExtra("wishId", wishId);
            startActivity(intent);
            // Posts the string refresh under tag refresh_data so that subscribers to that tag
            // reload, before this screen finishes.
            EventBus.getDefault().post("refresh", "refresh_data");
            finish();
        }
    }

    @Override
    public void showCoupleWaitingDetailResult(WishSimpleDetailEntity wishSimpleDetailEntity) {
        tvWishTitle.setText(wishSimpleDetailEntity.getTitle());
        tvWishAmount.setText(StringUtils.moneyFormat(wishSimpleDetailEntity.getTarget()));
        tvWishDateLimit.setText(String.format("期限%s个月", wishSimpleDetailEntity.getTimeLimit()));

        //参与人信息
        if (wishSimpleDetailEntity.getParticipatorList() != null) {
            // Role 1 fills the owner's nickname and avatar and role 2 the partner's; other roles
            // are skipped, and if several beans share a role the last one wins.
            List<WishSimpleDetailEntity.ParticipatorListBean> participatorList = wishSimpleDetailEntity.getParticipatorList();
            String avatarUrl;
            for (WishSimpleDetailEntity.ParticipatorListBean bean : participatorList) {
                if (TextUtils.equals("1", bean.getRole())) {
                    tvNickname.setText(bean.getNickName());

                    avatarUrl = bean.getAvatarUrl();
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        // The path's first character is dropped before joining the gateway prefix,
                        // so /img/a.png becomes the prefix plus img/a.png. An empty or null path
                        // becomes the text fileNull, leaving default_avatar as placeholder and
                        // error image.
                        avatarUrl = "https://m.wish.example/gateway/" + avatarUrl.substring(1, avatarUrl.length());
                    } else {
                        avatarUrl = "fileNull";
                    }
                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .url(avatarUrl)
                            .imageView(ivAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
                } else if (TextUtils.equals("2", bean.getRole())) {
                    // A partner with no nickname yet is shown as not yet joined.
                    tvLoverNickname.setText(bean.getNickName() != null ? bean.getNickName() : "还未加入");

                    avatarUrl = bean.getAvatarUrl();
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        avatarUrl = "https://m.wish.example/gateway/" + avatarUrl.substring(1, avatarUrl.length());
                    } else {
                        avatarUrl = "fileNull";
                    }
                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .url(avatarUrl)
                            .imageView(ivLoverAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
                }
            }
        }
        // The status badge is set even when no participant list was returned.
        ViewUtils.setWishStatusImageResource(ivWishStatus, wishSimpleDetailEntity.getStatus());
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        // The progress dialog stays up while the presenter works, until hideLoading dismisses it.
        MakeDialog.showProgressDialog(this, "正在加载...", false);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }

}
