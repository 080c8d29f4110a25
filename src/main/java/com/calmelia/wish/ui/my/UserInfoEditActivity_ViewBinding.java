/*
 * Binds UserInfoEditActivity by copying the toolbar back icon, title, toolbar, an edit field and
 * the toolbar edit text into the activity's fields. Only the edit text is clickable, and its
 * clicks pass through a debouncing listener to the activity's onClick(View). Required lookups
 * throw IllegalStateException on a missing or mistyped view. unbind() may be called once; it nulls
 * the five fields and detaches the one listener.
 */
package com.calmelia.wish.ui.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
  private UserInfoEditActivity target;

  /**
   * The only click view, saved so unbind() can detach its listener after the activity's fields are
   * cleared.
   */
  private View toolbarEditView;

  @UiThread
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    // Depends on the decor view already containing the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_edit, "field 'toolbarEdit' and method 'onClick'");
    target.toolbarEdit = Utils.castView(view, R.id.toolbar_edit, "field 'toolbarEdit'", TextView.class);
    toolbarEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // Bound as EditText, so the view under tv_update must be an EditText or a subclass, or
    // construction throws.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditActivity target = this.target;
    // Fails on a repeat call, since the first unbind() nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarEdit = null;
    target.toolbar = null;
    target.tvUpdate = null;

    // Removing the listener drops its captured reference to the activity.
    toolbarEditView.setOnClickListener(null);
    toolbarEditView = null;
  }
}
