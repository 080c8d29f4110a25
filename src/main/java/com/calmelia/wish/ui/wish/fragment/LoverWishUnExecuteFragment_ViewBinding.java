/*
 * Binds the fragment's view fields by looking up each id in the inflated source view, and nulls
 * them again in unbind. Binding needs a layout containing every id, and each binding may be
 * unbound only once.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class LoverWishUnExecuteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to record that the fields were cleared.
   */
  private LoverWishUnExecuteFragment target;

  @UiThread
  public LoverWishUnExecuteFragment_ViewBinding(LoverWishUnExecuteFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, at bind time, rather than later in
    // setData.
    target.tvMoneyPerMonth = Utils.findRequiredViewAsType(source, R.id.tv_money_per_month, "field 'tvMoneyPerMonth'", TextView.class);
    target.tvWishTarget = Utils.findRequiredViewAsType(source, R.id.tv_wish_target, "field 'tvWishTarget'", TextView.class);
    target.rvPlanListNotSaved = Utils.findRequiredViewAsType(source, R.id.rv_plan_list_not_saved, "field 'rvPlanListNotSaved'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvExpectIncome = Utils.findRequiredViewAsType(source, R.id.tv_expect_income, "field 'tvExpectIncome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoverWishUnExecuteFragment target = this.target;
    // Calling unbind a second time throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyPerMonth = null;
    target.tvWishTarget = null;
    target.rvPlanListNotSaved = null;
    target.tvTime = null;
    target.tvAllMoney = null;
    target.tvExpectIncome = null;
  }
}
