/*
 * Binds the toolbar views and list of a MoreCycleInsistActivity by id under a root view. No
 * listeners are attached, so unbind() only clears the four fields, and it throws if called again.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class MoreCycleInsistActivity_ViewBinding implements Unbinder {
  private MoreCycleInsistActivity target;

  @UiThread
  public MoreCycleInsistActivity_ViewBinding(MoreCycleInsistActivity target) {
    // Needs the content view set first, because the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCycleInsistActivity_ViewBinding(MoreCycleInsistActivity target, View source) {
    this.target = target;

    // A missing id or wrong class throws IllegalStateException with the quoted field name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreCycleInsistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind() call hits the check above and throws.
    this.target = null;

    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
  }
}
