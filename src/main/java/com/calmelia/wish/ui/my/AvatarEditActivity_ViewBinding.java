/*
 * Connects AvatarEditActivity to its layout: toolbar back and title, a toolbar image, a header
 * container and the main image. Only the toolbar image is clickable, routed to the activity's
 * onClick. unbind nulls the five fields and detaches that one listener, and throws if already run.
 */
package com.calmelia.wish.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class AvatarEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind.
   */
  private AvatarEditActivity target;

  /**
   * Own reference used by unbind after the activity's toolbarImage field is nulled.
   */
  private View toolbarImageView;

  @UiThread
  public AvatarEditActivity_ViewBinding(AvatarEditActivity target) {
    // Must run after the layout is set, as lookups use the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarEditActivity_ViewBinding(final AvatarEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Fails with a message naming field 'toolbarImage' and method 'onClick' if toolbar_image is
    // missing.
    view = Utils.findRequiredView(source, R.id.toolbar_image, "field 'toolbarImage' and method 'onClick'");
    target.toolbarImage = Utils.castView(view, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
    toolbarImageView = view;
    // Debounced, so a quick second tap is ignored until the previous click's re-enable post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarEditActivity target = this.target;
    // A second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarImage = null;
    target.rlHead = null;
    target.ivImage = null;

    toolbarImageView.setOnClickListener(null);
    toolbarImageView = null;
  }
}
