/*
 * Connects the wish home fragment to its inflated layout: twenty-five views are found by id in the
 * root, cast to their field types and written into the fragment. Ten of them also get a debouncing
 * click listener that passes the tapped view to the fragment's single OnClick. The clickable views
 * are mirrored in private fields so unbind, after nulling all fragment fields, can strip their
 * listeners. Unbind is valid only after the constructor completes, and it can run only once.
 */
package com.calmelia.wish.ui.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class WishFragment_ViewBinding implements Unbinder {
  private WishFragment target;

  /**
   * These are the ten click targets, each kept so unbind can clear its listener. Every other bound
   * view has no listener and needs no entry here.
   */
  private View ivSearchView;
  private View ivMessageView;
  private View ivMyView;
  private View ivAvatarView;
  private View llActivityView;
  private View llCompleteWishView;
  private View llAllWishView;
  private View llInsistWishView;
  private View llCouponView;
  private View tvMoreWishView;

  /**
   * target is final because every anonymous listener below captures it. Lookups run in order, and
   * the first missing or wrongly typed view throws an IllegalStateException with its description
   * string, leaving earlier fields assigned.
   */
  @UiThread
  public WishFragment_ViewBinding(final WishFragment target, View source) {
    this.target = target;

    // This is a reused scratch variable: each clickable view passes through it between lookup,
    // cast and listener setup, then is copied to its own field.
    View view;
    // Display-only views use findRequiredViewAsType, which looks up and casts in one call and
    // keeps no extra reference.
    target.ivMyWish = Utils.findRequiredViewAsType(source, R.id.iv_my_wish, "field 'ivMyWish'", ImageView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'OnClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // The debouncing listener ignores a click that arrives before its main-thread re-enable has
    // run, so one quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the ten listeners forwards to the same OnClick with p0, the clicked view, so
        // that view is what distinguishes the ten sources.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'OnClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my, "field 'ivMy' and method 'OnClick'");
    target.ivMy = Utils.castView(view, R.id.iv_my, "field 'ivMy'", ImageView.class);
    ivMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'OnClick'");
    // Declared as CircleImageView here, so the layout must hold that class at iv_avatar or
    // castView throws.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvActivityNew = Utils.findRequiredViewAsType(source, R.id.tv_activity_new, "field 'tvActivityNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'OnClick'");
    target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    llActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Two recyclers are bound, this one and recyclerViewWish further down, each to its own id.
    target.recyclerViewScene = Utils.findRequiredViewAsType(source, R.id.recycler_view_scene, "field 'recyclerViewScene'", RecyclerView.class);
    target.llWishStatistics = Utils.findRequiredViewAsType(source, R.id.ll_wish_statistics, "field 'llWishStatistics'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_complete_wish, "field 'llCompleteWish' and method 'OnClick'");
    target.llCompleteWish = Utils.castView(view, R.id.ll_complete_wish, "field 'llCompleteWish'", LinearLayout.class);
    llCompleteWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_wish, "field 'llAllWish' and method 'OnClick'");
    target.llAllWish = Utils.castView(view, R.id.ll_all_wish, "field 'llAllWish'", LinearLayout.class);
    llAllWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insist_wish, "field 'llInsistWish' and method 'OnClick'");
    target.llInsistWish = Utils.castView(view, R.id.ll_insist_wish, "field 'llInsistWish'", LinearLayout.class);
    llInsistWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'OnClick'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSceneTitle = Utils.findRequiredViewAsType(source, R.id.tv_scene_title, "field 'tvSceneTitle'", TextView.class);
    // tvMoreWish is a TextView yet still gets a listener, so it is one of the ten views unbind
    // detaches.
    view = Utils.findRequiredView(source, R.id.tv_more_wish, "field 'tvMoreWish' and method 'OnClick'");
    target.tvMoreWish = Utils.castView(view, R.id.tv_more_wish, "field 'tvMoreWish'", TextView.class);
    tvMoreWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a RelativeLayout, so the cast fails if the layout uses any other container at this
    // id.
    target.rlYearWishTitle = Utils.findRequiredViewAsType(source, R.id.rl_year_wish_title, "field 'rlYearWishTitle'", RelativeLayout.class);
    target.recyclerViewWish = Utils.findRequiredViewAsType(source, R.id.recycler_view_wish, "field 'recyclerViewWish'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The four counter texts are bound without listeners. Only the rows llCompleteWish, llAllWish,
    // llInsistWish and llCoupon carry click listeners, not these counters.
    target.tvCompleteWish = Utils.findRequiredViewAsType(source, R.id.tv_complete_wish, "field 'tvCompleteWish'", TextView.class);
    target.tvAllWish = Utils.findRequiredViewAsType(source, R.id.tv_all_wish, "field 'tvAllWish'", TextView.class);
    target.tvInsistWish = Utils.findRequiredViewAsType(source, R.id.tv_insist_wish, "field 'tvInsistWish'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishFragment target = this.target;
    // A null target means unbind already ran, and failing loudly catches a double unbind rather
    // than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the fragment from holding views of a layout that is no longer in
    // use.
    target.ivMyWish = null;
    target.llToolbar = null;
    target.ivSearch = null;
    target.ivMessage = null;
    target.ivMy = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.ivArrow = null;
    target.tvActivityNew = null;
    target.llActivity = null;
    target.recyclerViewScene = null;
    target.llWishStatistics = null;
    target.llCompleteWish = null;
    target.llAllWish = null;
    target.llInsistWish = null;
    target.llCoupon = null;
    target.tvSceneTitle = null;
    target.tvMoreWish = null;
    target.rlYearWishTitle = null;
    target.recyclerViewWish = null;
    target.swipeLayout = null;
    target.tvCompleteWish = null;
    target.tvAllWish = null;
    target.tvInsistWish = null;
    target.tvCoupon = null;

    // Removing the listener breaks the link from the view back to the fragment, which each
    // listener holds through its captured target.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivMyView.setOnClickListener(null);
    ivMyView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    llActivityView.setOnClickListener(null);
    llActivityView = null;
    llCompleteWishView.setOnClickListener(null);
    llCompleteWishView = null;
    llAllWishView.setOnClickListener(null);
    llAllWishView = null;
    llInsistWishView.setOnClickListener(null);
    llInsistWishView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    tvMoreWishView.setOnClickListener(null);
    tvMoreWishView = null;
  }
}
