/*
 * Connects RiskSurveyListActivity to its layout, including the toolbar, the current-amount and
 * option-type texts, the operation bar and the ViewPager. The previous, next and confirm texts
 * share the activity's onClick, which tells them apart by the View passed in. unbind nulls all
 * bound fields, then detaches the three listeners through the references kept in this class, and
 * may succeed once.
 */
package com.calmelia.wish.ui.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class RiskSurveyListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind to mark the binding as finished.
   */
  private RiskSurveyListActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still reach the views after nulling
   * those fields.
   */
  private View tvPreviousView;
  private View tvNextView;
  private View tvConfirmView;

  @UiThread
  public RiskSurveyListActivity_ViewBinding(RiskSurveyListActivity target) {
    // Binds under the decor view; the layout must already be set, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskSurveyListActivity_ViewBinding(final RiskSurveyListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.tvCurrentAmount = Utils.findRequiredViewAsType(source, R.id.tv_current_amount, "field 'tvCurrentAmount'", TextView.class);
    target.tvOptionType = Utils.findRequiredViewAsType(source, R.id.tv_option_type, "field 'tvOptionType'", TextView.class);
    // The lookup fails with an error naming field 'tvPrevious' and method 'onClick' if tv_previous
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onClick'");
    target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", TextView.class);
    tvPreviousView = view;
    // Debounced: a quick second tap on any debounced view is dropped until the first click's
    // re-enable post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    // Confirm shares the same onClick, so the activity must switch on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required like the rest; a layout without view_pager makes binding throw.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskSurveyListActivity target = this.target;
    // Fails fast when bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCurrentAmount = null;
    target.tvOptionType = null;
    target.tvPrevious = null;
    target.tvNext = null;
    target.llOperate = null;
    target.tvConfirm = null;
    target.viewPager = null;

    // Listeners are removed after the fields are nulled, which works because this class holds its
    // own view references.
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
