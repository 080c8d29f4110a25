/*
 * Connects the views of PublishLoverWishSecondStepActivity: the toolbar, both users' avatar and
 * nickname views, the lover mobile input and the confirm button, all stored in the activity. Only
 * the confirm button gets a listener, which forwards to the activity's onClick. Unbind nulls every
 * field and then detaches that listener.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class PublishLoverWishSecondStepActivity_ViewBinding implements Unbinder {
  private PublishLoverWishSecondStepActivity target;

  /**
   * Held apart from target.btnConfirm because unbind nulls the activity fields before it detaches
   * the listener.
   */
  private View btnConfirmView;

  @UiThread
  public PublishLoverWishSecondStepActivity_ViewBinding(PublishLoverWishSecondStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishLoverWishSecondStepActivity_ViewBinding(final PublishLoverWishSecondStepActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.flAvatarAbove = Utils.findRequiredViewAsType(source, R.id.fl_avatar_above, "field 'flAvatarAbove'", FrameLayout.class);
    // Declared as CircleImageView; if iv_avatar in the layout is another class, the typed lookup
    // throws IllegalStateException at bind time.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.etLoverMobile = Utils.findRequiredViewAsType(source, R.id.et_lover_mobile, "field 'etLoverMobile'", EditText.class);
    target.rlMe = Utils.findRequiredViewAsType(source, R.id.rl_me, "field 'rlMe'", RelativeLayout.class);
    target.tvLoverNickname = Utils.findRequiredViewAsType(source, R.id.tv_lover_nickname, "field 'tvLoverNickname'", TextView.class);
    // findRequiredView followed by castView, instead of one typed lookup, keeps the raw View for
    // the listener and for its later removal.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // target is final so the anonymous listener can capture it; the listener passes the clicked
    // view straight on to onClick.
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
    PublishLoverWishSecondStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.flAvatarAbove = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.etLoverMobile = null;
    target.rlMe = null;
    target.tvLoverNickname = null;
    target.btnConfirm = null;

    // Removing the listener drops its captured reference to the activity; without this step the
    // button could keep the destroyed activity reachable.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
