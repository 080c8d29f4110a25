/*
 * Binds the star-sky wish home screen to a MyStarSkyWishActivity. The constructor finds the
 * star-sky view, floating button, header bar, title, list and four header icons by id under a root
 * view. The four icons get debounced listeners that share the activity's onClick(View). unbind()
 * clears every field, detaches the four listeners, and can run only once.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyStarSkyWishActivity_ViewBinding implements Unbinder {
  private MyStarSkyWishActivity target;

  /**
   * Kept so unbind() can detach the icons' listeners after their activity fields are nulled.
   */
  private View ivSearchView;
  private View ivMessageView;
  private View ivMyWishView;
  private View ivMyView;

  @UiThread
  public MyStarSkyWishActivity_ViewBinding(MyStarSkyWishActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStarSkyWishActivity_ViewBinding(final MyStarSkyWishActivity target, View source) {
    this.target = target;

    View view;
    // The custom StarSkyView and FloatingActionButton must match these types in the layout, or
    // castView throws.
    target.starSkyView = Utils.findRequiredViewAsType(source, R.id.star_sky_view, "field 'starSkyView'", StarSkyView.class);
    target.floatingBtn = Utils.findRequiredViewAsType(source, R.id.floating_btn, "field 'floatingBtn'", FloatingActionButton.class);
    // Each icon is fetched once as a View, cast into its field, saved and given a listener. A
    // missing id reports both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // Clicks arriving before the previous click's reset has run on the main thread are dropped, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_wish, "field 'ivMyWish' and method 'onClick'");
    target.ivMyWish = Utils.castView(view, R.id.iv_my_wish, "field 'ivMyWish'", ImageView.class);
    ivMyWishView = view;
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
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStarSkyWishActivity target = this.target;
    // A second unbind() throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starSkyView = null;
    target.floatingBtn = null;
    target.ivSearch = null;
    target.ivMessage = null;
    target.ivMyWish = null;
    target.ivMy = null;
    target.llToolbar = null;
    target.tvTitleName = null;
    target.recyclerView = null;

    // Removing the listeners releases the activity captured by each one. The saved icon views are
    // then cleared so the binding holds no views.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivMyWishView.setOnClickListener(null);
    ivMyWishView = null;
    ivMyView.setOnClickListener(null);
    ivMyView = null;
  }
}
