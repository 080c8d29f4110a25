/*
 * Looks up the six views of WishAchievedActivity's layout (toolbar parts, web view, progress bar)
 * and stores each in the matching activity field; unbind sets those fields back to null. Nothing
 * here listens for clicks, so binding is only a view lookup. unbind may run once per binding: a
 * second call finds target already cleared and throws.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WishAchievedActivity_ViewBinding implements Unbinder {
  private WishAchievedActivity target;

  @UiThread
  public WishAchievedActivity_ViewBinding(WishAchievedActivity target) {
    // The decor view spans the whole window, so this constructor works only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishAchievedActivity_ViewBinding(WishAchievedActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view is of another
    // class.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarShare = Utils.findRequiredViewAsType(source, R.id.toolbar_share, "field 'toolbarShare'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BridgeWebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishAchievedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarShare = null;
    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
