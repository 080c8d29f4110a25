/*
 * Connects RiskResultActivity to its layout: user avatar, name, score, risk level, expiry text and
 * the operation bar. The reset and confirm texts both route to the activity's OnClick (capital O),
 * which receives the tapped View to tell them apart. unbind nulls every bound field and detaches
 * the two listeners; a second unbind throws.
 */
package com.calmelia.wish.ui.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class RiskResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind.
   */
  private RiskResultActivity target;

  /**
   * Own references to the clickable views, needed by unbind after the activity's fields are
   * nulled.
   */
  private View tvResetView;
  private View tvConfirmView;

  @UiThread
  public RiskResultActivity_ViewBinding(RiskResultActivity target) {
    // Uses the window's decor view as the lookup root, so call it after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskResultActivity_ViewBinding(final RiskResultActivity target, View source) {
    this.target = target;

    View view;
    // The avatar must be a CircleImageView; any other view type under iv_avatar makes the cast
    // fail with an error naming field 'ivAvatar'.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRiskLevel = Utils.findRequiredViewAsType(source, R.id.tv_risk_level, "field 'tvRiskLevel'", TextView.class);
    target.tvExpirationTime = Utils.findRequiredViewAsType(source, R.id.tv_expiration_time, "field 'tvExpirationTime'", TextView.class);
    // The error text mentions both the field and the OnClick method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'OnClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    // Debounced, so a tap is dropped while the previous debounced click's re-enable post is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'OnClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Lookup order has no effect; each field is assigned independently of the others.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.tvRiskLevelResult = Utils.findRequiredViewAsType(source, R.id.tv_risk_level_result, "field 'tvRiskLevelResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskResultActivity target = this.target;
    // A repeated unbind is rejected here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvScore = null;
    target.tvRiskLevel = null;
    target.tvExpirationTime = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.llOperate = null;
    target.tvRiskLevelResult = null;

    // Without this, the views would keep listeners that hold the activity.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
