/*
 * Binds SkyMapFragment's star sky view, app bar, toolbar row, list and six tappable views from a
 * given root view into the fragment's fields. There is no decor-view constructor, so the caller
 * passes the inflated fragment layout as source. The message, my wish, search, my, refresh and
 * activity entries all forward to the fragment's one onClick. Unbind nulls the thirteen fields,
 * detaches all six listeners, and may run only once.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.calmelia.wish.widget.view.StarSkyView;
import com.google.android.material.appbar.AppBarLayout;

public class SkyMapFragment_ViewBinding implements Unbinder {
  private SkyMapFragment target;

  /**
   * One raw view per clickable widget; unbind needs these because the fragment's fields are nulled
   * before the listeners are removed.
   */
  private View ivMessageView;
  private View ivMyWishView;
  private View ivSearchView;
  private View ivMyView;
  private View flRefreshView;
  private View llActivityView;

  @UiThread
  public SkyMapFragment_ViewBinding(final SkyMapFragment target, View source) {
    this.target = target;

    View view;
    target.starSkyView = Utils.findRequiredViewAsType(source, R.id.star_sky_view, "field 'starSkyView'", StarSkyView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivPublish is looked up but gets no listener, so taps on it are not routed through this
    // binding.
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_wish, "field 'ivMyWish' and method 'onClick'");
    target.ivMyWish = Utils.castView(view, R.id.iv_my_wish, "field 'ivMyWish'", ImageView.class);
    ivMyWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my, "field 'ivMy' and method 'onClick'");
    target.ivMy = Utils.castView(view, R.id.iv_my, "field 'ivMy'", ImageView.class);
    ivMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // fl_refresh is a FrameLayout, yet it takes the same debounced onClick as the image views,
    // since any View can carry a click listener.
    view = Utils.findRequiredView(source, R.id.fl_refresh, "field 'flRefresh' and method 'onClick'");
    target.flRefresh = Utils.castView(view, R.id.fl_refresh, "field 'flRefresh'", FrameLayout.class);
    flRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    // The listener sits on the whole LinearLayout, so onClick receives ll_activity as p0 and not
    // one of its children.
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'onClick'");
    target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    llActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvActivityNew = Utils.findRequiredViewAsType(source, R.id.tv_activity_new, "field 'tvActivityNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starSkyView = null;
    target.ivMessage = null;
    target.ivPublish = null;
    target.ivMyWish = null;
    target.ivSearch = null;
    target.ivMy = null;
    target.recyclerView = null;
    target.flRefresh = null;
    target.appbarLayout = null;
    target.tvTitleName = null;
    target.llToolbar = null;
    target.llActivity = null;
    target.tvActivityNew = null;

    // Each listener captured the fragment, so all six are removed to cut the views' references
    // back to it.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivMyWishView.setOnClickListener(null);
    ivMyWishView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivMyView.setOnClickListener(null);
    ivMyView = null;
    flRefreshView.setOnClickListener(null);
    flRefreshView = null;
    llActivityView.setOnClickListener(null);
    llActivityView = null;
  }
}
