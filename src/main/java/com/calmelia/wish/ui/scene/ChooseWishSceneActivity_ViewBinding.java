/*
 * Fills the scene-choice activity's toolbar, tab layout, pager and confirm button fields from the
 * inflated views, and routes confirm-button clicks, debounced, to the activity's onClick. The
 * button view is also held here so unbind can remove its listener after the six activity fields
 * are nulled.
 */
package com.calmelia.wish.ui.scene;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.google.android.material.tabs.TabLayout;

public class ChooseWishSceneActivity_ViewBinding implements Unbinder {
  private ChooseWishSceneActivity target;

  private View btnConfirmView;

  /**
   * Uses the window decor view as root, which holds the layout only after the content view is set.
   */
  @UiThread
  public ChooseWishSceneActivity_ViewBinding(ChooseWishSceneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first failure throws, leaving earlier fields set.
   */
  @UiThread
  public ChooseWishSceneActivity_ViewBinding(final ChooseWishSceneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Confirm is the only clickable view. It goes through findRequiredView and then castView so
    // the uncast View can keep the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    ChooseWishSceneActivity target = this.target;
    // A cleared target marks a finished unbind, so calling again throws instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
