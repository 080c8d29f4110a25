/*
 * Connects CouponDetailActivity's annotated view fields to the views found under a root view and
 * wires the supplier row's click to the activity's onClick. The constructor must run after the
 * layout is inflated, because every lookup is required. unbind undoes all of it: it clears the
 * target, nulls each field and removes the click listener, and it may be called only once.
 */
package com.calmelia.wish.ui.scene;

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

public class CouponDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is how a second unbind call is detected.
   */
  private CouponDetailActivity target;

  /**
   * Kept separately so unbind can remove the click listener even after the activity's field has
   * been nulled.
   */
  private View llCouponSupplierView;

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    // With no root given, the lookups search the window's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given type; the
    // quoted text names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvCouponStatusText = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status_text, "field 'tvCouponStatusText'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvCouponIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_coupon_introduce, "field 'tvCouponIntroduce'", TextView.class);
    target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule, "field 'tvCouponRule'", TextView.class);
    target.tvCouponDeadline = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deadline, "field 'tvCouponDeadline'", TextView.class);
    target.tvCouponSupplier = Utils.findRequiredViewAsType(source, R.id.tv_coupon_supplier, "field 'tvCouponSupplier'", TextView.class);
    target.ivSceneImg = Utils.findRequiredViewAsType(source, R.id.iv_scene_img, "field 'ivSceneImg'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    // This view is found once and then used both for the field cast and for the click listener, as
    // the description text notes.
    View view = Utils.findRequiredView(source, R.id.ll_coupon_supplier, "field 'llCouponSupplier' and method 'onClick'");
    target.llCouponSupplier = Utils.castView(view, R.id.ll_coupon_supplier, "field 'llCouponSupplier'", LinearLayout.class);
    llCouponSupplierView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession, so a double tap
    // on the supplier row does not open the supplier screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCouponSupplierAddress = Utils.findRequiredViewAsType(source, R.id.tv_coupon_supplier_address, "field 'tvCouponSupplierAddress'", TextView.class);
    target.ivCouponStatus = Utils.findRequiredViewAsType(source, R.id.iv_coupon_status, "field 'ivCouponStatus'", ImageView.class);
    target.ivCouponType = Utils.findRequiredViewAsType(source, R.id.iv_coupon_type, "field 'ivCouponType'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvExchangeNumber = Utils.findRequiredViewAsType(source, R.id.tv_exchange_number, "field 'tvExchangeNumber'", TextView.class);
    target.llCouponQr = Utils.findRequiredViewAsType(source, R.id.ll_coupon_qr, "field 'llCouponQr'", LinearLayout.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tvAmountUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding no longer refers to the activity once
    // this returns.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCouponStatusText = null;
    target.tvCouponAmount = null;
    target.tvCouponIntroduce = null;
    target.tvCouponRule = null;
    target.tvCouponDeadline = null;
    target.tvCouponSupplier = null;
    target.ivSceneImg = null;
    target.ivPhone = null;
    target.llCouponSupplier = null;
    target.tvCouponSupplierAddress = null;
    target.ivCouponStatus = null;
    target.ivCouponType = null;
    target.ivQrCode = null;
    target.tvExchangeNumber = null;
    target.llCouponQr = null;
    target.tvCouponName = null;
    target.tvSupplierName = null;
    target.tvAmountUnit = null;

    // Detaching the listener drops the anonymous class's hold on the activity, which would
    // otherwise stay reachable through the view.
    llCouponSupplierView.setOnClickListener(null);
    llCouponSupplierView = null;
  }
}
