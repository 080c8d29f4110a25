/*
 * Binds the fragment's annotated view fields to views in the inflated layout and routes clicks on
 * the like icon to the fragment's onClick. unbind undoes this: it nulls every field and detaches
 * the click listener, so the fragment's null checks in its animation callbacks guard against views
 * that are gone.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SingleStarWishDetailFragment_ViewBinding implements Unbinder {
  private SingleStarWishDetailFragment target;

  /**
   * Kept apart from the fragment field so that unbind can still reach the view and clear its
   * listener after the fields are nulled.
   */
  private View ivZanView;

  @UiThread
  public SingleStarWishDetailFragment_ViewBinding(final SingleStarWishDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivWishIconDisable = Utils.findRequiredViewAsType(source, R.id.iv_wish_icon_disable, "field 'ivWishIconDisable'", ImageView.class);
    target.ivWishStar = Utils.findRequiredViewAsType(source, R.id.iv_wish_star, "field 'ivWishStar'", ImageView.class);
    target.ivWishStatus = Utils.findRequiredViewAsType(source, R.id.iv_wish_status, "field 'ivWishStatus'", ImageView.class);
    target.tvWishTitle = Utils.findRequiredViewAsType(source, R.id.tv_wish_title, "field 'tvWishTitle'", TextView.class);
    target.tvWishAmount = Utils.findRequiredViewAsType(source, R.id.tv_wish_amount, "field 'tvWishAmount'", TextView.class);
    target.tvWishDateLimit = Utils.findRequiredViewAsType(source, R.id.tv_wish_date_limit, "field 'tvWishDateLimit'", TextView.class);
    // The like view is looked up once and used both for the field and for the click wiring.
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onClick'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    ivZanView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivRunning = Utils.findRequiredViewAsType(source, R.id.iv_running, "field 'ivRunning'", ImageView.class);
    target.pbWish = Utils.findRequiredViewAsType(source, R.id.pb_wish, "field 'pbWish'", ProgressBar.class);
    target.tvAwardAmount = Utils.findRequiredViewAsType(source, R.id.tv_award_amount, "field 'tvAwardAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleStarWishDetailFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; the fragment's later callbacks must check them before
    // use.
    target.ivAvatar = null;
    target.tvNickname = null;
    target.ivWishIconDisable = null;
    target.ivWishStar = null;
    target.ivWishStatus = null;
    target.tvWishTitle = null;
    target.tvWishAmount = null;
    target.tvWishDateLimit = null;
    target.ivZan = null;
    target.tvZan = null;
    target.llContent = null;
    target.ivRunning = null;
    target.pbWish = null;
    target.tvAwardAmount = null;

    // Detaching the listener stops the view from holding the fragment through the anonymous click
    // handler.
    ivZanView.setOnClickListener(null);
    ivZanView = null;
  }
}
