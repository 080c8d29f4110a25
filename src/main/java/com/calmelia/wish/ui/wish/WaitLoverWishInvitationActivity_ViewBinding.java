/*
 * Binds WaitLoverWishInvitationActivity's views into the activity: the wish card's star, status,
 * disabled icon, title, amount and date limit views, both users' avatars and nicknames, and the
 * toolbar. Two views take taps, the confirm button and the toolbar share icon, and both forward
 * through debouncing listeners to the activity's onClick. Unbind is allowed once; it nulls the
 * eighteen fields and then removes both listeners.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class WaitLoverWishInvitationActivity_ViewBinding implements Unbinder {
  private WaitLoverWishInvitationActivity target;

  /**
   * Raw views behind btnConfirm and toolbarShare, held so unbind can detach their listeners after
   * the activity fields are cleared.
   */
  private View btnConfirmView;
  private View toolbarShareView;

  @UiThread
  public WaitLoverWishInvitationActivity_ViewBinding(WaitLoverWishInvitationActivity target) {
    // Needs the content view already set on the window, because every lookup searches the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitLoverWishInvitationActivity_ViewBinding(final WaitLoverWishInvitationActivity target, View source) {
    this.target = target;

    View view;
    target.ivWishStar = Utils.findRequiredViewAsType(source, R.id.iv_wish_star, "field 'ivWishStar'", ImageView.class);
    target.ivWishStatus = Utils.findRequiredViewAsType(source, R.id.iv_wish_status, "field 'ivWishStatus'", ImageView.class);
    target.ivWishIconDisable = Utils.findRequiredViewAsType(source, R.id.iv_wish_icon_disable, "field 'ivWishIconDisable'", ImageView.class);
    target.tvWishTitle = Utils.findRequiredViewAsType(source, R.id.tv_wish_title, "field 'tvWishTitle'", TextView.class);
    target.tvWishAmount = Utils.findRequiredViewAsType(source, R.id.tv_wish_amount, "field 'tvWishAmount'", TextView.class);
    target.tvWishDateLimit = Utils.findRequiredViewAsType(source, R.id.tv_wish_date_limit, "field 'tvWishDateLimit'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // ivLoverAvatar is bound as an ImageView while ivAvatar uses CircleImageView; each must match
    // the type declared for its field.
    target.ivLoverAvatar = Utils.findRequiredViewAsType(source, R.id.iv_lover_avatar, "field 'ivLoverAvatar'", ImageView.class);
    target.tvLoverNickname = Utils.findRequiredViewAsType(source, R.id.tv_lover_nickname, "field 'tvLoverNickname'", TextView.class);
    target.rlMe = Utils.findRequiredViewAsType(source, R.id.rl_me, "field 'rlMe'", RelativeLayout.class);
    // The confirm button is bound between the lover views and the toolbar; if btn_confirm is
    // missing, the throw ends the constructor and the toolbar fields after it are never assigned.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_share is clickable on this screen, unlike the share icon in MyWishAchievedActivity's
    // binding, which is only looked up.
    view = Utils.findRequiredView(source, R.id.toolbar_share, "field 'toolbarShare' and method 'onClick'");
    target.toolbarShare = Utils.castView(view, R.id.toolbar_share, "field 'toolbarShare'", ImageView.class);
    toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.flAvatarAbove = Utils.findRequiredViewAsType(source, R.id.fl_avatar_above, "field 'flAvatarAbove'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitLoverWishInvitationActivity target = this.target;
    // A null target means unbind already ran; throwing here keeps the listener removal below from
    // running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWishStar = null;
    target.ivWishStatus = null;
    target.ivWishIconDisable = null;
    target.tvWishTitle = null;
    target.tvWishAmount = null;
    target.tvWishDateLimit = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.ivLoverAvatar = null;
    target.tvLoverNickname = null;
    target.rlMe = null;
    target.btnConfirm = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarShare = null;
    target.toolbar = null;
    target.flAvatarAbove = null;
    target.llContent = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    // The share listener is removed last; after this the binding holds no view or activity
    // reference.
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
  }
}
