/*
 * Shows a finished wish's details in a web page and lets that page open the deposit record or
 * start a withdrawal. initData reads the wish id and status, prepares the payment-password dialog,
 * registers two JavaScript bridge handlers and asks the presenter for the completed wish detail.
 * showQueryCompletedWishDetailResult picks a page by status, passes the detail values to it as
 * query parameters and loads it. A withdrawal goes from the bridge handler through the password
 * dialog's onInputCompleted to the presenter. Its answers come back through
 * showCheckTradePwdResult and showWithdrawalResult.
 */
package com.calmelia.wish.ui.wish;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.calmelia.wish.contract.wish.WishAchievedContract;
import com.calmelia.wish.di.component.wish.DaggerWishAchievedComponent;
import com.calmelia.wish.di.module.wish.WishAchievedModule;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.CompletedWishDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.presenter.wish.WishAchievedPresenter;
import com.calmelia.wish.ui.finance.WithdrawalSuccessActivity;
import com.calmelia.wish.ui.setting.ForgetPayPwdActivity;
import com.calmelia.wish.ui.wish.fragment.PaymentDialogFragment;
import com.calmelia.wish.ui.wish.weight.PasswordView;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jess.arms.di.component.AppComponent;

public class WishAchievedActivity extends BaseActivity<WishAchievedPresenter> implements WishAchievedContract.View {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.webView)
    BridgeWebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * From the "wishId" extra; used for the detail query, the deposit record screen, the
     * withdrawal request and the success screen.
     */
    private String wishId;
    private PaymentDialogFragment mPaymentDialog;
    /**
     * Starts as "" so the deposit record handler passes an empty title if the page calls it before
     * the detail arrives.
     */
    private String wishTitle="";
    /**
     * Only decides which page showQueryCompletedWishDetailResult loads.
     */
    private String wishStatus;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWishAchievedComponent
                .builder()
                .appComponent(appComponent)
                .wishAchievedModule(new WishAchievedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_wish_achived;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The share slot has no role on this screen.
        toolbarShare.setVisibility(View.GONE);
        wishId = getIntent().getStringExtra("wishId");
        wishStatus = getIntent().getStringExtra("wishStatus");
        // Must run before the withdrawDeposit handler can fire, because that handler shows
        // mPaymentDialog directly.
        initPaymentDialog();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            }
        });


        //记录（储蓄记录）
        webView.registerHandler("depositRecord", (data, function) -> {
            // Passes the current wishTitle, which is still "" if the detail has not loaded yet.
            Intent intent = new Intent(WishAchievedActivity.this, DepositRecordActivity.class);
            intent.putExtra("wishId", wishId);
            intent.putExtra("wishTitle", wishTitle);
            startActivity(intent);
            function.onCallBack("depositRecord, response data from Java");
        });

        //提现
        webView.registerHandler("withdrawDeposit", (data, function) -> {
            mPaymentDialog.setPaymentType("忘记密码");
            // The same dialog instance is shown on each call, under the fragment tag
            // "passwordDialog". No money moves here; the withdrawal request is sent only from
            // onInputCompleted.
            mPaymentDialog.show(getSupportFragmentManager(), "passwordDialog");
            function.onCallBack("withdrawDeposit, response data from Java");
        });

        // The WebView stays empty until this detail arrives, because the page URL is built in
        // showQueryCompletedWishDetailResult.
        mPresenter.queryCompletedWishDetail(wishId);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    private void initWebViewSettings(BridgeWebView bridgeWebView) {
        bridgeWebView.getSettings().setLoadWithOverviewMode(true);
        bridgeWebView.getSettings().setAllowFileAccess(true);
        bridgeWebView.getSettings().setJavaScriptEnabled(true);
        bridgeWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持应用缓存
        bridgeWebView.getSettings().setAppCacheEnabled(true);
        //支持存储
        bridgeWebView.getSettings().setDomStorageEnabled(true);
        bridgeWebView.getSettings().setDatabaseEnabled(true);
        //允许webview开启远程调试能力
        WebView.setWebContentsDebuggingEnabled(true);
        //允许跨域访问
        bridgeWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(bridgeWebView, true);
        }
    }


    /**
     * Creates one dialog that is reused for every withdrawal attempt and wires its callbacks to
     * this activity.
     */
    private void initPaymentDialog() {
        mPaymentDialog = new PaymentDialogFragment();
        mPaymentDialog.setCallback(new PasswordView.Callback() {
            @Override
            public void onPasswordCorrectly() {
            }

            @Override
            public void onForgetPassword() {
                // Starts the pay-password reset screen on top of this one.
                Intent intent = new Intent(WishAchievedActivity.this, ForgetPayPwdActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onInputCompleted(String password) {
                //提交交易密码并提现
                CheckTradePwdParam param = new CheckTradePwdParam();
                param.setTableName("wish_redeem");
                param.setTableKey(wishId);
                // The raw password never goes into the param; only the output of
                // SignUtils.getRSASign is set.
                String encryptPwd = SignUtils.getRSASign(password);
                param.setTradePassword(encryptPwd);
                // wishId is passed separately as well as inside the param. The answers come back
                // through this activity's view callbacks.
                mPresenter.withdrawal(param, wishId);
            }
        });
    }

    @Override
    public void showQueryCompletedWishDetailResult(CompletedWishDetailEntity detailEntity) {
        wishTitle = detailEntity.getTitle();
        Uri.Builder builder;
        // Only status "2" selects the sweetheart page; "1", any other value and null all fall back
        // to the standard details page.
        if (TextUtils.equals(wishStatus, "1")) {
            builder = Uri.parse("https://m.company.example/investor-page/wish-details.html").buildUpon();
        } else if (TextUtils.equals(wishStatus, "2")) {
            builder = Uri.parse("https://m.company.example/investor-page/wish-details-sweetheart.html").buildUpon();
        } else {
            builder = Uri.parse("https://m.company.example/investor-page/wish-details.html").buildUpon();
        }

        // appendQueryParameter percent-encodes each key and value, so a title with spaces or
        // non-ASCII text reaches the page as one parameter.
        builder.appendQueryParameter("client", "android");//android 、ios
        // Numeric fields go through String.valueOf, e.g. a time limit of 12 becomes "12".
        builder.appendQueryParameter("timeLimit", String.valueOf(detailEntity.getTimeLimit()));//期限
        builder.appendQueryParameter("likeCount", String.valueOf(detailEntity.getLikeCount()));//点赞数量
        builder.appendQueryParameter("totalIncomeText", detailEntity.getTotalIncomeText());//收益统计
        builder.appendQueryParameter("totalDays", String.valueOf(detailEntity.getTotalDays()));
        builder.appendQueryParameter("totalAssetText", detailEntity.getTotalAssetText());
        builder.appendQueryParameter("withdrawAmountText", detailEntity.getWithdrawAmountText());//已提现金额
        builder.appendQueryParameter("target", String.valueOf(detailEntity.getTarget()));//目标金额
        builder.appendQueryParameter("publishTime", String.valueOf(detailEntity.getPublishTime()));//创建时间
        // Plain concatenation adds no separator: a starUrl of "/x.png" is appended to the images
        // base exactly as given.
        builder.appendQueryParameter("starUrl", "https://statictest.company.example/images" + detailEntity.getStarUrl());
        builder.appendQueryParameter("proposalName", detailEntity.getProposalName());//方案名称
        builder.appendQueryParameter("title", detailEntity.getTitle());//星愿名称
        builder.appendQueryParameter("allIncomeText", detailEntity.getAllIncome());//（综合收益）历史累计
        // The page receives this value under the key "allAssetText".
        builder.appendQueryParameter("allAssetText", detailEntity.getAllAssetText());//（综合资产）历史累计
        // toString yields the full encoded URL. Loading it replaces any page shown before, for
        // example when the detail is delivered again.
        webView.loadUrl(builder.toString());
    }

    @Override
    public void showWithdrawalResult(WithdrawEntity withdrawEntity) {
        // Only the wish id goes to the success screen, and finish removes this screen so Back does
        // not return to it.
        Intent intent = new Intent(this, WithdrawalSuccessActivity.class);
        intent.putExtra("wishId", wishId);
        startActivity(intent);
        finish();
    }

    @Override
    public void showCheckTradePwdResult(CheckTradePwdEntity checkTradePwdEntity) {
        // Any code other than "TRADE_PWD_OK", null included, puts the dialog into its error state
        // with the server's reason and shows it as a toast; the OK code does nothing in this
        // method.
        if (!"TRADE_PWD_OK".equals(checkTradePwdEntity.getCode())) {
            String reason = checkTradePwdEntity.getReason();
            mPaymentDialog.setPasswordState(true, reason);
            showToast(reason);
        }
    }

    @Override
    public void showPaymentComplete(String orderId) {

    }

    @Override
    public void showCommitTradeDataDialog() {
        // The text warns the user not to send the app to the background while the withdrawal is
        // being committed.
        MakeDialog.showProgressDialog(this, "正在提现，切勿退到后台", true);
    }

    @Override
    public void hideCommitTradeDataDialog() {
        MakeDialog.dismissProgressDialog();
    }
}
