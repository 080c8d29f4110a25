/*
 * Binds the wish-type choice screen to a ChooseWishTypeActivity. Its toolbar views and two
 * selectable rows are found by id under a root view. Both rows get debounced listeners that call
 * the same onClick(View), so the activity must tell them apart by the clicked view, such as its
 * id. unbind() clears the fields and detaches both listeners exactly once.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class ChooseWishTypeActivity_ViewBinding implements Unbinder {
  private ChooseWishTypeActivity target;

  /**
   * Hold the two clickable rows for unbind(), independent of the activity's fields that unbind()
   * nulls first.
   */
  private View llSingleWishView;
  private View llLoversWishView;

  @UiThread
  public ChooseWishTypeActivity_ViewBinding(ChooseWishTypeActivity target) {
    // Requires the content view to be set, since the required lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWishTypeActivity_ViewBinding(final ChooseWishTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // Fetched as a plain View first so the same instance can be cast into the field, saved, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_single_wish, "field 'llSingleWish' and method 'onClick'");
    target.llSingleWish = Utils.castView(view, R.id.ll_single_wish, "field 'llSingleWish'", LinearLayout.class);
    llSingleWishView = view;
    // A second tap before the main thread resets the debounce is ignored, so a quick double tap on
    // a row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lovers_wish, "field 'llLoversWish' and method 'onClick'");
    target.llLoversWish = Utils.castView(view, R.id.ll_lovers_wish, "field 'llLoversWish'", LinearLayout.class);
    llLoversWishView = view;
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
    ChooseWishTypeActivity target = this.target;
    // Throws on a second call because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.llSingleWish = null;
    target.llLoversWish = null;

    // Listeners are removed after the fields are nulled, using the views saved in this binding.
    llSingleWishView.setOnClickListener(null);
    llSingleWishView = null;
    llLoversWishView.setOnClickListener(null);
    llLoversWishView = null;
  }
}
