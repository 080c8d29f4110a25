/*
 * Stores the scene picker's list and its amount text in the fragment, taking both from the given
 * root; no clicks are registered here, and unbind nulls the two fields, throwing if it is called a
 * second time.
 */
package com.calmelia.wish.ui.scene.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class SelectSceneFragment_ViewBinding implements Unbinder {
  private SelectSceneFragment target;

  @UiThread
  public SelectSceneFragment_ViewBinding(SelectSceneFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout lacking either id fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSceneAmount = Utils.findRequiredViewAsType(source, R.id.tv_scene_amount, "field 'tvSceneAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSceneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSceneAmount = null;
  }
}
