/*
 * Assigns PublishWishActivity's coordinator root, toolbar, tab strip, pager and scene cover, title
 * and subtitle views to the activity's fields, and clears them again on unbind. No click handling
 * is wired here, so binding is a plain series of typed lookups under one root view.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.google.android.material.tabs.TabLayout;

public class PublishWishActivity_ViewBinding implements Unbinder {
  private PublishWishActivity target;

  @UiThread
  public PublishWishActivity_ViewBinding(PublishWishActivity target) {
    // Delegates with the decor view as root; calling it before the layout is set makes the first
    // lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishWishActivity_ViewBinding(PublishWishActivity target, View source) {
    this.target = target;

    // llContent is bound as a CoordinatorLayout and toolbar as an appcompat Toolbar, unlike the
    // screens above that use RelativeLayout; the field types in the activity must match, or the
    // cast throws.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", CoordinatorLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivSceneCover = Utils.findRequiredViewAsType(source, R.id.iv_scene_cover, "field 'ivSceneCover'", ImageView.class);
    target.tvSceneTitle = Utils.findRequiredViewAsType(source, R.id.tv_scene_title, "field 'tvSceneTitle'", TextView.class);
    target.tvSceneSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_scene_subtitle, "field 'tvSceneSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishWishActivity target = this.target;
    // A second unbind is rejected because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivSceneCover = null;
    target.tvSceneTitle = null;
    target.tvSceneSubtitle = null;
  }
}
