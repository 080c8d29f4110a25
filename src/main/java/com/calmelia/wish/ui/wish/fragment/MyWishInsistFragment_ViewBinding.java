/*
 * Binds MyWishInsistFragment's annotated view fields by resource id from the inflated layout, and
 * routes clicks on ll_benefit through a debouncing listener to the fragment's onClick. unbind
 * reverses this by clearing the fields and the click listener, and may run only once per binding.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class MyWishInsistFragment_ViewBinding implements Unbinder {
  private MyWishInsistFragment target;

  private View view7f080168;

  @UiThread
  public MyWishInsistFragment_ViewBinding(final MyWishInsistFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call needs the id to exist in the layout with the given type;
    // the quoted text names the field in the resulting error message.
    target.tvSavedMoney = Utils.findRequiredViewAsType(source, R.id.tv_saved_money, "field 'tvSavedMoney'", TextView.class);
    target.tvDepositRadio = Utils.findRequiredViewAsType(source, R.id.tv_deposit_radio, "field 'tvDepositRadio'", TextView.class);
    target.tvPurchasedProduct = Utils.findRequiredViewAsType(source, R.id.tv_purchased_product, "field 'tvPurchasedProduct'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvFriendHelp = Utils.findRequiredViewAsType(source, R.id.tv_friend_help, "field 'tvFriendHelp'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
    target.rvPlanNotSaveMoney = Utils.findRequiredViewAsType(source, R.id.rv_plan_not_save_money, "field 'rvPlanNotSaveMoney'", RecyclerView.class);
    target.rvPlanSavedMoney = Utils.findRequiredViewAsType(source, R.id.rv_plan_saved_money, "field 'rvPlanSavedMoney'", RecyclerView.class);
    target.llMyNotSave = Utils.findRequiredViewAsType(source, R.id.ll_my_not_save, "field 'llMyNotSave'", LinearLayout.class);
    target.llMySaved = Utils.findRequiredViewAsType(source, R.id.ll_my_saved, "field 'llMySaved'", LinearLayout.class);
    // Kept in a field so that unbind can detach the listener registered here.
    view = Utils.findRequiredView(source, R.id.ll_benefit, "method 'onClick'");
    view7f080168 = view;
    // The debouncing listener drops rapid repeat taps before they reach doClick.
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
    MyWishInsistFragment target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.tvSavedMoney = null;
    target.tvDepositRadio = null;
    target.tvPurchasedProduct = null;
    target.tvProfit = null;
    target.tvFriendHelp = null;
    target.tvAward = null;
    target.rvPlanNotSaveMoney = null;
    target.rvPlanSavedMoney = null;
    target.llMyNotSave = null;
    target.llMySaved = null;

    view7f080168.setOnClickListener(null);
    view7f080168 = null;
  }
}
