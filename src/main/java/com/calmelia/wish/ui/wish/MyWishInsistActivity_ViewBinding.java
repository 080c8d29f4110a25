/*
 * Butter Knife view binding for MyWishInsistActivity. The constructor looks up each required view
 * by id under a source view, casts it, and assigns it to the matching activity field. It also
 * wires four clickable views so that taps reach the activity's single onClick method. A missing
 * view, or one of the wrong type, fails at bind time with a message naming the field. unbind
 * reverses all of this: it nulls every bound field, detaches the four click listeners and drops
 * its own references. It can succeed only once.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class MyWishInsistActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MyWishInsistActivity target;

  /**
   * The four view references below are kept here because unbind needs them to remove listeners,
   * two of these views have no activity field, and the other two activity fields are nulled first.
   */
  private View toolbarRightView;

  private View btnConfirmView;

  private View llBenefitView;

  private View llBlessingAmountView;

  @UiThread
  public MyWishInsistActivity_ViewBinding(MyWishInsistActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity window.
    // The content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWishInsistActivity_ViewBinding(MyWishInsistActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description names both the field and the click method, so a lookup failure reports every
    // use of this view.
    View view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    toolbarRightView = view;
    // The debouncing listener drops a second tap that comes right after the first, so a double tap
    // calls onClick only once. The activity's onClick then tells the four sources apart by their
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.ivWishStatus = Utils.findRequiredViewAsType(source, R.id.iv_wish_status, "field 'ivWishStatus'", ImageView.class);
    target.ivMyWishIconDisable = Utils.findRequiredViewAsType(source, R.id.iv_my_wish_icon_disable, "field 'ivMyWishIconDisable'", ImageView.class);
    target.ivWishIcon = Utils.findRequiredViewAsType(source, R.id.iv_wish_icon, "field 'ivWishIcon'", ImageView.class);
    target.flMyContent = Utils.findRequiredViewAsType(source, R.id.fl_my_content, "field 'flMyContent'", FrameLayout.class);
    target.tvWishName = Utils.findRequiredViewAsType(source, R.id.tv_wish_name, "field 'tvWishName'", TextView.class);
    target.tvWishMoney = Utils.findRequiredViewAsType(source, R.id.tv_wish_money, "field 'tvWishMoney'", TextView.class);
    target.tvWishTime = Utils.findRequiredViewAsType(source, R.id.tv_wish_time, "field 'tvWishTime'", TextView.class);
    target.pbWish = Utils.findRequiredViewAsType(source, R.id.pb_wish, "field 'pbWish'", ProgressBar.class);
    target.tvProgressBar = Utils.findRequiredViewAsType(source, R.id.tv_progressBar, "field 'tvProgressBar'", TextView.class);
    target.tvSavedMoney = Utils.findRequiredViewAsType(source, R.id.tv_saved_money, "field 'tvSavedMoney'", TextView.class);
    target.tvPurchasedProduct = Utils.findRequiredViewAsType(source, R.id.tv_purchased_product, "field 'tvPurchasedProduct'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvFriendHelp = Utils.findRequiredViewAsType(source, R.id.tv_friend_help, "field 'tvFriendHelp'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
    target.rvPlanNotSaveMoney = Utils.findRequiredViewAsType(source, R.id.rv_plan_not_save_money, "field 'rvPlanNotSaveMoney'", RecyclerView.class);
    target.rvPlanSavedMoney = Utils.findRequiredViewAsType(source, R.id.rv_plan_saved_money, "field 'rvPlanSavedMoney'", RecyclerView.class);
    // The local variable is reused for each clickable view. Its previous value has already been
    // saved in its own field, so reassigning it loses nothing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPlanNotSaveMoney = Utils.findRequiredViewAsType(source, R.id.ll_plan_not_save_money, "field 'llPlanNotSaveMoney'", LinearLayout.class);
    target.tvBlessingAmount = Utils.findRequiredViewAsType(source, R.id.tv_blessing_amount, "field 'tvBlessingAmount'", TextView.class);
    // ll_benefit and ll_blessing_amount get only a listener and no activity field, so the activity
    // never holds these two views.
    view = Utils.findRequiredView(source, R.id.ll_benefit, "method 'onClick'");
    llBenefitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blessing_amount, "method 'onClick'");
    llBlessingAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWishInsistActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call.
    this.target = null;

    // After this point the activity's view fields are null, and any code that touches them throws
    // a NullPointerException.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ivWishStatus = null;
    target.ivMyWishIconDisable = null;
    target.ivWishIcon = null;
    target.flMyContent = null;
    target.tvWishName = null;
    target.tvWishMoney = null;
    target.tvWishTime = null;
    target.pbWish = null;
    target.tvProgressBar = null;
    target.tvSavedMoney = null;
    target.tvPurchasedProduct = null;
    target.tvProfit = null;
    target.tvFriendHelp = null;
    target.tvAward = null;
    target.rvPlanNotSaveMoney = null;
    target.rvPlanSavedMoney = null;
    target.btnConfirm = null;
    target.llPlanNotSaveMoney = null;
    target.tvBlessingAmount = null;

    // The listeners capture the activity, so removing them stops the views from keeping the
    // activity reachable. The saved view references are then dropped as well.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llBenefitView.setOnClickListener(null);
    llBenefitView = null;
    llBlessingAmountView.setOnClickListener(null);
    llBlessingAmountView = null;
  }
}
