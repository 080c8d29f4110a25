/*
 * Wires MyWishListActivity's tab strip, pager and toolbar views into its fields and routes clicks
 * on the toolbar edit text to the activity's onClick. All binding happens in the constructor;
 * unbind reverses it by nulling the fields and detaching the listener, and it may be called only
 * once.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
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

public class MyWishListActivity_ViewBinding implements Unbinder {
  private MyWishListActivity target;

  /**
   * Raw view kept so unbind can still remove the click listener after the activity's field has
   * been set to null.
   */
  private View toolbarEditView;

  @UiThread
  public MyWishListActivity_ViewBinding(MyWishListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWishListActivity_ViewBinding(final MyWishListActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    // Fetched as a plain View first and then cast, because the same object is stored in the field
    // and also given the listener; a missing id or wrong type throws IllegalStateException naming
    // the field.
    view = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'toolbarEdit' and method 'onClick'");
    target.toolbarEdit = Utils.castView(view, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    toolbarEditView = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables clicks
    // after the previous one, so onClick gets one call per quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWishListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.toolbarEdit = null;
    target.toolbar = null;

    // The listener holds the activity, so clearing it stops the view from keeping the activity
    // reachable.
    toolbarEditView.setOnClickListener(null);
    toolbarEditView = null;
  }
}
