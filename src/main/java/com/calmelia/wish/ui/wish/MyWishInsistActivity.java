/*
 * Shows the running details of one wish, identified by the "wishId" intent extra, and lets the
 * user share, stop, delete or withdraw from it. initData reads the extras, sets up the payment
 * dialog and the plan lists, then asks the presenter for the wish detail.
 * showWishRunningInfoResult fills the screen from the reply and stores the fields that later
 * clicks reuse. wishStatus drives the flow: "9" (terminated) turns the toolbar icon into delete
 * and enables withdrawal, and any other value opens a menu; "1" also builds the share dialog.
 * Presenter outcomes return through the WishInsistContract.View callbacks below.
 */
package com.calmelia.wish.ui.wish;

import android.animation.ObjectAnimator;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.WishInsistContract;
import com.calmelia.wish.di.component.wish.DaggerWishInsistComponent;
import com.calmelia.wish.di.module.wish.WishInsistModule;
import com.calmelia.wish.entity.SupplementDeductionEntity;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.WishDetailEntity;
import com.calmelia.wish.model.entity.WishSimpleDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.model.param.SetWishStatusParam;
import com.calmelia.wish.model.param.WishIdParam;
import com.calmelia.wish.presenter.wish.MyWishInsistPresenter;
import com.calmelia.wish.ui.finance.WithdrawalSuccessActivity;
import com.calmelia.wish.ui.message.BlessingDetailActivity;
import com.calmelia.wish.ui.my.AssetDetailActivity;
import com.calmelia.wish.ui.setting.ForgetPayPwdActivity;
import com.calmelia.wish.ui.setting.SupplementDeductionActivity;
import com.calmelia.wish.ui.wish.adapter.WishPlanInsistAdapter;
import com.calmelia.wish.ui.wish.adapter.WishPlanInsistSavedMoneyAdapter;
import com.calmelia.wish.ui.wish.fragment.PaymentDialogFragment;
import com.calmelia.wish.ui.wish.fragment.ShareDialogFragment;
import com.calmelia.wish.ui.wish.weight.PasswordView;
import com.calmelia.wish.utils.ImageUtils;
import com.calmelia.wish.utils.MathCompute;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.utils.SpUtils;
import com.calmelia.wish.utils.StringUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.calmelia.wish.widget.WarningDialog;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class MyWishInsistActivity extends BaseActivity<MyWishInsistPresenter> implements WishInsistContract.View {


    /**
     * Request code checked in onActivityResult. The supplement screen is started with the literal
     * 1, which is the same value, so an OK result from it triggers a reload.
     */
    private final int REQUEST_CODE = 1;
    /**
     * 计划数据
     */
    private WishPlanInsistAdapter mNotSavedMoneyAdapter;
    /**
     * Holds the periods already saved. Its tv_supplement child click opens the supplement screen
     * for the tapped period.
     */
    private WishPlanInsistSavedMoneyAdapter mSavedMoneyAdapter;
    /**
     * Full list of periods not yet saved. The not-saved adapter may show only the first six; the
     * footer tap swaps in this whole list. It starts empty, so it holds nothing until the first
     * reply arrives.
     */
    private List<WishDetailEntity.ExpectedPeriodListBean> mPeriodVOS = new ArrayList<>();

    @BindView(R.id.tv_wish_name)
    TextView tvWishName;
    @BindView(R.id.tv_wish_money)
    TextView tvWishMoney;
    @BindView(R.id.tv_wish_time)
    TextView tvWishTime;
    @BindView(R.id.tv_progressBar)
    TextView tvProgressBar;
    @BindView(R.id.tv_saved_money)
    TextView tvSavedMoney;
    @BindView(R.id.pb_wish)
    ProgressBar pbWish;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_friend_help)
    TextView tvFriendHelp;
    @BindView(R.id.tv_blessing_amount)
    TextView tvBlessingAmount;
    @BindView(R.id.tv_award)
    TextView tvAward;
    @BindView(R.id.tv_purchased_product)
    TextView tvPurchasedProduct;
    @BindView(R.id.iv_wish_icon)
    ImageView ivWishIcon;
    @BindView(R.id.iv_my_wish_icon_disable)
    ImageView ivMyWishIconDisable;
    @BindView(R.id.rv_plan_saved_money)
    RecyclerView rvPlanSavedMoney;//已存计划
    @BindView(R.id.rv_plan_not_save_money)
    RecyclerView rvPlanNotSaveMoney;//未存计划
    @BindView(R.id.ll_plan_not_save_money)
    LinearLayout llPlanNotSaveMoney;
    @BindView(R.id.fl_my_content)
    FrameLayout flMyContent;
    @BindView(R.id.iv_wish_status)
    ImageView ivWishStatus;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    /**
     * "Show more" footer of the not-saved list. It is visible only when that list has more than
     * six entries.
     */
    private View mFooter;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    private Tencent mTencent;
    private WbShareHandler shareHandler;
    private IWXAPI api;
    private int mTargetScene;// 分享表示 0 为分享到好友，1 为分享到朋友圈
    private ShareDialogFragment mShareDialogFragment;//弹出框
    /**
     * Wish title used in the share text. It is set from the reply before initShareDialog runs,
     * because that method is called only from showWishRunningInfoResult.
     */
    private String shareTitle = "";

    /**
     * 计划收支页面所需数据
     */
    private String institutionId;
    private String institutionName;
    private String proposalId;
    private String proposalName;
    private String wishId;
    /**
     * Starts as the intent extra and is replaced by the server's value on each reply. onClick and
     * the menu always branch on the latest value.
     */
    private String wishStatus;// 1 运行中, 9 已终止
    /**
     * Monthly amount passed to the supplement screen: target divided by the time limit, half-up to
     * two decimals. For example, 12000 over 12 gives 1000.00. It stays null if either value is
     * missing.
     */
    private String wishMoneyPerMonth;
    private PopupWindow mPopupWindow;//菜单
    private PaymentDialogFragment mPaymentDialog;//支付框

    /**
     * Last detail reply. The delete branch of onClick does nothing while this is still null.
     */
    private WishDetailEntity mWishDetailEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the injected presenter with this activity as its view, so mPresenter
        // exists before initData runs.
        DaggerWishInsistComponent.builder().appComponent(appComponent).wishInsistModule(new WishInsistModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_wish_insist;
    }

    /**
     * The order matters. The payment dialog, adapters and mFooter must exist before queryData,
     * because the reply handler writes to them and showMessage dismisses mPaymentDialog.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        wishStatus = getIntent().getStringExtra("wishStatus");
        // A terminated wish gets its stopped badge, delete icon and withdraw button from the extra
        // alone, before any data has loaded.
        if ("9".equals(wishStatus)) {
            ivWishStatus.setImageResource(R.drawable.ic_wish_stoped);
            toolbarRight.setImageResource(R.drawable.ic_delete);
            toolbarRight.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
        }

        // The Weibo handler is created here, not in initShareDialog, because onActivityResult
        // passes every result to it whatever the wish status.
        initWebShare();
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        wishId = getIntent().getStringExtra("wishId");

        initPaymentDialog();
        initAdapter();
        queryData();
    }

    /**
     * 分享dialog点击事件
     */
    private void initShareDialog() {
        // The customer and account ids come from SharedPreferences and become empty strings when
        // absent. They end up in the share URL below.
        String customerId = SpUtils.getString(this, "customer_id", "");
        String accountId = SpUtils.getString(this, "AccountId", "");
        // Called again on every reply with status "1", so each call replaces the fragment and the
        // SDK instances created by the previous one.
        toolbarRight.setVisibility(View.VISIBLE);
        mShareDialogFragment = new ShareDialogFragment();

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());

        // The shared page is keyed by customer, wish and account id. The title, description and
        // URL are captured by every listener below.
        String shareUrl = "https://m.wish-app.example/investor-page/wishing.html?customerId=" + customerId + "&wishId=" + wishId + "&accountId=" + accountId;
        String title = "大家快来帮我助力吧，我的星愿是\"" + shareTitle + "\"";
        String shareDescription = "动动你的手指，帮我赢取助力金，助我心愿早日实现，在线等你哟~";

        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = title;
        msg.description = shareDescription;
        // The launcher icon serves as the thumbnail: as bytes for WeChat, and as the Bitmap itself
        // for Weibo further down.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        byte[] byteArray = ImageUtils.bmpToByteArray(bitmap, false);
        msg.thumbData = byteArray;

        // Both WeChat listeners share this one request object. Each sets its own scene right
        // before sendReq, so whichever the user taps decides the target.
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Yields "webpage" followed by the current millisecond time, so each dialog setup gets a
        // distinct transaction id.
        req.transaction = buildTransaction("webpage");
        req.message = msg;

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
        // QQ friend share sends a single image URL string. The Qzone variant below must send an
        // ArrayList under the same "imageUrl" key.
        mShareDialogFragment.setQQFiendShareListener(() -> {
            if (null != mTencent) {
                final Bundle params = new Bundle();
                params.putString("title", title);//分享的标题.
                params.putString("summary", shareDescription);//分享的消息摘要.
                params.putString("targetUrl", shareUrl);//这条分享消息被好友点击后的跳转URL。
                params.putInt("req_type", 1);
                params.putString("imageUrl", "https://static.wish-app.example/images/investor/wish/wish_master_avatar.png");
                mTencent.shareToQQ(MyWishInsistActivity.this, params, mQQListener);
                mShareDialogFragment.dismiss();
            }
        });
        mShareDialogFragment.setQQZoneShareListener(() -> {
            if (null != mTencent) {
                final Bundle params = new Bundle();
                params.putString("title", title);
                params.putString("summary", shareDescription);
                params.putString("targetUrl", shareUrl);
                ArrayList<String> testImageUrls = new ArrayList<>();
                testImageUrls.add("https://static.wish-app.example/images/investor/wish/wish_master_avatar.png");
                params.putStringArrayList("imageUrl", testImageUrls);
                params.putInt("req_type", 0);
                mTencent.shareToQzone(MyWishInsistActivity.this, params, mQQListener);
                mShareDialogFragment.dismiss();
            }
        });
        // The Weibo message gets a fresh GUID on every tap and is sent through the handler
        // registered in initWebShare.
        mShareDialogFragment.setWbShareListener(() -> {
            WebpageObject mediaObject = new WebpageObject();
            mediaObject.identify = Utility.generateGUID();
            mediaObject.title = title;
            mediaObject.description = shareDescription;
            BitmapFactory.decodeResource(MyWishInsistActivity.this.getResources(), R.mipmap.ic_launcher);
            mediaObject.setThumbImage(bitmap);
            mediaObject.actionUrl = shareUrl;
            mediaObject.defaultText = "";
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            weiboMessage.mediaObject = mediaObject;

            shareHandler.shareMessage(weiboMessage, false);
            mShareDialogFragment.dismiss();
        });
    }

    private void initWebShare() {
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
    }

    /**
     * Both lists use vertical LinearLayoutManagers. The adapters are attached only after the
     * footer is installed and hidden.
     */
    private void initAdapter() {
        //RecyclerView 设置
        rvPlanNotSaveMoney.setLayoutManager(new LinearLayoutManager(this));
        rvPlanSavedMoney.setLayoutManager(new LinearLayoutManager(this));
        mNotSavedMoneyAdapter = new WishPlanInsistAdapter();
        mSavedMoneyAdapter = new WishPlanInsistSavedMoneyAdapter();
        // The supplement screen needs the proposal-level fields from the last reply plus the
        // tapped period's trade id. Before any reply these fields are still null.
        mSavedMoneyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_supplement) {
                WishDetailEntity.ExpectedPeriodListBean entity = (WishDetailEntity.ExpectedPeriodListBean) mSavedMoneyAdapter.getData().get(position);
                SupplementDeductionEntity supplementDeductionEntity = new SupplementDeductionEntity();
                supplementDeductionEntity.setInstitutionId(institutionId);
                supplementDeductionEntity.setInstitutionName(institutionName);
                supplementDeductionEntity.setProposalId(proposalId);
                supplementDeductionEntity.setProposalName(proposalName);
                supplementDeductionEntity.setWishMoneyPerMonth(wishMoneyPerMonth);
                supplementDeductionEntity.setProposalTradeId(entity.getWishTradePeriodId());
                supplementDeductionEntity.setWishId(wishId);
                Intent intent = new Intent(MyWishInsistActivity.this, SupplementDeductionActivity.class);
                intent.putExtra("entity", supplementDeductionEntity);
                // The request code 1 equals REQUEST_CODE, so a RESULT_OK from the supplement
                // screen reloads this screen.
                startActivityForResult(intent, 1);
            }
        });

        //未存计划
        mFooter = LayoutInflater.from(this).inflate(R.layout.item_wish_plan_footer, null);
        mFooter.setOnClickListener(v -> {
            mNotSavedMoneyAdapter.setNewData(mPeriodVOS);
            mFooter.setVisibility(View.GONE);
        });
        mNotSavedMoneyAdapter.setFooterView(mFooter);
        mFooter.setVisibility(View.GONE);
        rvPlanSavedMoney.setAdapter(mSavedMoneyAdapter);
        rvPlanNotSaveMoney.setAdapter(mNotSavedMoneyAdapter);
    }

    /**
     * One handler for the blessing row, the toolbar icon, the benefit row and the confirm button.
     * The toolbar and confirm actions depend on wishStatus.
     */
    @OnClick({R.id.ll_blessing_amount, R.id.toolbar_right,  R.id.ll_benefit, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Withdrawal is only offered for a terminated wish. The password entered in the
                // dialog then goes through initPaymentDialog's callback.
                if ("9".equals(wishStatus)) {
                    mPaymentDialog.setPaymentType("忘记密码");
                    mPaymentDialog.show(getSupportFragmentManager(), "passwordDialog");
                }
                break;
            case R.id.toolbar_right:
                // For a terminated wish the toolbar icon means delete; otherwise it opens the
                // share/stop menu.
                if ("9".equals(wishStatus)) {
                    if (mWishDetailEntity == null) {
                        break;
                    }
                    // A missing or unparsable total asset counts as 0. For example, null becomes
                    // "0", which becomes 0.0, and 0.0 allows the delete prompt.
                    String totalAssetText = mWishDetailEntity.getTotalAsset() == null ? "0" : mWishDetailEntity.getTotalAsset().toString();
                    double totalAssert = 0;
                    try {
                        totalAssert = Double.parseDouble(totalAssetText);
                    } catch (NumberFormatException e) {
                    }
                    // Any positive remaining asset blocks deletion with a notice. For example,
                    // 0.01 shows the warning, while 0 asks for confirmation and then calls
                    // deleteWish.
                    if ("1".equals(wishStatus)//是否仍在坚持中或者资产未提现
                            || (totalAssert > 0)) {
                        WarningDialog.getInstance().setTitle("提示")
                                .setContent("坚持中的星愿或资产未提现的星愿不能删除！")
                                .setConfirmText("知道了")
                                .setConfirmCenterListener(null)
                                .show(this, 1);
                    } else {
                        WarningDialog.getInstance().setTitle("提示")
                                .setContent("是否要删除星愿？")
                                .setSureListener(() -> {
                                    mPresenter.deleteWish(new WishIdParam(wishId));
                                })
                                .setConfirmText("确定")
                                .setCancelText("取消")
                                .setCancelListener(() -> {
                                })
                                .show(this, 2);
                    }
                } else {
                    showPopupWindow();
                }
                break;
            case R.id.ll_benefit:
                // The asset detail screen receives the wish id, its title text and a flag that it
                // should set up its own toolbar.
                Intent bendifitIntent = new Intent(this, AssetDetailActivity.class);
                bendifitIntent.putExtra("wishId", wishId);
                bendifitIntent.putExtra("title", "资产明细");
                bendifitIntent.putExtra("isInitToolbar", true);
                startActivity(bendifitIntent);
                break;
            case R.id.ll_blessing_amount:
                Intent blessingIntent = new Intent(this, BlessingDetailActivity.class);
                blessingIntent.putExtra("wishId", wishId);
                startActivity(blessingIntent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, mQQListener);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            queryData();
        }
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.onActivityResultData(requestCode, resultCode, data, mQQListener);
                Tencent.handleResultData(data, mQQListener);
            }
        }
        // 微博客户端回调
        shareHandler.doResultIntent(data, mWbShareCallback);
    }

    @Override
    public void showWishRunningInfoResult(WishDetailEntity entity) {
        mWishDetailEntity = entity;
        shareTitle = entity.getWishTitle();
        wishStatus = entity.getWishStatus();

        // The share dialog only exists for a wish still running, status "1".
        if (TextUtils.equals("1", entity.getWishStatus())) {
            initShareDialog();
        }
        institutionId = entity.getInstitutionId();
        institutionName = entity.getInstitutionName();
        proposalId = entity.getProposalId();
        proposalName = entity.getProposalName();

        // percentComplete is a fraction. A value of 1 or more shows "100.00%". Otherwise it is
        // scaled by 100 to two decimals: 0.4567 shows "45.67%", and the bar gets round(45.67) =
        // 46. When it is null the label shows "--" and the bar and label position are left as they
        // are.
        if (entity.getPercentComplete() != null) {
            if (entity.getPercentComplete().compareTo(BigDecimal.ONE) >= 0) {
                tvProgressBar.setText("100.00%");
            } else {
                tvProgressBar.setText(String.format("%s%s", MathCompute.mulRoundHalfUp_scale2("100.00", entity.getPercentComplete()), "%"));
            }
            pbWish.setProgress(Math.round(entity.getPercentComplete().floatValue() * 100));
            moveTextView(entity.getPercentComplete().floatValue());
        } else {
            tvProgressBar.setText("--");
        }
        tvPurchasedProduct.setText(String.format("购买产品：%s", StringUtils.checkNull(entity.getProposalName())));
        // The server sends only relative image paths. The enabled and disabled icons get separate
        // URLs and image views.
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url("https://statictest.wish-app.example/images" + entity.getEnableUrl()).imageView(ivWishIcon).isCrossFade(true).build());
        mImageLoader.loadImage(this, ImageConfigImpl.builder().url("https://statictest.wish-app.example/images" + entity.getDisableUrl()).imageView(ivMyWishIconDisable).isCrossFade(true).build());
        tvWishName.setText(entity.getWishTitle());
        tvWishTime.setText(String.format("期限%s个月", entity.getTimeLimit()));
        tvWishMoney.setText(StringUtils.moneyFormat(entity.getWishTarget()));
        tvProfit.setText(String.format("收益：%s", StringUtils.checkNull(entity.getTotalIncome())));
        tvFriendHelp.setText(String.format("好友助力：%s", StringUtils.checkNull(entity.getFriendLikeRewardAmount())));
        tvBlessingAmount.setText(entity.getLikeAmount());

        // Needs both the time limit and the target, because the division uses their string forms.
        if (entity.getTimeLimit() != null && entity.getWishTarget() != null) {
            wishMoneyPerMonth = MathCompute.divideRoundHalfUp_scale2(entity.getWishTarget().toString(), entity.getTimeLimit() + "");
        }
        List<WishDetailEntity.ExpectedPeriodListBean> mPlanEntityList = entity.getSavingPeriodList();
        mSavedMoneyAdapter.setNewData(mPlanEntityList);
        // With more than six expected periods, only the first six are shown plus the footer. For
        // example, 10 periods show 6 and the footer. setCount always receives the full size. An
        // empty or null list hides the whole not-saved section.
        if ((entity.getExpectedPeriodList() != null) && (entity.getExpectedPeriodList().size() > 0)) {
            mPeriodVOS = entity.getExpectedPeriodList();
            if (mPeriodVOS.size() <= 6) {
                mFooter.setVisibility(View.GONE);
                mNotSavedMoneyAdapter.setNewData(mPeriodVOS);
            } else {
                mFooter.setVisibility(View.VISIBLE);
                mNotSavedMoneyAdapter.setNewData(mPeriodVOS.subList(0, 6));
            }
            mNotSavedMoneyAdapter.setCount(mPeriodVOS.size());
        } else {
            llPlanNotSaveMoney.setVisibility(View.GONE);
        }

        // Terminated wish: a non-zero total asset is shown as not yet withdrawn and keeps the
        // withdraw button. A zero or null asset shows the withdrawn amount and hides the button.
        // Any other status shows the total asset.
        if ("9".equals(entity.getWishStatus())) {//如果是已经终止的星愿
            if (entity.getTotalAsset() != null && entity.getTotalAsset().doubleValue() != 0) {
                tvSavedMoney.setText(String.format("未提现 %s", StringUtils.moneyFormat(entity.getTotalAsset())));
                btnConfirm.setVisibility(View.VISIBLE);
            } else {//已经提现成功
                tvSavedMoney.setText(String.format("已提现 %s", StringUtils.moneyFormat(entity.getWithdrawAmount())));
                btnConfirm.setVisibility(View.GONE);
            }
        } else {
            tvSavedMoney.setText(String.format("资产 %s", StringUtils.moneyFormat(entity.getTotalAsset())));
        }

    }

    @Override
    public void showParticipatorWishRunningInfoResult(WishDetailEntity entity) {

    }

    @Override
    public void showStopWishResult(Boolean success) {
        if (success) {
            EventBus.getDefault().post("refresh", "refresh_data");
            finish();
        }
    }

    @Override
    public void showWithdrawalResult(WithdrawEntity entity) {
        Intent intent = new Intent(this, WithdrawalSuccessActivity.class);
        intent.putExtra("wishId", wishId);
        startActivity(intent);
        finish();
    }

    @Override
    public void showCheckTradePwdResult(CheckTradePwdEntity entity) {
        if (!"TRADE_PWD_OK".equals(entity.getCode())) {
            mPaymentDialog.setPasswordState(true, entity.getReason());
            showToast(entity.getReason());
        }
    }

    @Override
    public void showPaymentComplete(String result) {

    }

    @Override
    public void showCommitTradeDataDialog() {
        MakeDialog.showProgressDialog(this, "正在提现，切勿退到后台", true);
    }

    @Override
    public void hideCommitTradeDataDialog() {
        MakeDialog.dismissProgressDialog();
    }

    @Override
    public void showWishDetailResult(WishSimpleDetailEntity entity) {

    }

    @Override
    public void showDeleteWishResult(Boolean success) {
        showToast("星愿删除成功");
        EventBus.getDefault().post("refresh", "refresh_data");
        finish();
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
        mPaymentDialog.dismiss();
        showToast(message);
    }

    private void queryData() {
        // Loads the wish detail for wishId. The reply is handled by showWishRunningInfoResult.
        mPresenter.queryWishRunningInfo(wishId);
    }

    private void moveTextView(float total) {
        // The label is shifted so its right edge sits at the filled part of the bar, plus 15 px.
        // For example, a bar 600 wide, fraction 0.5, label left 30 and label width 80 give
        // 600*0.5+30-80+15 = 265. The shift is animated over 100 ms.
        float pbWishRight = pbWish.getRight() - pbWish.getLeft();
        float pbTextViewRight = tvProgressBar.getRight() - tvProgressBar.getLeft();
        int current = (int) (pbWishRight * total + tvProgressBar.getLeft() - pbTextViewRight) + 15;
        ObjectAnimator animator = ObjectAnimator.ofFloat(tvProgressBar, "translationX",
                current);
        animator.setDuration(100);
        animator.start();
    }

    /**
     * 提现密码框
     */
    private void initPaymentDialog() {
        // A completed password is RSA-signed by SignUtils and sent with table name "wish_redeem"
        // and the wish id as key. showCheckTradePwdResult, showWithdrawalResult and the progress
        // dialog callbacks handle what follows.
        mPaymentDialog = new PaymentDialogFragment();
        mPaymentDialog.setCallback(new PasswordView.Callback() {
            @Override
            public void onForgetPassword() {
                Intent intent = new Intent(MyWishInsistActivity.this, ForgetPayPwdActivity.class);
                startActivity(intent);
            }

            @Override
            public void onInputCompleted(String password) {
                CheckTradePwdParam param = new CheckTradePwdParam();
                param.setTableName("wish_redeem");
                param.setTableKey(wishId);
                String encryptPwd = SignUtils.getRSASign(password);
                param.setTradePassword(encryptPwd);
                mPresenter.withdrawal(param, wishId);
            }

            @Override
            public void onPasswordCorrectly() {

            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 构造一个用于请求的唯一标识
     *
     * @param type 分享的消息类型，文本、图片、网页等
     * @return 唯一标识
     */
    private String buildTransaction(final String type) {
        // A null type gives just the millisecond time; otherwise the type is prefixed, e.g.
        // "webpage" followed by the millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 弹出框菜单
     */
    private void showPopupWindow() {
        // A new focusable popup is built on each call. The content is measured with unspecified
        // specs first, so its width is known before showing.
        View contentView = getWindowContentView();
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        contentView.measure(0, 0);
        // Centers the popup under the toolbar icon. For example, icon width 48 and popup width 200
        // give 24 - 100 = -76. The -20 lifts it closer to the toolbar.
        int Xoff = toolbarRight.getWidth() / 2 - contentView.getMeasuredWidth() / 2;
        mPopupWindow.showAsDropDown(toolbarRight, Xoff, -20);
    }

    private View getWindowContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_wish_detail_toolbar_popup, null);
        // The first item opens the share dialog built by initShareDialog. The second item asks for
        // confirmation only while status is "1": the negative button stops the wish by setting
        // status "9", and the positive one just closes. The popup closes after either item.
        View.OnClickListener menuItemOnClickListener = v -> {
            switch (v.getId()) {
                case R.id.menu_item1:
                    mShareDialogFragment.show(getSupportFragmentManager(), "sharedDialog");
                    break;
                case R.id.menu_item2:
                    if ("1".equals(wishStatus)) {
                        new MaterialDialog.Builder(this)
                                .content("您的计划还未完成，如提前终止，将会扣除您的活动奖励（例如好友助力金等平台给予的奖励，基金收益不包含在内），是否仍要终止？")
                                .positiveText("再考虑考虑")
                                .negativeText("仍要终止")
                                .onNegative((dialog, which) -> {
                                    SetWishStatusParam param = new SetWishStatusParam(wishId, "9");
                                    mPresenter.stopWish(param);
                                })
                                .onPositive((dialog, which) -> dialog.dismiss())
                                .show();
                    }
                    break;
            }
            if (null != mPopupWindow) {
                mPopupWindow.dismiss();
            }
        };
        contentView.findViewById(R.id.menu_item1).setOnClickListener(menuItemOnClickListener);
        contentView.findViewById(R.id.menu_item2).setOnClickListener(menuItemOnClickListener);

        return contentView;
    }

    /**
     * QQ 分享回调
     */
    private IUiListener mQQListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            showToast("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            Timber.tag("qqShare").v(uiError.errorMessage);
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * 微博分享回调
     */
    private WbShareCallback mWbShareCallback = new WbShareCallback() {
        @Override
        public void onWbShareSuccess() {
            showToast("分享成功");
        }

        @Override
        public void onWbShareFail() {
            showToast("分享失败");
        }

        @Override
        public void onWbShareCancel() {
            showToast("取消分享");
        }
    };


}
