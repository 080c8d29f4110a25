/*
 * Shows a finished wish in a BridgeWebView page and lets that page start withdrawal or open the
 * deposit record. initData registers two JavaScript bridge handlers and asks the presenter for the
 * completed wish detail; the result builds the page URL from the detail fields and loads it. The
 * page's withdrawDeposit call opens a trade-password dialog. The entered password goes to the
 * presenter along with wishId, and the contract's view callbacks then show a progress dialog,
 * report a rejected password, or open the success screen. wishId and wishTitle are shared between
 * the page handlers, the dialog callback and the result methods.
 */
package com.calmelia.wish.ui.wish;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import com.calmelia.wish.contract.wish.MyWishAchievedContract;
import com.calmelia.wish.di.component.wish.DaggerMyWishAchievedComponent;
import com.calmelia.wish.di.module.wish.MyWishAchievedModule;
import com.calmelia.wish.model.entity.CheckTradePwdEntity;
import com.calmelia.wish.model.entity.CompletedWishDetailEntity;
import com.calmelia.wish.model.entity.WithdrawEntity;
import com.calmelia.wish.model.param.CheckTradePwdParam;
import com.calmelia.wish.presenter.wish.MyWishAchievedPresenter;
import com.calmelia.wish.ui.finance.WithdrawalSuccessActivity;
import com.calmelia.wish.ui.setting.ForgetPayPwdActivity;
import com.calmelia.wish.ui.wish.fragment.PaymentDialogFragment;
import com.calmelia.wish.ui.wish.weight.PasswordView;
import com.calmelia.wish.utils.SignUtils;
import com.calmelia.wish.widget.MakeDialog;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jess.arms.di.component.AppComponent;

