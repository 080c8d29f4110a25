/*
 * Connects AssetDetailActivity to its layout: toolbar parts, an edit text in the toolbar, a
 * TabLayout and a ViewPager. Only the back icon gets a click handler, routed to the activity's
 * onClick; the toolbar edit text is bound without one. unbind nulls the six fields and detaches
 * the back listener, and it throws on a second call.
 */
package com.calmelia.wish.ui.my;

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

public class AssetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat call is caught.
   */
  private AssetDetailActivity target;

  /**
   * Kept so unbind can remove the back icon's listener after nulling toolbarBack.
   */
  private View toolbarBackView;

  @UiThread
  public AssetDetailActivity_ViewBinding(AssetDetailActivity target) {
    // Requires the layout to be set, since lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetDetailActivity_ViewBinding(final AssetDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // The back icon is both a field and a click source, so it is found raw first and then cast.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // Debounced, so a fast double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // This id is written viewPager in the layout, unlike the underscore ids elsewhere.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetDetailActivity target = this.target;
    // Rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarEdit = null;
    target.tabLayout = null;
    target.viewPager = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
