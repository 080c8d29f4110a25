/*
 * Hooks the call-us entry of the contact screen to the activity's onClick; no view is stored in
 * the activity, only the clicked view here, so that unbind can detach its listener.
 */
package com.calmelia.wish.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View tvCallUsView;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // Binding from the activity itself searches its window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_call_us, "method 'onClick'");
    tvCallUsView = view;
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
    ContactUsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // With no fields to clear, unbind only removes the listener that holds the activity.
    tvCallUsView.setOnClickListener(null);
    tvCallUsView = null;
  }
}
