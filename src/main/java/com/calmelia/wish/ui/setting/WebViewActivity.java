/*
 * Shows a web page in a WebView with a progress bar and a toolbar title. initData reads two intent
 * extras: a non-empty "webview_title" fixes the title, and otherwise the page's own title fills
 * it. The progress bar is shown when a load starts, follows the load percentage and hides when the
 * page finishes. mWebView is shared between initData, onBackPressed and onDestroy; onDestroy
 * destroys and nulls it, which is why the other methods check for null.
 */
package com.calmelia.wish.ui.setting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmelia.wish.R;
import com.calmelia.wish.common.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows a web page (agreements, promotion pages). Extras: "http_url" the page to load,
 * "webview_title" the title bar text; without a title the page's own title is shown.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Null before initData and again after onDestroy.
     */
    private WebView mWebView;
    private ProgressBar mProgressBar;
    private TextView mTitleView;
    /**
     * True when the caller supplied a non-empty title; it then stops onReceivedTitle from
     * replacing that title with the page's.
     */
    private boolean mFixedTitle;

    /**
     * Left empty, so this screen takes nothing from the app component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // initData uses findViewById, so it depends on this layout being in place before it runs.
        return R.layout.activity_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mWebView = findViewById(R.id.web_view);
        mProgressBar = findViewById(R.id.progress_bar);
        mTitleView = findViewById(R.id.toolbar_title);
        ImageView back = findViewById(R.id.toolbar_back);
        // The toolbar back arrow goes through onBackPressed, so it too steps back through page
        // history before leaving.
        back.setOnClickListener(v -> onBackPressed());

        String title = getIntent().getStringExtra("webview_title");
        // For example, a null or "" extra gives false here, and the first non-empty page title
        // received is shown.
        mFixedTitle = !TextUtils.isEmpty(title);
        if (mFixedTitle) {
            mTitleView.setText(title);
        }

        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are switched on for every page this screen loads.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport combined with overview mode makes pages that declare a wide layout start
        // zoomed out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Links stay inside this screen instead of opening a browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and moves the bar in step with the load.
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (!mFixedTitle && !TextUtils.isEmpty(pageTitle)) {
                    mTitleView.setText(pageTitle);
                }
            }
        });

        // Some callers have no address yet (an empty or missing extra): the page stays blank.
        String url = getIntent().getStringExtra("http_url");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else {
            // No load starts, so onPageFinished never fires; the bar has to be hidden here or it
            // would stay visible.
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Back steps through the page history first and leaves the screen once there is none.
     */
    @Override
    public void onBackPressed() {
        // The null check covers calls made after onDestroy has released the WebView.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is detached from its parent before destroy, as the platform requires for
            // a view it is about to tear down.
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
            // Clearing the field lets later onBackPressed calls fall through to the default
            // behaviour instead of touching a destroyed view.
            mWebView = null;
        }
        super.onDestroy();
    }
}
