/*
 * Binds the form of PublishLoversWishFirstStepFragment (scroll container, text inputs, labels,
 * time row, check box and two clickable views) into its fields, and routes taps on the confirm
 * button and the question icon to one onClick. Both clickable views are also held here so unbind
 * can detach their listeners after the fragment's fields are nulled. The caller passes the
 * fragment's root view; each lookup throws on a missing id or wrong class, so binding stops at the
 * first bad view. unbind may run only once per binding.
 */
package com.calmelia.wish.ui.wish.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmelia.wish.R;

public class PublishLoversWishFirstStepFragment_ViewBinding implements Unbinder {
  private PublishLoversWishFirstStepFragment target;

  /**
   * Both kept only for unbind, which must remove the listeners it set.
   */
  private View btnConfirmView;
  private View imgQuestionView;

  @UiThread
  public PublishLoversWishFirstStepFragment_ViewBinding(final PublishLoversWishFirstStepFragment target, View source) {
    this.target = target;

    View view;
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.etWishName = Utils.findRequiredViewAsType(source, R.id.et_wish_name, "field 'etWishName'", EditText.class);
    target.etWishMoney = Utils.findRequiredViewAsType(source, R.id.et_wish_money, "field 'etWishMoney'", EditText.class);
    target.etWishTime = Utils.findRequiredViewAsType(source, R.id.et_wish_time, "field 'etWishTime'", EditText.class);
    target.tvMoneyPerMonth = Utils.findRequiredViewAsType(source, R.id.tv_money_per_month, "field 'tvMoneyPerMonth'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // The error text names the field and the method, since the layout must supply this id for
    // both.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // A second tap before clicks are re-enabled is dropped, so confirm does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Overwriting the local is fine: the confirm view is already saved in btnConfirmView.
    view = Utils.findRequiredView(source, R.id.img_question, "field 'imgQuestion' and method 'onClick'");
    target.imgQuestion = Utils.castView(view, R.id.img_question, "field 'imgQuestion'", ImageView.class);
    imgQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same onClick, so the fragment tells them apart by the view's id.
        target.onClick(p0);
      }
    });
    // Bound after the listeners; if it is missing, the listeners set above stay on views of a
    // fragment whose binding never finished.
    target.cbAnonymous = Utils.findRequiredViewAsType(source, R.id.cb_anonymous, "field 'cbAnonymous'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishLoversWishFirstStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScrollView = null;
    target.llContent = null;
    target.etWishName = null;
    target.etWishMoney = null;
    target.etWishTime = null;
    target.tvMoneyPerMonth = null;
    target.llTime = null;
    target.btnConfirm = null;
    target.imgQuestion = null;
    target.cbAnonymous = null;

    // Detaching the listeners drops the views' hold on the fragment captured as target.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    imgQuestionView.setOnClickListener(null);
    imgQuestionView = null;
  }
}
