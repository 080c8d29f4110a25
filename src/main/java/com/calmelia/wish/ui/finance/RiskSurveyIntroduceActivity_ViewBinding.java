/*
 * Wires the confirm button of RiskSurveyIntroduceActivity to its OnClick method and can remove
 * that wiring again.
 */
package com.calmelia.wish.ui.finance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class RiskSurveyIntroduceActivity_ViewBinding implements Unbinder {
  private RiskSurveyIntroduceActivity target;

  private View tvConfirmView;

  @UiThread
  public RiskSurveyIntroduceActivity_ViewBinding(RiskSurveyIntroduceActivity target) {
    // Uses the window's decor view as the root that is searched for the button.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskSurveyIntroduceActivity_ViewBinding(RiskSurveyIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks tv_confirm. The debouncing listener drops rapid
    // repeat taps before calling OnClick.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'OnClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already cleared. The listener is removed so the
    // view no longer calls into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
