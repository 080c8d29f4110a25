/*
 * Shows a two-person wish plan, with the current user's progress and their partner's side by side,
 * and lets the user switch between the two views, stop the plan, withdraw from a stopped plan, or
 * share the plan link to WeChat, QQ, Qzone or Weibo. initData reads the wish id and both status
 * codes from the launching intent, adds the user's own fragment and asks the presenter for the
 * running info. showWishRunningInfoResult fills the header, picks and adds one partner fragment,
 * then asks for partner data. The partner data is cached by the other callbacks and handed to the
 * partner fragment only when the partner tab is selected.
 */
package com.calmelia.wish.ui.wish;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.WishInsistContract;
import com.calmelia.wish.di.component.wish.DaggerWishInsistComponent;
import com.calmelia.wish.di.module.wish.WishInsistModule;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.SetWishStatusParam;
import com.calmelia.wish.presenter.wish.LoversWishInsistPresenter;
import com.calmelia.wish.ui.finance.WithdrawalSuccessActivity;
import com.calmelia.wish.ui.message.BlessingDetailActivity;
import com.calmelia.wish.ui.setting.ForgetPayPwdActivity;
import com.calmelia.wish.ui.wish.fragment.LoverWishInsistFragment;
import com.calmelia.wish.ui.wish.fragment.LoverWishUnExecuteFragment;
import com.calmelia.wish.ui.wish.fragment.MyWishInsistFragment;
import com.calmelia.wish.ui.wish.fragment.PaymentDialogFragment;
import com.calmelia.wish.ui.wish.fragment.ShareDialogFragment;
import com.calmelia.wish.ui.wish.weight.PasswordView;
import com.calmelia.wish.utils.ImageUtils;
import com.calmelia.wish.utils.MathCompute;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.utils.ViewUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * Presenter-backed view for the lovers' wish screen. ButterKnife binds the fields below, and
 * Dagger supplies mPresenter through setupActivityComponent.
 */
