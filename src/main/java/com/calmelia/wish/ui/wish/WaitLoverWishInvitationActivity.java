/*
 * Shows one wish's title, target amount, term and the avatars of its two participators, and lets
 * the user resend the invitation or delete the wish. Dagger injects the presenter in
 * setupActivityComponent. initData reads the wish id from the intent and asks the presenter for
 * the waiting detail, which comes back through showCoupleWaitingDetailResult. The confirm button
 * and the toolbar icon call the presenter with the same stored wishId, and the presenter answers
 * through showInviteAgainResult or showDeleteWishResult. showLoading and hideLoading show and
 * dismiss a progress dialog when the presenter calls them.
 */
package com.calmelia.wish.ui.wish;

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
import com.calmelia.wish.presenter.wish.WaitLoverWishInvitationPresenter;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.WarningDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.simple.eventbus.EventBus;

public class WaitLoverWishInvitationActivity extends BaseActivity<WaitLoverWishInvitationPresenter> implements LoverWishInvitationContract.WaitView {
    @BindView(R.id.iv_wish_star)
    ImageView ivWishStar;
    @BindView(R.id.iv_wish_status)
    ImageView ivWishStatus;
    @BindView(R.id.iv_wish_icon_disable)
    ImageView ivWishIconDisable;
    @BindView(R.id.tv_wish_title)
    TextView tvWishTitle;
    @BindView(R.id.tv_wish_amount)
    TextView tvWishAmount;
    @BindView(R.id.tv_wish_date_limit)
    TextView tvWishDateLimit;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_lover_avatar)
    ImageView ivLoverAvatar;
    @BindView(R.id.tv_lover_nickname)
    TextView tvLoverNickname;
    @BindView(R.id.rl_me)
    RelativeLayout rlMe;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.fl_avatar_above)
    FrameLayout flAvatarAbove;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Taken from the app component in initData, so it must be set before
     * showCoupleWaitingDetailResult loads any avatar.
     */
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppComponent mAppComponent;
    /**
     * Read once from the "wishId" intent extra and reused for the detail query, the re-invite
     * request and the delete request; it is null if the extra is missing.
     */
    private String wishId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects it, which fills
        // the inherited mPresenter through the members injector.
        DaggerLoverWishInvitationComponent
                .builder()
                .appComponent(appComponent)
                .loverWishInvitationModule(new LoverWishInvitationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wait_lover;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        // The toolbar's share slot is reused as a delete button by swapping its icon; onClick
        // treats a click on it as delete.
        toolbarShare.setImageResource(R.drawable.ic_delete);
        wishId = getIntent().getStringExtra("wishId");
        // The presenter delivers this detail to showCoupleWaitingDetailResult.
        mPresenter.coupleWaitingDetail(wishId);
    }

    /**
     * Presenter messages are dropped here; only the explicit result callbacks show toasts.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick({R.id.btn_confirm, R.id.toolbar_share})
    protected void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_confirm://重新发送邀请
                // A new WishIdParam is built on each click from the stored wishId.
                WishIdParam wishIdParam = new WishIdParam(wishId);
                mPresenter.inviteAgain(wishIdParam);
                break;
            case R.id.toolbar_share://删除星愿
                // Deletion is sent only from the sure listener, so nothing reaches the presenter
                // until the user confirms; the cancel listener does nothing.
                WarningDialog.getInstance().setTitle("提示")
                        .setContent("是否要删除星愿？")
                        .setSureListener(() -> mPresenter.deleteWish(new WishIdParam(wishId)))
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setCancelListener(() -> {
                        })
                        .show(WaitLoverWishInvitationActivity.this, 2);
                break;
        }
    }

    @Override
    public void showInviteAgainResult(Boolean result) {
        // A false result shows nothing; result must be non-null, since it is unboxed here.
        if (result) {
            showToast("邀请成功");
        }
    }

    @Override
    public void showCoupleWaitingDetailResult(WishSimpleDetailEntity detailEntity) {
        tvWishTitle.setText(detailEntity.getTitle());
        tvWishAmount.setText(StringUtils.moneyFormat(detailEntity.getTarget()));
        // For example, a time limit of 12 renders as 期限12个月.
        tvWishDateLimit.setText(String.format("期限%s个月", detailEntity.getTimeLimit()));
        // Without a participator list the name and avatar views keep their layout defaults.
        if (detailEntity.getParticipatorList() != null) {
            List<WishSimpleDetailEntity.ParticipatorListBean> participatorList = detailEntity.getParticipatorList();
            for (WishSimpleDetailEntity.ParticipatorListBean bean : participatorList) {

                // Role "1" fills the user's nickname and avatar, role "2" fills only the lover
                // avatar, and tvLoverNickname is not set anywhere here. Other roles are skipped,
                // and if several beans share a role the last one in the list wins.
                if (TextUtils.equals("1", bean.getRole())) {
                    tvNickname.setText(bean.getNickName());
                    String avatar = bean.getAvatarUrl();
                    String url;
                    if (!TextUtils.isEmpty(avatar)) {
                        // Drops the first character of the stored path before joining it to the
                        // gateway base, e.g. "/img/a.png" is appended as "img/a.png".
                        String url0 = avatar.substring(1, avatar.length());
                        url = "https://m.company.example/gateway/" + url0;
                    } else {
                        // With no avatar the literal "fileNull" is passed as the URL; both the
                        // placeholder and the error picture are the default avatar.
                        url = "fileNull";
                    }
                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(ivAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
                } else if (TextUtils.equals("2", bean.getRole())) {
                    // Same URL rule as role "1", but the result is loaded into ivLoverAvatar.
                    String avatar = bean.getAvatarUrl();
                    String url;
                    if (!TextUtils.isEmpty(avatar)) {
                        String url0 = avatar.substring(1, avatar.length());
                        url = "https://m.company.example/gateway/" + url0;
                    } else {
                        url = "fileNull";
                    }
                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .url(url)
                            .imageView(ivLoverAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
                }
            }

        }
    }

    @Override
    public void showDeleteWishResult(Boolean result) {
        // Runs the same steps whatever result holds: a toast, then "refresh" posted under the tag
        // "refresh_data" for subscribers of that tag, then finish.
        showToast("星愿删除成功");
        EventBus.getDefault().post("refresh", "refresh_data");
        finish();
    }

    @Override
    public void showLoading() {
        MakeDialog.showProgressDialog(this, "正在发送...", true);
    }

    @Override
    public void hideLoading() {
        MakeDialog.dismissProgressDialog();
    }
}
