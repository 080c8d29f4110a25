/*
 * Connects the confirm view of BindingCardAchievementActivity to its onClick method. By default it
 * finds the view under the activity's decor view, and unbind removes that connection.
 */
package com.calmelia.wish.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class BindingCardAchievementActivity_ViewBinding implements Unbinder {
  private BindingCardAchievementActivity target;

  private View tvConfirm;

  @UiThread
  public BindingCardAchievementActivity_ViewBinding(BindingCardAchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingCardAchievementActivity_ViewBinding(final BindingCardAchievementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no tv_confirm, naming onClick in the message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirm = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick twice.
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
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the last reference this view holds to the activity.
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