public class LoversWishInsistActivity extends BaseActivity<LoversWishInsistPresenter> implements WishInsistContract.LoversView {

    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.iv_wish_icon)
    ImageView ivWishIcon;
    @BindView(R.id.iv_wish_icon_disable)
    ImageView ivWishIconDisable;
    @BindView(R.id.iv_wish_status)
    ImageView ivWishStatus;
    @BindView(R.id.tv_wish_name)
    TextView tvWishName;
    @BindView(R.id.tv_wish_time)
    TextView tvWishTime;
    @BindView(R.id.tv_wish_money)
    TextView tvWishMoney;
    @BindView(R.id.tv_progressBar)
    TextView tvProgressBar;
    @BindView(R.id.pb_wish)
    ProgressBar pbWish;
    @BindView(R.id.rl_me)
    RelativeLayout rlMe;
    @BindView(R.id.rl_lover)
    RelativeLayout rlLover;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_lover_avatar)
    CircleImageView ivLoverAvatar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.view_my_status_point)
    View viewMyStatusPoint;
    @BindView(R.id.view_lover_status_point)
    View viewLoverStatusPoint;
    @BindView(R.id.tv_blessing_amount)
    TextView tvBlessingAmount;//祝福金额
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_lover_nickname)
    TextView tvLoverNickname;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_my_triangle)
    ImageView ivMyTriangle;
    @BindView(R.id.iv_lover_triangle)
    ImageView ivLoverTriangle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;


    /**
     * Built again on every running-info result, so the share texts use the latest wish title. It
     * stays null until the first result arrives, and the share menu entry is only visible after
     * that result.
     */
    private ShareDialogFragment mShareDialogFragment;
    /**
     * The partner's running info from queryParticipatorWishRunningInfo. It is passed to
     * LoverWishInsistFragment when the partner tab is opened.
     */
    private WishDetailEntity mWishDetailEntity;
    private String wishId;//许愿id
    /**
     * Decides the confirm button's role. "9" or "2" turns it into withdraw and hides the share
     * icon; "1" makes it ask before stopping.
     */
    private String selfWishStatus;//用户的wishStatus   9-主动终止计划， 1-正常，2-被动终止
    /**
     * Only "1" lets the popup's second menu item offer to stop the plan. It also drives the status
     * badge through ViewUtils.
     */
    private String wishStatus;//计划的wishStatus 2-被动终止，1-正常，9-主动终止计划
    private final int ME = 1;      //我
    private final int LOVER = 2;//伴侣

    /**
     * Holds ME or LOVER and is read by changeFragment to decide which pane to show.
     */
    private int currentChoice = 1;//我/伴侣 选择按钮 默认为我

    /**
     * At most one of the two partner fragments is meant to be in use. Which one is created depends
     * on the partner's status in showWishRunningInfoResult.
     */
    private LoverWishInsistFragment mLoverWishInsistFragment;
    private LoverWishUnExecuteFragment mUnExecuteFragment;
    private MyWishInsistFragment mInsistFragment;
    private FragmentManager mFragmentManager;
    private IWXAPI api;
    private Tencent mTencent;
    private WbShareHandler shareHandler;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Copied from the running info and passed to LoverWishUnExecuteFragment when that fragment is
     * created.
     */
    private BigDecimal yearIncomeRate;//艾位客指数
    private PopupWindow mPopupWindow;//右上角弹窗
    /**
     * Once set to true it is never cleared. Every later running-info result then skips the partner
     * queries.
     */
    private boolean isSupplementDeductionReturn = false;// 是否来自补扣充值已成功的标志
    /**
     * The result of wishDetail, which is requested only when the partner's status is "0". It is
     * handed to LoverWishUnExecuteFragment when the partner tab is opened.
     */
    private WishSimpleDetailEntity mSimpleDetailEntity;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lovers_wish_insist;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Creates the Weibo handler early. onActivityResult calls shareHandler unconditionally, so
        // it must exist before any result can return.
        initWebShare();
        toolbarShare.setVisibility(View.GONE);
        toolbarShare.setImageResource(R.drawable.icon_three_point);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        initWeChatShare();
        wishId = getIntent().getStringExtra("wishId");
        selfWishStatus = getIntent().getStringExtra("selfWishStatus");
        wishStatus = getIntent().getStringExtra("wishStatus");

        // A stopped plan, whether stopped by the user or by the system, shows the stopped badge
        // and relabels the confirm button for withdrawal. The ViewUtils call below sets
        // ivWishStatus again from wishStatus.
        if ("9".equals(selfWishStatus) || "2".equals(selfWishStatus)) {
            ivWishStatus.setImageResource(R.drawable.ic_wish_stoped);
            btnConfirm.setText("提现");
        }
        // The payment dialog must exist before onClick or showMessage can use it. showMessage
        // dismisses it on every message.
        initPaymentDialog();
        mFragmentManager = getSupportFragmentManager();
        //我的
        mInsistFragment = MyWishInsistFragment.newInstance(new Bundle());
        // The fragment is given the wish id. Its data arrives later through setData at the end of
        // showWishRunningInfoResult.
        mInsistFragment.setWishId(wishId);
        // Only the user's own fragment is added here. The partner fragment is added later, once
        // the partner's status is known.
        mFragmentManager.beginTransaction()
                .add(R.id.fl_container, mInsistFragment, "insist")
                .show(mInsistFragment)
                .commit();
        // 设置心愿状态
        ViewUtils.setWishStatusImageResource(ivWishStatus, wishStatus);
        // Starts the load chain. Its result builds the partner fragment and triggers the partner
        // queries.
        mPresenter.queryWishRunningInfo(wishId);//默认显示我的助力情况
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWishInsistComponent
                .builder()
                .appComponent(appComponent)
                .wishInsistModule(new WishInsistModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The QQ SDK is given every result first, so it can deliver its own share callbacks to
        // mQQListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mQQListener);
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE is 1. A successful return reloads the running info, and the flag stops that
        // reload from querying partner data again.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //来自补扣充值已成功，则刷新数据并设置标志位为true
            isSupplementDeductionReturn = true;
            mPresenter.queryWishRunningInfo(wishId);
        }

        // 分享到QQ要接收回调
        if (requestCode == 10100 && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            // Request 10100 with result codes 10103, 10104 or 11103 is treated as a QQ share
            // reply. The SDK parses it and reports to mQQListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQListener);
            Tencent.handleResultData(data, mQQListener);
        }
        // Runs for every result. The Weibo handler reports to mWbShareCallback when the intent
        // carries a share reply.
        shareHandler.doResultIntent(data, mWbShareCallback);
    }

    /**
     * Request code compared in onActivityResult to detect a finished supplement deduction.
     */
    private final int REQUEST_CODE = 1;
    @OnClick({R.id.rl_me, R.id.rl_lover, R.id.btn_confirm, R.id.toolbar_share, R.id.ll_blessing_amount})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_me:
                currentChoice = ME;
                changeFragment();
                break;
            case R.id.rl_lover:
                currentChoice = LOVER;
                changeFragment();
                break;
            case R.id.btn_confirm:
                // A stopped plan opens the password dialog to withdraw. After the password is
                // entered, onInputCompleted sends the withdrawal. Any status other than "9", "2"
                // or "1" makes the button do nothing.
                if ("9".equals(selfWishStatus) || "2".equals(selfWishStatus)) {
                    mPaymentDialog.setPaymentType("忘记密码");
                    mPaymentDialog.show(getSupportFragmentManager(), "passwordDialog");
                } else if ("1".equals(selfWishStatus)) {
                    // The negative button is the one that stops the plan, and the positive button
                    // only closes the dialog.
                    new MaterialDialog.Builder(this)
                            .content("是否还要终止计划？")
                            .positiveText("再考虑考虑")
                            .negativeText("仍要终止")
                            .onNegative((dialog, which) -> {
                                // Status "9" marks a stop chosen by the user. A true result in
                                // showStopWishResult closes this screen.
                                SetWishStatusParam param = new SetWishStatusParam(wishId, "9");
                                mPresenter.stopWish(param);
                            })
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                            })
                            .show();
                }
                break;
            // The toolbar icon opens the popup menu rather than the share dialog directly.
            case R.id.toolbar_share:
                showPopupWindow();
                break;

            case R.id.ll_blessing_amount:
                // Opens the blessing detail list for this wish, keyed by the same wish id.
                Intent intent = new Intent(this, BlessingDetailActivity.class);
                intent.putExtra("wishId", wishId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 切换 我/伴侣
     */
    private void changeFragment() {
        // Moves the red ring and the triangle to the chosen tab, then swaps the panes. If no
        // partner fragment has been created yet, only the tab highlight changes.
        switch (currentChoice) {
            case ME:
                rlMe.setBackgroundResource(R.drawable.bg_shape_stroke_red_cirlce);
                rlLover.setBackground(null);
                ivMyTriangle.setVisibility(View.VISIBLE);
                ivLoverTriangle.setVisibility(View.INVISIBLE);
                // The unexecuted fragment is checked first. If both fragments somehow exist, the
                // LoverWishInsistFragment is not touched.
                if (mUnExecuteFragment != null) {
                    mFragmentManager.beginTransaction()
                            .show(mInsistFragment)
                            .hide(mUnExecuteFragment)
                            .commit();
                } else if (mLoverWishInsistFragment != null) {
                    mFragmentManager.beginTransaction()
                            .show(mInsistFragment)
                            .hide(mLoverWishInsistFragment)
                            .commit();
                }
                break;
            case LOVER:

                rlLover.setBackgroundResource(R.drawable.bg_shape_stroke_red_cirlce);
                rlMe.setBackground(null);
                ivMyTriangle.setVisibility(View.INVISIBLE);
                ivLoverTriangle.setVisibility(View.VISIBLE);
                if (mUnExecuteFragment != null) {
                    mFragmentManager.beginTransaction()
                            .show(mUnExecuteFragment)
                            .hide(mInsistFragment)
                            .commit();
                    // Data is pushed on each switch, so the pane shows whatever wishDetail has
                    // stored by then, which may still be null.
                    mUnExecuteFragment.setData(mSimpleDetailEntity);
                } else if (mLoverWishInsistFragment != null) {
                    mFragmentManager.beginTransaction()
                            .show(mLoverWishInsistFragment)
                            .hide(mInsistFragment)
                            .commit();
                    // Hands over the partner running info cached by
                    // showParticipatorWishRunningInfoResult. It is null if that reply has not
                    // arrived yet.
                    mLoverWishInsistFragment.setData(mWishDetailEntity);
                }
                break;
        }

    }

    /**
     * 我的助力情况查询结果
     */
    @Override
    public void showWishRunningInfoResult(WishDetailEntity entity) {
        // The title must be set before initShareDialog, because that method copies it into the
        // share text.
        shareTitle = entity.getWishTitle();
        initShareDialog();

        // A null completion value shows "--" and leaves the bar and label position unchanged.
        if (entity.getPercentComplete() != null) {
            // Values of 1 or more are shown as "100.00%" whatever the surplus. Lower values are
            // multiplied by "100.00" through MathCompute and followed by a percent sign.
            if (entity.getPercentComplete().compareTo(BigDecimal.ONE) >= 0) {
                tvProgressBar.setText("100.00%");
            } else {
                tvProgressBar.setText(String.format("%s%s", MathCompute.mulRoundHalfUp_scale2("100.00", entity.getPercentComplete()), "%"));
            }
            // Assumes a bar maximum of 100. For example, 0.4567 times 100 is 45.67, which rounds
            // to 46.
            pbWish.setProgress(Math.round(entity.getPercentComplete().floatValue() * 100));
            // Slides the percentage label along the bar to match the fraction.
            moveTextView(entity.getPercentComplete().floatValue());
        } else {
            tvProgressBar.setText("--");
        }

        yearIncomeRate = entity.getYearIncomeRate();
        // Loads both the enabled and the disabled wish icons from the same image base plus the
        // entity's relative paths.
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url("https://static-test.wishapp.example/images" + entity.getEnableUrl())
                .imageView(ivWishIcon)
                .isCrossFade(true)
                .build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder()
                .url("https://static-test.wishapp.example/images" + entity.getDisableUrl())
                .imageView(ivWishIconDisable)
                .isCrossFade(true)
                .build());
        tvWishName.setText(entity.getWishTitle());
        // The time limit is shown in months and the target is shown through
        // StringUtils.moneyFormat.
        tvWishTime.setText(String.format("期限%s个月", entity.getTimeLimit()));
        tvWishMoney.setText(StringUtils.moneyFormat(entity.getWishTarget()));
        tvBlessingAmount.setText(entity.getLikeAmount());

        // The participant whose account id matches the stored "AccountId" fills the "me" side.
        // Every other participant overwrites the partner side, so with more than two entries the
        // last non-matching one wins.
        List<WishDetailEntity.BriefInvUserVO> userVOList = entity.getWishParticipatorList();
        String wishStatus1 = "";
        // An empty default means no participant matches when no account is stored, and each entry
        // is treated as the partner.
        String accountId = SpUtils.getString(this, "AccountId", "");
        if (userVOList != null) {
            for (WishDetailEntity.BriefInvUserVO briefInvUserVO : userVOList) {
                if (TextUtils.equals(accountId, briefInvUserVO.getAccountId())) {
                    tvNickname.setText(briefInvUserVO.getNickName());
                    String url = briefInvUserVO.getAvatarUrl();
                    if (!TextUtils.isEmpty(url)) {
                        // substring(1) drops the first character of the stored path before it is
                        // joined to the gateway base. For example, "/a.png" becomes "a.png".
                        url = "https://m.wishapp.example/gateway/" + briefInvUserVO.getAvatarUrl().substring(1);
                    } else {
                        url = "fileNull";//为了走glide加载默认头像的逻辑
                    }
                    mImageLoader.loadImage(this, ImageConfigImpl.builder()
                            .url(url)
                            .imageView(ivAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
                } else {
                    wishStatus1 = briefInvUserVO.getWishStatus();//伴侣的心愿状态
                    tvLoverNickname.setText(briefInvUserVO.getNickName());//伴侣的昵称
                    // Kept in a field so that the queryParticipatorWishRunningInfo call below can
                    // name the partner.
                    partnerAccountId = briefInvUserVO.getAccountId();
                    // Statuses "1" and "2" switch the partner's status dot to the orange shape.
                    // Other statuses keep the layout's default.
                    if (TextUtils.equals("1", briefInvUserVO.getWishStatus()) || TextUtils.equals("2", briefInvUserVO.getWishStatus())) {
                        viewLoverStatusPoint.setBackgroundResource(R.drawable.shape_bg_oval_ffb10e);
                    }
                    String avatarUrl = briefInvUserVO.getAvatarUrl();
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        avatarUrl = "https://m.wishapp.example/gateway/" + briefInvUserVO.getAvatarUrl().substring(1);
                    } else {
                        avatarUrl = "fileNull";//为了走glide加载默认头像的逻辑
                    }
                    mImageLoader.loadImage(this, ImageConfigImpl.builder()
                            .url(avatarUrl)
                            .imageView(ivLoverAvatar)
                            .placeholder(R.drawable.default_avatar)
                            .errorPic(R.drawable.default_avatar)
                            .build());
                }

            }
        }
        // 根据伴侣的心愿状态确定伴侣一栏显示的Fragment
        String partnerWishStatus = "";
        // A second pass repeats the partner lookup, which again ends on the last participant whose
        // id differs from the user's.
        if (entity.getWishParticipatorList() != null)
            for (WishDetailEntity.BriefInvUserVO user : entity.getWishParticipatorList()) {
                if (!TextUtils.equals(user.getAccountId(), accountId)
                ) {
                    partnerWishStatus = user.getWishStatus();
                }
            }
        // Statuses "1", "2" and "9" mean the partner has a running or stopped plan, so they get
        // the insist fragment. "0" and any other value, including an empty string when no partner
        // exists, get the unexecuted fragment.
        if (TextUtils.equals("1", partnerWishStatus)
                || TextUtils.equals("2", partnerWishStatus)
                || TextUtils.equals("9", partnerWishStatus)) {
            mLoverWishInsistFragment = LoverWishInsistFragment.newInstance(new Bundle());
        } else if (TextUtils.equals("0", partnerWishStatus)) {
            mUnExecuteFragment = LoverWishUnExecuteFragment.newInstance(new Bundle());
            mUnExecuteFragment.setYearIncomeRate(yearIncomeRate);
        } else {
            mUnExecuteFragment = LoverWishUnExecuteFragment.newInstance(new Bundle());
            mUnExecuteFragment.setYearIncomeRate(yearIncomeRate);
        }
        // The chosen fragment is added to the shared container but left hidden. changeFragment
        // reveals it when the partner tab is tapped.
        if (mUnExecuteFragment != null) {
            mFragmentManager.beginTransaction()
                    .add(R.id.fl_container, mUnExecuteFragment, "LoverInsist")
                    .show(mUnExecuteFragment)
                    .hide(mUnExecuteFragment)
                    .commit();
        } else if (mLoverWishInsistFragment != null) {
            mFragmentManager.beginTransaction()
                    .add(R.id.fl_container, mLoverWishInsistFragment, "LoverInsist")
                    .show(mLoverWishInsistFragment)
                    .hide(mLoverWishInsistFragment)
                    .commit();
        }
        // For a partner status of "0", the wish detail is fetched for the unexecuted pane;
        // otherwise the partner's running info is fetched. Both are skipped after a
        // supplement-deduction refresh.
        if (!isSupplementDeductionReturn) {
            if (TextUtils.equals(wishStatus1, "0")) {
                mPresenter.wishDetail(wishId);//伴侣状态为0时查询心愿详情
            } else {
                mPresenter.queryParticipatorWishRunningInfo(wishId, partnerAccountId);
            }
        }
        // The user's own fragment gets the same entity on every result, including refreshes.
        mInsistFragment.setData(entity);
    }

    private String partnerAccountId;

    /**
     * Only caches the entity. The partner pane reads it the next time changeFragment selects
     * LOVER.
     */
    @Override
    public void showParticipatorWishRunningInfoResult(WishDetailEntity entity) {
        mWishDetailEntity = entity;
    }

    /**
     * 终止计划
     */
    @Override
    public void showStopWishResult(Boolean stopped) {
        // On success, posts "refresh" with the tag "refresh_data" so that subscribers reload, then
        // closes. A false result leaves the screen as it is.
        if (stopped) {
            EventBus.getDefault().post("refresh", "refresh_data");
            finish();
        }

    }

    /**
     * Any withdrawal result opens the success screen for this wish and closes this one.
     */
    @Override
    public void showWithdrawalResult(WithdrawEntity entity) {
        Intent intent = new Intent(this, WithdrawalSuccessActivity.class);
        intent.putExtra("wishId", wishId);
        startActivity(intent);
        finish();
    }

    @Override
    public void showCheckTradePwdResult(CheckTradePwdEntity entity) {
        // Any code other than "TRADE_PWD_OK" marks the dialog's password as wrong with the
        // server's reason and shows that reason as a toast. A correct password leaves the dialog
        // untouched here.
        if (!"TRADE_PWD_OK".equals(entity.getCode())) {
            mPaymentDialog.setPasswordState(true, entity.getReason());
            showToast(entity.getReason());
        }
    }

    @Override
    public void showPaymentComplete(String code) {

    }

    @Override
    public void showCommitTradeDataDialog() {
        // Shown while the withdrawal is submitted. The text asks the user not to leave the app
        // meanwhile.
        MakeDialog.showProgressDialog(this, "正在提现，切勿退到后台", true);
    }

    @Override
    public void hideCommitTradeDataDialog() {
        MakeDialog.dismissProgressDialog();

    }

    /**
     * 查询心愿详情的结果
     */
    @Override
    public void showWishDetailResult(WishSimpleDetailEntity entity) {
        // Only caches the entity. changeFragment passes it to the unexecuted fragment when LOVER
        // is chosen.
        mSimpleDetailEntity = entity;
    }

    @Override
    public void showDeleteWishResult(Boolean result) {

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
        // Every presenter message closes the password dialog before it is shown as a toast.
        mPaymentDialog.dismiss();
        showToast(message);
    }

    private PaymentDialogFragment mPaymentDialog;//密码弹窗

    /**
     * Wires the password view's callbacks. Only a completed input and the forgot-password link
     * cause any action.
     */
    private void initPaymentDialog() {
        mPaymentDialog = new PaymentDialogFragment();
        mPaymentDialog.setCallback(new PasswordView.Callback() {
            @Override
            public void onPasswordCorrectly() {
            }

            @Override
            public void onInputCompleted(String password) {
                // The check targets table "wish_redeem", keyed by this wish id.
                CheckTradePwdParam param = new CheckTradePwdParam();
                param.setTableName("wish_redeem");
                param.setTableKey(wishId);
                // The typed password is set on the parameter only after SignUtils.getRSASign
                // transforms it.
                String encryptPwd = SignUtils.getRSASign(password);
                param.setTradePassword(encryptPwd);
                // Sends the withdrawal for this wish. A rejected password comes back through
                // showCheckTradePwdResult, and a success comes back through showWithdrawalResult.
                mPresenter.withdrawal(param, wishId);
            }

            @Override
            public void onForgetPassword() {
                // Leaves the dialog open and opens the screen for resetting the payment password.
                Intent intent = new Intent(LoversWishInsistActivity.this, ForgetPayPwdActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 进度条移动
     */
    private void moveTextView(float percentComplete) {
        // Uses the current laid-out bounds of the views. If they have not been laid out yet, the
        // widths are zero.
        int pbWidth = pbWish.getRight() - pbWish.getLeft();
        int tvWidth = tvProgressBar.getRight() - tvProgressBar.getLeft();
        int px = tvProgressBar.getLeft();
        // The label's right edge is aligned to the filled end of the bar and then shifted by 15
        // px. For example, with a left of 20, a bar width of 600, a fraction of 0.5 and a label
        // width of 80, the result is 20 + 300 − 80 + 15 = 255.
        px = (int) (px + (pbWidth * percentComplete) - tvWidth) + 15;
        // Animates translationX to the absolute value above over 100 ms, so repeated calls do not
        // add up.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tvProgressBar, "translationX", px);
        animator.setDuration(100);
        animator.start();
    }

    /**
     * Creates the WeChat API handle and registers the app id with it, so that sendReq can be used.
     */
    private void initWeChatShare() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Set just before each WeChat send to either the timeline scene or the chat scene.
     */
    private int mTargetScene = 0;
    /**
     * Produces a transaction tag from the type plus the current millisecond time. For example,
     * "webpage" becomes "webpage" followed by the digits. A null type yields only the time.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private String shareTitle = "";

    /**
     * 初始化ShareDialog的点击事件
     */
    private void initShareDialog() {
        // The customer id, wish id and account id are stored values placed into the share link's
        // query string. Missing values become empty strings.
        String customerId = SpUtils.getString(this, "customer_id", "");
        String accountId = SpUtils.getString(this, "AccountId", "");
        // The share icon is shown only while the user's own plan is not stopped.
        if (!("9".equals(selfWishStatus) || "2".equals(selfWishStatus))) {
            toolbarShare.setVisibility(View.VISIBLE);
        }
        // A new dialog is created on each running-info result, and its listeners capture this
        // call's title and link.
        mShareDialogFragment = new ShareDialogFragment();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Creates the QQ SDK instance that both QQ listeners check for null before sharing.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

        String shareUrl = "https://m.wishapp.example/investor-page/wishing.html?customerId=" + customerId + "&wishId=" + wishId + "&accountId=" + accountId;

        String title = "大家快来帮我助力吧，我的星愿是\"" + shareTitle + "\"";

        String shareDescription = "动动你的手指，帮我赢取助力金，助我心愿早日实现，在线等你哟~";

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = shareDescription;
        // The launcher icon is decoded once and serves as the WeChat thumbnail and the Weibo thumb
        // image.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        msg.thumbData = ImageUtils.bmpToByteArray(bmp, false);

        // One request object is shared by both WeChat buttons. Each button sets its scene just
        // before sending.
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each dialog build gets a new transaction tag, and both WeChat buttons reuse it.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Sends to the WeChat timeline and then closes the dialog.
        mShareDialogFragment.setWeChatCircleShareListener(() -> {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
            req.scene = mTargetScene;
            api.sendReq(req);
            mShareDialogFragment.dismiss();
        });

        mShareDialogFragment.setWeChatFriendShareListener(() -> {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
            req.scene = mTargetScene;
            api.sendReq(req);
            mShareDialogFragment.dismiss();
        });

        // A QQ friend share sends a single image URL with req_type 1. The Qzone share below sends
        // a list of URLs with req_type 0.
        mShareDialogFragment.setQQFiendShareListener(() -> {
            if (null != mTencent) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("summary", shareDescription);
                bundle.putString("targetUrl", shareUrl);
                bundle.putInt("req_type", 1);
                bundle.putString("imageUrl", "https://static.wishapp.example/images/investor/wish/wish_master_avatar.png");
                mTencent.shareToQQ(this, bundle, mQQListener);
                mShareDialogFragment.dismiss();
            }
        });
        // Qzone takes the image as a string list under "imageUrl", unlike the single string used
        // for a QQ friend.
        mShareDialogFragment.setQQZoneShareListener(() -> {
            if (null != mTencent) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("summary", shareDescription);
                bundle.putString("targetUrl", shareUrl);
                ArrayList<String> imageUrls = new ArrayList<String>();
                imageUrls.add("https://static.wishapp.example/images/investor/wish/wish_master_avatar.png");
                bundle.putStringArrayList("imageUrl", imageUrls);
                bundle.putInt("req_type", 0);
                mTencent.shareToQzone(this, bundle, mQQListener);
                mShareDialogFragment.dismiss();
            }
        });

        // Weibo shares a web page object with a new GUID, the same title, description, link and
        // launcher bitmap, then closes the dialog. Its result arrives through onActivityResult.
        mShareDialogFragment.setWbShareListener(() -> {
            WebpageObject mediaObject = new WebpageObject();
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = title;
            mediaObject.description = shareDescription;
            BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            mediaObject.setThumbImage(bmp);
            mediaObject.actionUrl = shareUrl;
            mediaObject.defaultText = "";
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            weiboMessage.mediaObject = mediaObject;
            shareHandler.shareMessage(weiboMessage, false);
            mShareDialogFragment.dismiss();
        });

    }

    /**
     * Receives QQ and Qzone share outcomes. Only success shows a toast, while errors and cancels
     * are just logged.
     */
    private IUiListener mQQListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            Timber.tag("qqShare").v("success");
            showToast("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            Timber.tag("qqShare").v(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            Timber.tag("qqShare").v("failed");
        }
    };


    /**
     * Registers the app with the Weibo SDK. Shares fail if this step is skipped.
     */
    private void initWebShare() {
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
    }

    /**
     * Shows a toast for each Weibo outcome: success, cancel or failure.
     */
    private WbShareCallback mWbShareCallback = new WbShareCallback() {
        @Override
        public void onWbShareSuccess() {
            showToast("分享成功");

        }

        @Override
        public void onWbShareCancel() {
            showToast("取消分享");
        }

        @Override
        public void onWbShareFail() {
            showToast("分享失败");
        }
    };

    /**
     * 标题栏右上角的弹窗
     */
    private void showPopupWindow() {
        // A new popup is built on every tap. Passing true as the focus flag, together with a
        // background drawable, lets a touch outside close it.
        View contentView = getWindowContentView();
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // Measuring with 0, 0 uses unspecified specs, so the content reports its natural width
        // before it is shown.
        contentView.measure(0, 0);
        // Centers the popup under the icon. For example, an icon 48 px wide and content 200 px
        // wide give 24 − 100 = −76.
        int offsetX = toolbarShare.getWidth() / 2 - contentView.getMeasuredWidth() / 2;
        mPopupWindow.showAsDropDown(toolbarShare, offsetX, 0);
    }

    /**
     * 获取右上角弹窗的内容视图
     */
    private View getWindowContentView() {
        // The first menu item opens the share dialog. The second offers to stop the plan, and only
        // when the plan's own status is "1".
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.layout_wish_detail_toolbar_popup, null);
        View.OnClickListener menuItemOnClickListener = v -> {
            switch (v.getId()) {
                case R.id.menu_item1:
                    mShareDialogFragment.show(getSupportFragmentManager(), "sharedDialog");
                    break;
                case R.id.menu_item2:
                    // This check uses the plan's status rather than the user's own, unlike the
                    // confirm button.
                    if ("1".equals(wishStatus)) {
                        new MaterialDialog.Builder(this)
                                .content("您的计划还未完成，如提前终止，将会扣除您的活动奖励（例如好友助力金等平台给予的奖励，基金收益不包含在内），是否仍要终止？")
                                .positiveText("再考虑考虑")
                                .negativeText("仍要终止")
                                .onNegative((dialog, which) -> {
                                    SetWishStatusParam param = new SetWishStatusParam(wishId, "9");
                                    mPresenter.stopWish(param);
                                })
                                .onPositive((dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .show();
                    }
                    break;
            }
            // The popup closes after either item is tapped, even when the stop item does nothing.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        };
        contentView.findViewById(R.id.menu_item1).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.menu_item2).setOnClickListener(menuItemOnClickListener);
        return contentView;
    }

}
