/*
 * Binds the recommended-coupon fragment to its views: the close button and the ad image both
 * forward taps to the fragment's onClick, and the content container is stored for the fragment's
 * own use. unbind, allowed once, nulls the three fields and detaches both listeners.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class RecommendCouponFragment_ViewBinding implements Unbinder {
  private RecommendCouponFragment target;

  private View ivCloseView;
  private View ivAdView;

  @UiThread
  public RecommendCouponFragment_ViewBinding(final RecommendCouponFragment target, View source) {
    this.target = target;

    View view;
    // Both clickable views share one onClick, so it must branch on the view it receives; the
    // descriptive text only appears in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onClick'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.ivClose = null;
    target.ivAd = null;
    target.llContent = null;

    // Listeners are removed through the views kept in this binding, because the fragment's fields
    // have just been set to null.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
  }
}
