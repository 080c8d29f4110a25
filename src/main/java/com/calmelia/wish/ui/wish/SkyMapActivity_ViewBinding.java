/*
 * Binds the views of a sky map screen layout into fields of a SkyMapActivity and routes clicks on
 * six of them to the activity's onClick. The constructor looks up each view by id under a root
 * view, stores it in the activity, and for clickable views also keeps the view locally and
 * attaches a debouncing click listener. unbind reverses this by nulling every activity field and
 * detaching each stored listener. It must be called at most once per binding, after which the
 * binding holds no reference to the activity.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SkyMapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, so a second unbind call fails its check
   * instead of silently doing nothing.
   */
  private SkyMapActivity target;

  /**
   * Clickable views are kept here as well as in the activity so unbind can still reach them to
   * remove listeners after it has nulled the activity's fields.
   */
  private View ivSearchView;
  private View ivMyWishView;
  private View ivMyView;
  private View ivMessageView;
  private View btnConfirmView;
  private View floatingBtnView;

  @UiThread
  public SkyMapActivity_ViewBinding(SkyMapActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window
    // rather than a single subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkyMapActivity_ViewBinding(final SkyMapActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException carrying the quoted
    // description, so layout mismatches fail here at bind time rather than later with a
    // NullPointerException.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before it re-enables, so
    // a quick double tap calls target.onClick only once; all six listeners share this one handler,
    // which must tell views apart by id.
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
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here on without a listener are only looked up and assigned; they get no click
    // wiring.
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    target.starSkyView = Utils.findRequiredViewAsType(source, R.id.star_sky_view, "field 'starSkyView'", StarSkyView.class);
    target.ivWelcomeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_welcome_avatar, "field 'ivWelcomeAvatar'", ImageView.class);
    target.ivCircle1 = Utils.findRequiredViewAsType(source, R.id.iv_circle_1, "field 'ivCircle1'", ImageView.class);
    target.ivCircle2 = Utils.findRequiredViewAsType(source, R.id.iv_circle_2, "field 'ivCircle2'", ImageView.class);
    target.ivCircle3 = Utils.findRequiredViewAsType(source, R.id.iv_circle_3, "field 'ivCircle3'", ImageView.class);
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.tvLaunchWelcome = Utils.findRequiredViewAsType(source, R.id.tv_launch_welcome, "field 'tvLaunchWelcome'", TextView.class);
    target.rlFirstLaunch = Utils.findRequiredViewAsType(source, R.id.rl_first_launch, "field 'rlFirstLaunch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFirstLaunch = Utils.findRequiredViewAsType(source, R.id.ll_first_launch, "field 'llFirstLaunch'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.floating_btn, "field 'floatingBtn' and method 'onClick'");
    target.floatingBtn = Utils.castView(view, R.id.floating_btn, "field 'floatingBtn'", FloatingActionButton.class);
    floatingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is used because the field is cleared before the activity's fields are reset
    // below.
    SkyMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.ivSearch = null;
    target.ivMyWish = null;
    target.ivMy = null;
    target.ivMessage = null;
    target.llToolbar = null;
    target.ivPublish = null;
    target.starSkyView = null;
    target.ivWelcomeAvatar = null;
    target.ivCircle1 = null;
    target.ivCircle2 = null;
    target.ivCircle3 = null;
    target.ivWelcome = null;
    target.tvLaunchWelcome = null;
    target.rlFirstLaunch = null;
    target.btnConfirm = null;
    target.llFirstLaunch = null;
    target.recyclerView = null;
    target.floatingBtn = null;
    target.appbarLayout = null;

    // Listeners are removed because each anonymous listener holds the activity; leaving them
    // attached would keep the activity reachable from its views.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivMyWishView.setOnClickListener(null);
    ivMyWishView = null;
    ivMyView.setOnClickListener(null);
    ivMyView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    floatingBtnView.setOnClickListener(null);
    floatingBtnView = null;
  }
}