public class MyWishAchievedActivity extends BaseActivity<MyWishAchievedPresenter> implements MyWishAchievedContract.View {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_share)
    ImageView toolbarShare;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    BridgeWebView webView;

    /**
     * Starts as an empty string, so the deposit record screen receives "" if the page calls
     * depositRecord before the detail result has arrived.
     */
    private String wishTitle = "";
    /**
     * Read from the intent in initData. It serves as the query key, the redeem table key and the
     * extra passed to the next screens.
     */
    private String wishId;
    /**
     * Created once in initPaymentDialog and shown again on each withdrawDeposit call.
     */
    private PaymentDialogFragment mPaymentDialog;

    /**
     * Builds the component with a module that holds this view, then injects mPresenter, which
     * initData uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyWishAchievedComponent
                .builder()
                .appComponent(appComponent)
                .myWishAchievedModule(new MyWishAchievedModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_my_wish_achived;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        toolbarShare.setVisibility(View.GONE);
        wishId = getIntent().getStringExtra("wishId");

        // Built before the handlers are registered, because withdrawDeposit dereferences
        // mPaymentDialog.
        initPaymentDialog();

        // Every openFileChooser overload ends in the one-argument version, which does nothing.
        // onShowFileChooser returns true, marking the request as handled, and never calls
        // filePathCallback.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String s, String s1) {
                openFileChooser(filePathCallback);
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback, String s) {
                openFileChooser(filePathCallback);
            }

            public void openFileChooser(ValueCallback<Uri> filePathCallback) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return true;
            }
        });

        MyWishAchievedActivity activity = this;
        // Opens the deposit record for this wish with the current title, then answers the page
        // with a fixed string. The page's data is only logged.
        webView.registerHandler("depositRecord", (data, function) -> {
            Log.i(TAG, "handler = depositRecord, data from web = " + data);
            Intent intent = new Intent(activity, DepositRecordActivity.class);
            intent.putExtra("wishId", wishId);
            intent.putExtra("wishTitle", wishTitle);
            startActivity(intent);
            function.onCallBack("depositRecord, response data from Java");
        });
        // The reply goes back as soon as the dialog is shown, before any password is typed, so the
        // page does not learn the withdrawal result through this callback.
        webView.registerHandler("withdrawDeposit", (data, function) -> {
            Log.i(TAG, "handler = withdrawDeposit, data from web = " + data);
            mPaymentDialog.setPaymentType("忘记密码");
            mPaymentDialog.show(getSupportFragmentManager(), "passwordDialog");
            function.onCallBack("withdrawDeposit, response data from Java");
        });

        //查询目标已结束详情
        mPresenter.queryCompletedWishDetail(wishId);
    }

    /**
     * Empty, so messages the presenter sends through this view are not displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * Turns on JavaScript, DOM storage and databases, and makes loads skip the HTTP cache. On API
     * 21 and above, where setAcceptThirdPartyCookies exists, it also lets this WebView accept
     * third-party cookies.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings(BridgeWebView mWebView) {
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        WebView.setWebContentsDebuggingEnabled(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(mWebView, true);
        }
    }

    //输入交易密码对话框
    private void initPaymentDialog() {
        mPaymentDialog = new PaymentDialogFragment();
        // Forgetting the password opens ForgetPayPwdActivity. Completed input starts the
        // withdrawal, and the other two callbacks do nothing.
        mPaymentDialog.setCallback(new PasswordView.Callback() {
            @Override
            public void onForgetPassword() {
                Intent intent = new Intent(MyWishAchievedActivity.this, ForgetPayPwdActivity.class);
                startActivity(intent);
            }

            @Override
            public void onInputCompleted(String password) {
                //提现校验
                CheckTradePwdParam param = new CheckTradePwdParam();
                // The check names the "wish_redeem" table and uses wishId as its key. The password
                // is passed through SignUtils.getRSASign before it is set on the parameter.
                param.setTableName("wish_redeem");
                param.setTableKey(wishId);
                String encryptPwd = SignUtils.getRSASign(password);
                param.setTradePassword(encryptPwd);
                // Both the check parameter and wishId go to the presenter; the show methods below
                // are the contract callbacks for its outcomes.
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

    @Override
    public void showQueryCompletedWishDetailResult(CompletedWishDetailEntity data) {
        //webView加载资助结束分享页
        wishTitle = data.getTitle();
        // Each detail field becomes a query parameter, and Uri.Builder percent-encodes the values.
        // A time limit of 12 becomes "timeLimit=12", and starUrl gets the same static image prefix
        // as the list icons.
        Uri.Builder builder = Uri.parse("https://m.sample-host.example/investor-page/wish-details.html").buildUpon();
        builder.appendQueryParameter("client", "android");
        builder.appendQueryParameter("timeLimit", String.valueOf(data.getTimeLimit()));
        builder.appendQueryParameter("likeCount", String.valueOf(data.getLikeCount()));
        builder.appendQueryParameter("totalIncomeText", data.getTotalIncomeText());
        builder.appendQueryParameter("totalDays", String.valueOf(data.getTotalDays()));
        builder.appendQueryParameter("totalAssetText", data.getTotalAssetText());
        builder.appendQueryParameter("withdrawAmountText", data.getWithdrawAmountText());
        builder.appendQueryParameter("target", String.valueOf(data.getTarget()));
        builder.appendQueryParameter("publishTime", String.valueOf(data.getPublishTime()));
        builder.appendQueryParameter("starUrl", "https://static.sample-host.example/images" + data.getStarUrl());
        builder.appendQueryParameter("proposalName", data.getProposalName());
        builder.appendQueryParameter("title", data.getTitle());
        // The page is loaded only after the detail arrives, so the web view stays blank until the
        // query returns.
        webView.loadUrl(builder.toString());
    }

    /**
     * finish removes this screen, so going back from the success screen does not return to the
     * finished wish page.
     */
    @Override
    public void showWithdrawalResult(WithdrawEntity data) {
        //跳转提现成功
        Intent intent = new Intent(this, WithdrawalSuccessActivity.class);
        intent.putExtra("wishId", wishId);
        startActivity(intent);
        finish();
    }

    @Override
    public void showPaymentComplete(String successMsg) {

    }

    //检验提现结果
    @Override
    public void showCheckTradePwdResult(CheckTradePwdEntity data) {
        // A code other than "TRADE_PWD_OK" marks the dialog's password state with the reason and
        // shows it as a toast. For "TRADE_PWD_OK" this method does nothing.
        if (!"TRADE_PWD_OK".equals(data.getCode())) {
            mPaymentDialog.setPasswordState(true, data.getReason());
            showToast(data.getReason());
        }
    }

    @Override
    public void showCommitTradeDataDialog() {
        // Shown while the withdrawal request is in progress; hideCommitTradeDataDialog closes it.
        MakeDialog.showProgressDialog(this, "正在提现，切勿退到后台", true);
    }

    @Override
    public void hideCommitTradeDataDialog() {
        MakeDialog.dismissProgressDialog();
    }
}
