/*
 * Binds the personal-info screen by copying the toolbar parts, five ArrowFormLine rows, one
 * DetailFormLine row and a confirm text into PersonalInfoActivity's fields. Six views, the five
 * arrow rows and the confirm text, forward clicks through debouncing listeners to a single
 * onClick(View), which must branch on the view it receives. The DetailFormLine row and the toolbar
 * parts get no listener. A missing id or mismatched class throws IllegalStateException during
 * construction. unbind() works once; it nulls the ten fields and then detaches the six listeners
 * through the saved views.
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
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import com.calmelia.wish.ui.wish.weight.DetailFormLine;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Six saved click views, one per listener set below, so unbind() can remove each listener after
   * the activity's fields have been nulled.
   */
  private View layoutNicknameView;
  private View layoutRealInfoView;
  private View layoutEntryPasswordView;
  private View layoutModifyPasswordView;
  private View lalyoutAboutView;
  private View btnConfirmView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The single-argument form relies on the window's decor view, which holds the activity's views
    // only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_nickname, "field 'layoutNickname' and method 'onClick'");
    // ArrowFormLine is a custom view class, and the cast passes only if the layout declares that
    // class or a subclass under layout_nickname.
    target.layoutNickname = Utils.castView(view, R.id.layout_nickname, "field 'layoutNickname'", ArrowFormLine.class);
    layoutNicknameView = view;
    // Debounced forwarding: a rapid repeat tap is dropped until the listener re-enables itself on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The mobile row is bound as DetailFormLine with no listener, so it is only nulled in unbind()
    // and has no saved view.
    target.layoutMobile = Utils.findRequiredViewAsType(source, R.id.layout_mobile, "field 'layoutMobile'", DetailFormLine.class);
    view = Utils.findRequiredView(source, R.id.layout_real_info, "field 'layoutRealInfo' and method 'onClick'");
    target.layoutRealInfo = Utils.castView(view, R.id.layout_real_info, "field 'layoutRealInfo'", ArrowFormLine.class);
    layoutRealInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_entry_password, "field 'layoutEntryPassword' and method 'onClick'");
    target.layoutEntryPassword = Utils.castView(view, R.id.layout_entry_password, "field 'layoutEntryPassword'", ArrowFormLine.class);
    layoutEntryPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_modify_password, "field 'layoutModifyPassword' and method 'onClick'");
    target.layoutModifyPassword = Utils.castView(view, R.id.layout_modify_password, "field 'layoutModifyPassword'", ArrowFormLine.class);
    layoutModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound from id layout_about into the field lalyoutAbout, and the description string uses that
    // field name, so a failed lookup reports lalyoutAbout.
    view = Utils.findRequiredView(source, R.id.layout_about, "field 'lalyoutAbout' and method 'onClick'");
    target.lalyoutAbout = Utils.castView(view, R.id.layout_about, "field 'lalyoutAbout'", ArrowFormLine.class);
    lalyoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    // Cast to TextView, so the field type must accept a TextView, and any TextView subclass in the
    // layout passes.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind() throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.layoutNickname = null;
    target.layoutMobile = null;
    target.layoutRealInfo = null;
    target.layoutEntryPassword = null;
    target.layoutModifyPassword = null;
    target.lalyoutAbout = null;
    target.btnConfirm = null;

    // Each anonymous listener holds the activity, so all six are removed to cut that link from the
    // view tree.
    layoutNicknameView.setOnClickListener(null);
    layoutNicknameView = null;
    layoutRealInfoView.setOnClickListener(null);
    layoutRealInfoView = null;
    layoutEntryPasswordView.setOnClickListener(null);
    layoutEntryPasswordView = null;
    layoutModifyPasswordView.setOnClickListener(null);
    layoutModifyPasswordView = null;
    lalyoutAboutView.setOnClickListener(null);
    lalyoutAboutView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
