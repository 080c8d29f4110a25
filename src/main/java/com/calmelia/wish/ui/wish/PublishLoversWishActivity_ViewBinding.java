/*
 * Binds PublishLoversWishActivity's scrollable form into the activity's fields: the toolbar,
 * avatar, anonymous checkbox, the wish name, money and time inputs, and the layouts around them.
 * Two views, the question icon and the confirm button, forward taps through debouncing listeners
 * to the activity's single onClick. Unbind must follow the constructor exactly once; it nulls all
 * fourteen fields and removes both listeners.
 */
package com.calmelia.wish.ui.wish;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class PublishLoversWishActivity_ViewBinding implements Unbinder {
  private PublishLoversWishActivity target;

  /**
   * Kept alongside target's fields so the listeners can still be reached after unbind has cleared
   * the activity.
   */
  private View imgQuestionView;
  private View btnConfirmView;

  @UiThread
  public PublishLoversWishActivity_ViewBinding(PublishLoversWishActivity target) {
    // Convenience form for an activity whose content view is already set; the decor view holds the
    // whole window, so every id below must appear in that layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishLoversWishActivity_ViewBinding(final PublishLoversWishActivity target, View source) {
    this.target = target;

    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.cbAnonymous = Utils.findRequiredViewAsType(source, R.id.cb_anonymous, "field 'cbAnonymous'", CheckBox.class);
    // The description argument names both the field and the method, so an error for a missing
    // img_question says which binding needed it.
    view = Utils.findRequiredView(source, R.id.img_question, "field 'imgQuestion' and method 'onClick'");
    target.imgQuestion = Utils.castView(view, R.id.img_question, "field 'imgQuestion'", ImageView.class);
    imgQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain required lookups resume after the listener; if an id is missing, the throw stops the
    // constructor and leaves every later field unset.
    target.etWishName = Utils.findRequiredViewAsType(source, R.id.et_wish_name, "field 'etWishName'", EditText.class);
    target.etWishMoney = Utils.findRequiredViewAsType(source, R.id.et_wish_money, "field 'etWishMoney'", EditText.class);
    target.etWishTime = Utils.findRequiredViewAsType(source, R.id.et_wish_time, "field 'etWishTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvWish = Utils.findRequiredViewAsType(source, R.id.tv_wish, "field 'tvWish'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishLoversWishActivity target = this.target;
    // Throws IllegalStateException if bindings were already cleared, so callers cannot unbind
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivAvatar = null;
    target.cbAnonymous = null;
    target.imgQuestion = null;
    target.etWishName = null;
    target.etWishMoney = null;
    target.etWishTime = null;
    target.btnConfirm = null;
    target.llContent = null;
    target.tvWish = null;
    target.llTime = null;

    // Clearing each listener breaks the chain from view to listener to activity, which would
    // otherwise last past the unbind.
    imgQuestionView.setOnClickListener(null);
    imgQuestionView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
