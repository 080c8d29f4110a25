/*
 * Binds ProposalSecurityDetailFragment's content layout and close icon from the root view it is
 * given, and sends taps on the close icon to the fragment's onClick. unbind nulls both fields and
 * removes the listener; calling it a second time throws because target is already cleared.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class ProposalSecurityDetailFragment_ViewBinding implements Unbinder {
  private ProposalSecurityDetailFragment target;

  /**
   * Kept here so unbind can still reach the view after the fragment's field is nulled.
   */
  private View ivCloseView;

  @UiThread
  public ProposalSecurityDetailFragment_ViewBinding(final ProposalSecurityDetailFragment target, View source) {
    this.target = target;

    View view;
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Taps in quick succession reach onClick once.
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
    ProposalSecurityDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
