/*
 * Binds the HomeActivity layout by writing sixteen views, found by id, into the activity's fields.
 * Four of them, the confirm button, the publish icon and the left and right containers, forward
 * clicks through debouncing listeners to one shared onClick(View). Every lookup is required, so a
 * missing id or a view of the wrong class throws IllegalStateException during construction and
 * leaves the activity partly bound. unbind() may run only once; it nulls all sixteen fields, then
 * detaches and drops the four saved click views.
 */
package com.calmelia.wish.ui.my;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind(); a null here marks the binding as
   * cleared.
   */
  private HomeActivity target;

  /**
   * Saved separately because unbind() nulls the activity's fields before it detaches listeners,
   * and these references are its only remaining path to the clickable views.
   */
  private View btnConfirmView;
  private View ivPublishView;
  private View llLeftView;
  private View llRightView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Relies on the decor view, so the activity must have inflated its content before this runs,
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed lookups find and cast in one step, and a view of another class under the id throws
    // IllegalStateException instead of a later ClassCastException.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ivCircle1 = Utils.findRequiredViewAsType(source, R.id.iv_circle_1, "field 'ivCircle1'", ImageView.class);
    target.ivCircle2 = Utils.findRequiredViewAsType(source, R.id.iv_circle_2, "field 'ivCircle2'", ImageView.class);
    target.ivCircle3 = Utils.findRequiredViewAsType(source, R.id.iv_circle_3, "field 'ivCircle3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'onClick'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    ivPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.ivWelcomeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_welcome_avatar, "field 'ivWelcomeAvatar'", ImageView.class);
    target.llBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'llBottomContainer'", LinearLayout.class);
    target.llFirstLaunch = Utils.findRequiredViewAsType(source, R.id.ll_first_launch, "field 'llFirstLaunch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFirstLaunch = Utils.findRequiredViewAsType(source, R.id.rl_first_launch, "field 'rlFirstLaunch'", RelativeLayout.class);
    target.tvLaunchWelcome = Utils.findRequiredViewAsType(source, R.id.tv_launch_welcome, "field 'tvLaunchWelcome'", TextView.class);
    // These two are fetched as plain View with no cast, so any view class under these ids is
    // accepted.
    target.viewBottomLeft = Utils.findRequiredView(source, R.id.view_bottom_left, "field 'viewBottomLeft'");
    target.viewBottomRight = Utils.findRequiredView(source, R.id.view_bottom_right, "field 'viewBottomRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Rejects a second unbind(); target is nulled right after this check, so only the first call
    // gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.flContainer = null;
    target.ivCircle1 = null;
    target.ivCircle2 = null;
    target.ivCircle3 = null;
    target.ivPublish = null;
    target.ivWelcome = null;
    target.ivWelcomeAvatar = null;
    target.llBottomContainer = null;
    target.llFirstLaunch = null;
    target.llLeft = null;
    target.llRight = null;
    target.rlFirstLaunch = null;
    target.tvLaunchWelcome = null;
    target.viewBottomLeft = null;
    target.viewBottomRight = null;

    // The listeners are removed only after the fields are cleared, which works because the click
    // views were saved in this object's own fields.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
