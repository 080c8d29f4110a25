/*
 * Wires the profile fragment's layout into its fields in one pass: each id is looked up in the
 * root view, cast to the field's declared type and assigned. Nine clickable views also get a
 * debouncing listener that forwards to the fragment's single OnClick with the tapped view. Those
 * nine views are kept in this class's own fields because unbind must detach their listeners after
 * clearing the fragment's fields. The contact row is kept only here, since the fragment has no
 * field for it.
 */
package com.calmelia.wish.ui.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import com.calmelia.wish.ui.wish.weight.ArrowFormLine;
import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoFragment_ViewBinding implements Unbinder {
  private MyInfoFragment target;

  /**
   * Each of these nine references exists only so unbind can remove the matching click listener,
   * which it does after nulling the fragment's fields.
   */
  private View llActivityView;
  private View civAvatarView;
  private View layoutOwnInfoView;
  private View layoutMyWalletView;
  private View layoutMyCouponWalletView;
  private View layoutBankCardView;
  private View layoutMyWishView;
  private View layoutShareView;
  private View layoutContactView;

  /**
   * Runs once per inflated view, and source is the root to search. A missing id or a view of the
   * wrong class throws an IllegalStateException naming the field from the description string, and
   * any fields assigned before the failing lookup stay set.
   */
  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    View view;
    // Calling findRequiredView and then castView, rather than findRequiredViewAsType, keeps the
    // plain View so its listener can be attached here and removed later.
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'OnClick'");
    target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    llActivityView = view;
    // DebouncingOnClickListener drops any click arriving before its posted re-enable has run on
    // the main thread, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, and p0 is the tapped view, which is the only
        // thing OnClick receives to tell the rows apart.
        target.OnClick(p0);
      }
    });
    target.tvActivityNew = Utils.findRequiredViewAsType(source, R.id.tv_activity_new, "field 'tvActivityNew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'OnClick'");
    target.civAvatar = Utils.castView(view, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    civAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_own_info, "field 'layoutOwnInfo' and method 'OnClick'");
    target.layoutOwnInfo = Utils.castView(view, R.id.layout_own_info, "field 'layoutOwnInfo'", ArrowFormLine.class);
    layoutOwnInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_wallet, "field 'layoutMyWallet' and method 'OnClick'");
    target.layoutMyWallet = Utils.castView(view, R.id.layout_my_wallet, "field 'layoutMyWallet'", ArrowFormLine.class);
    layoutMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_coupon_wallet, "field 'layoutMyCouponWallet' and method 'OnClick'");
    target.layoutMyCouponWallet = Utils.castView(view, R.id.layout_my_coupon_wallet, "field 'layoutMyCouponWallet'", ArrowFormLine.class);
    layoutMyCouponWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bank_card, "field 'layoutBankCard' and method 'OnClick'");
    target.layoutBankCard = Utils.castView(view, R.id.layout_bank_card, "field 'layoutBankCard'", ArrowFormLine.class);
    layoutBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_wish, "field 'layoutMyWish' and method 'OnClick'");
    target.layoutMyWish = Utils.castView(view, R.id.layout_my_wish, "field 'layoutMyWish'", ArrowFormLine.class);
    layoutMyWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'OnClick'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", ArrowFormLine.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // The description names only the method, because the contact row is bound for its click alone
    // and never stored on the fragment. As a result, unbind has no fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.layout_contact, "method 'OnClick'");
    layoutContactView = view;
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
    MyInfoFragment target = this.target;
    // A null target means an earlier unbind already ran, and a second call is treated as a
    // programming error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llActivity = null;
    target.tvActivityNew = null;
    target.civAvatar = null;
    target.tvName = null;
    target.layoutOwnInfo = null;
    target.layoutMyWallet = null;
    target.layoutMyCouponWallet = null;
    target.layoutBankCard = null;
    target.layoutMyWish = null;
    target.layoutShare = null;
    target.swipeLayout = null;
    target.rlContent = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Setting the listener to null breaks the link from this view to the fragment held by the
    // anonymous listener, which captured target.
    llActivityView.setOnClickListener(null);
    llActivityView = null;
    civAvatarView.setOnClickListener(null);
    civAvatarView = null;
    layoutOwnInfoView.setOnClickListener(null);
    layoutOwnInfoView = null;
    layoutMyWalletView.setOnClickListener(null);
    layoutMyWalletView = null;
    layoutMyCouponWalletView.setOnClickListener(null);
    layoutMyCouponWalletView = null;
    layoutBankCardView.setOnClickListener(null);
    layoutBankCardView = null;
    layoutMyWishView.setOnClickListener(null);
    layoutMyWishView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    layoutContactView.setOnClickListener(null);
    layoutContactView = null;
  }
}
