/*
 * Binds the new-password screen: the toolbar parts, the two password form lines and the confirm
 * button are stored in the activity, and taps on the confirm button reach the activity's onClick
 * through a debouncing listener. unbind clears the six fields once, then detaches the button's
 * listener.
 */
package com.calmelia.wish.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.calmelia.wish.ui.wish.weight.EditFormLine;

public class EntryNewPwdActivity_ViewBinding implements Unbinder {
  private EntryNewPwdActivity target;

  private View btnConfirmView;

  @UiThread
  public EntryNewPwdActivity_ViewBinding(EntryNewPwdActivity target) {
    // The one-argument form binds against the window's decor view, which holds the activity's
    // content once it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryNewPwdActivity_ViewBinding(final EntryNewPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // The two password lines are required EditFormLine views; a different view type at either id
    // fails here instead of at first use.
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", EditFormLine.class);
    target.layoutSecondPassword = Utils.findRequiredViewAsType(source, R.id.layout_second_password, "field 'layoutSecondPassword'", EditFormLine.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debounced listener drops a tap that comes right after another, so a quick double tap on
    // confirm reaches onClick only once.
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
    EntryNewPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.layoutPassword = null;
    target.layoutSecondPassword = null;
    target.btnConfirm = null;

    // Detaching the listener drops the button's reference to the activity, which the anonymous
    // listener captured.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
