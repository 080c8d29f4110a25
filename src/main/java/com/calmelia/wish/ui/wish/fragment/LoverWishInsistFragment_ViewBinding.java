/*
 * Binds the fragment's view fields by looking up each id in the inflated source view, and nulls
 * them again in unbind. The constructor has to run on a view that contains every id, and unbind
 * may be called only once per binding.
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

public class LoverWishInsistFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private LoverWishInsistFragment target;

  @UiThread
  public LoverWishInsistFragment_ViewBinding(LoverWishInsistFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so a layout change surfaces here at bind time.
    target.tvSavedMoney = Utils.findRequiredViewAsType(source, R.id.tv_saved_money, "field 'tvSavedMoney'", TextView.class);
    target.tvDepositRadio = Utils.findRequiredViewAsType(source, R.id.tv_deposit_radio, "field 'tvDepositRadio'", TextView.class);
    target.tvPurchasedProduct = Utils.findRequiredViewAsType(source, R.id.tv_purchased_product, "field 'tvPurchasedProduct'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvFriendHelp = Utils.findRequiredViewAsType(source, R.id.tv_friend_help, "field 'tvFriendHelp'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
    target.rvPlanList = Utils.findRequiredViewAsType(source, R.id.rv_plan_list, "field 'rvPlanList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoverWishInsistFragment target = this.target;
    // A second unbind call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSavedMoney = null;
    target.tvDepositRadio = null;
    target.tvPurchasedProduct = null;
    target.tvProfit = null;
    target.tvFriendHelp = null;
    target.tvAward = null;
    target.rvPlanList = null;
  }
}
