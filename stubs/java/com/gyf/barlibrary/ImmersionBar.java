// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary).
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Immersive status bar for an activity: {@link #init()} lets the content draw under the status
 * bar and paints the bar in the chosen colour (transparent by default). A title bar set with
 * {@link #titleBar(View)} is pushed down by the status bar height so its content stays visible.
 */
public class ImmersionBar {

    /** Title bars already pushed down, so a second init() does not add the height again. */
    private static final Map<View, Boolean> FITTED_TITLE_BARS =
            Collections.synchronizedMap(new WeakHashMap<>());

    private final Activity mActivity;
    @ColorInt
    private int mStatusBarColor = Color.TRANSPARENT;
    private View mTitleBar;

    private ImmersionBar(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * This stub builds a new bar on every call, unlike ImmersionBar 2.x, which keeps one bar per
     * activity in a map until destroy() removes it.
     */
    public static ImmersionBar with(@NonNull Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Colour of the status bar, from a colour resource. */
    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    /** A view at the top of the screen that should start below the status bar. */
    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(mStatusBarColor);
        if (mTitleBar != null) {
            fitTitleBar(mTitleBar);
        }
    }

    private void fitTitleBar(View view) {
        if (FITTED_TITLE_BARS.containsKey(view)) {
            return;
        }
        FITTED_TITLE_BARS.put(view, Boolean.TRUE);
        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBarHeight;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private int getStatusBarHeight() {
        Resources resources = mActivity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Releases the bar when the activity goes; init() keeps no state that needs undoing. */
    public void destroy() {
    }
}
