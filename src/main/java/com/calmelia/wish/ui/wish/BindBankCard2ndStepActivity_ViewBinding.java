/*
 * Connects the views of BindBankCard2ndStepActivity's layout to the activity's fields and sends
 * clicks on three of them to the activity's onClick. unbind later reverses all of this. The
 * one-argument constructor searches under the window's decor view, while the two-argument form
 * searches any root it is given. The three clickable views are kept in fields here so that unbind
 * can remove their listeners. unbind may run only once: it sets target to null, and a second call
 * throws.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.EditFormLine;

public class BindBankCard2ndStepActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind sets it to null, and a second unbind call then fails.
   */
  private BindBankCard2ndStepActivity target;

  private View layoutVocationView;
  private View tvIgnoreView;
  private View tvNextStepView;

  @UiThread
  public BindBankCard2ndStepActivity_ViewBinding(BindBankCard2ndStepActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCard2ndStepActivity_ViewBinding(final BindBankCard2ndStepActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is not in the layout
    // or the view has another type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // Clickable views are found first and cast in a separate step, so the same reference can get
    // the listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_vocation, "field 'layoutVocation' and method 'onClick'");
    target.layoutVocation = Utils.castView(view, R.id.layout_vocation, "field 'layoutVocation'", ArrowFormLine.class);
    layoutVocationView = view;
    // The debouncing listener ignores a rapid second tap, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", EditFormLine.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", EditFormLine.class);
    target.tvInstitutionSupport = Utils.findRequiredViewAsType(source, R.id.tv_institution_support, "field 'tvInstitutionSupport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ignore, "field 'tvIgnore' and method 'onClick'");
    target.tvIgnore = Utils.castView(view, R.id.tv_ignore, "field 'tvIgnore'", TextView.class);
    tvIgnoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onClick'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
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
    BindBankCard2ndStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.layoutVocation = null;
    target.layoutEmail = null;
    target.layoutAddress = null;
    target.tvInstitutionSupport = null;
    target.tvIgnore = null;
    target.tvNextStep = null;

    // Listeners are detached through the stored views, because the activity fields pointing at
    // these views were already set to null above.
    layoutVocationView.setOnClickListener(null);
    layoutVocationView = null;
    tvIgnoreView.setOnClickListener(null);
    tvIgnoreView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
